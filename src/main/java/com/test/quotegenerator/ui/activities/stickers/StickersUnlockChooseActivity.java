/*
 * Runs the unlock screen for one sticker theme, chosen earlier and read from StickersUnlockHolder.
 * The user can unlock it three ways: guess the most popular of up to six fetched images, answer a
 * profile question or the quiz, or share the website link. Three observable flags select the
 * visible step (first choice, question list, result), and each step method sets exactly one of
 * them true. Every successful path ends in showGuessResultWithMessage, which persists the unlock
 * through PrefManager. A wrong guess or an empty image response blocks guessing for the theme.
 */
package com.test.quotegenerator.ui.activities.stickers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.bumptech.glide.Glide;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityStickersChooseUnlockBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.datamanagers.DataManager;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.io.model.PopularImages;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.activities.pick.PickHelper;
import com.test.quotegenerator.ui.activities.recommendation.QuizListActivity;
import com.test.quotegenerator.utils.AssetsManager;
import com.test.quotegenerator.utils.Logger;
import com.test.quotegenerator.utils.StickersUnlockHolder;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.UtilsShare;
import com.test.quotegenerator.utils.UtilsUI;

import java.util.List;

/**
 * Bound to the layout as its view model, so the public step flags must stay public fields.
 */
public class StickersUnlockChooseActivity extends BaseActivity {
    public ObservableBoolean isFirstStep = new ObservableBoolean(true);
    public ObservableBoolean isUnlockQuestions = new ObservableBoolean(false);
    public ObservableBoolean isShowResult = new ObservableBoolean(false);

    /**
     * Full theme list from the holder, passed unchanged to PrefManager.unlockIntention on success.
     */
    private List items;
    private MoodMenuItem selectedItem;
    /**
     * Created when a guess request starts and dismissed in handlePopularImages once data arrives.
     */
    private ProgressDialog progressDialog;
    private ActivityStickersChooseUnlockBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stickers_choose_unlock);
        // The binding must exist before showFirstStep, which writes into its views.
        binding.setViewModel(this);

        // Read before showFirstStep, because that method finishes the activity when no item was
        // selected.
        selectedItem = StickersUnlockHolder.getInstance().getSelectedItem();
        items = StickersUnlockHolder.getInstance().getItems();

        showFirstStep();
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.btnGuessStickers.setOnClickListener(this::onGuessStickersClicked);
        binding.btnAnswerQuestions.setOnClickListener(this::onAnswerQuestionsClicked);
        binding.btnAnimal.setOnClickListener(this::onAnimalClicked);
        binding.btnFlower.setOnClickListener(this::onFlowerClicked);
        binding.btnLandscape.setOnClickListener(this::onLandscapeClicked);
        binding.btnPresentation.setOnClickListener(this::onPresentationClicked);
        binding.btnQuiz.setOnClickListener(this::onQuizClicked);
        binding.btnDonate.setOnClickListener(this::onDonateClicked);
    }

    // Entry point for the popular images callbacks
    static void onPopularImagesLoaded(StickersUnlockChooseActivity activity, List list) {
        activity.handlePopularImages(list);
    }


    /**
     * Initial step. Without a selected item the screen closes at once, since every later step
     * reads selectedItem.
     */
    private void showFirstStep() {
        if (selectedItem == null) {
            finish();
            return;
        }
        isFirstStep.set(true);
        isUnlockQuestions.set(false);
        isShowResult.set(false);

        binding.toolbar.setTitle(selectedItem.getLabel());
        binding.tvMessage.setText(R.string.unlock_dialog_title);

        // The donate option is offered only until sharing has been done once.
        binding.btnDonate.setVisibility(PrefManager.instance().isShareFeatureEnabled() ? View.GONE : View.VISIBLE);
        // A theme whose guessing is blocked (wrong guess or no data) no longer offers the guess
        // option.
        binding.btnGuessStickers.setVisibility(PrefManager.instance().isIntentionBlocked(selectedItem.getId()) ? View.GONE : View.VISIBLE);

        // Image loading is best effort: a failure is only logged, and the step still shows.
        try {
            Glide.with(this)
                    .load(AssetsManager.getImageUri(this, StickersUnlockHolder.getInstance().getSelectedItem().getImageAsset()))
                    .into(binding.ivImage);
        } catch (Exception e) {
            Logger.e(e.toString());
        }
    }


    /**
     * Moves to the question list without checking selectedItem; it is only reached after
     * showFirstStep has passed that check.
     */
    private void showQuestionStep() {
        isFirstStep.set(false);
        isUnlockQuestions.set(true);
        isShowResult.set(false);

        binding.tvMessage.setText(R.string.choose_type_of_question);
        try {
            Glide.with(this)
                    .load(AssetsManager.getImageUri(this, StickersUnlockHolder.getInstance().getSelectedItem().getImageAsset()))
                    .into(binding.ivImage);
        } catch (Exception e) {
            Logger.e(e.toString());
        }

        // Each profile question the user has already answered is hidden, so a stored answer cannot
        // unlock a second time. These checks only hide buttons.
        if (PrefManager.instance().getUserFlower() != null) {
            binding.btnFlower.setVisibility(View.GONE);
        }
        if (PrefManager.instance().getUserLandscape() != null) {
            binding.btnLandscape.setVisibility(View.GONE);
        }
        if (PrefManager.instance().getUserAnimal() != null) {
            binding.btnAnimal.setVisibility(View.GONE);
        }
        if (PrefManager.instance().getUserDescription() != null) {
            binding.btnPresentation.setVisibility(View.GONE);
        }
    }


    /**
     * Starts the guessing path. Both callbacks end in handlePopularImages, which dismisses the
     * progress dialog opened here.
     */
    private void onGuessStickersClicked(View v) {
        AnalyticsHelper.sendEvent("UnlockByGuessing");
        progressDialog = UtilsUI.showProgressDialog(this);
        // Themed items query by image path with a requested count of 6, and the rest query by item
        // id. A null loading flag is passed because the progress dialog serves as the indicator.
        if (selectedItem.getTheme() != null) {
            ApiClient.getInstance()
                    .getPopularService()
                    .getPopularImagesForTheme(AppConfiguration.getAppAreaId(), selectedItem.getImagePath(), 6)
                    .enqueue(new ThemePopularImagesCallback(this, this, null));
        } else {
            ApiClient.getInstance()
                    .getPopularService()
                    .getPopularImages(AppConfiguration.getAppAreaId(), selectedItem.getId())
                    .enqueue(new PopularImagesCallback(this, this, null));
        }
    }


    private void onAnswerQuestionsClicked(View v) {
        AnalyticsHelper.sendEvent("UnlockWithQuestions");
        showQuestionStep();
    }

    private void onAnimalClicked(View v) {
        pickAnimalImage();
    }

    private void onFlowerClicked(View v) {
        pickFlowerImage();
    }

    private void onLandscapeClicked(View v) {
        pickLandscapeImage();
    }

    private void onPresentationClicked(View v) {
        pickDescription();
    }

    /**
     * Opens the quiz in pick mode; the outcome is handled in onActivityResult.
     */
    private void onQuizClicked(View v) {
        Intent intent = new Intent(this, QuizListActivity.class);
        intent.putExtra("isPickMode", true);
        startActivityForResult(intent, 100);
    }

    /**
     * Shares the website link, records that sharing happened (which hides this option from then
     * on), and counts it as an unlock right away.
     */
    private void onDonateClicked(View v) {
        UtilsShare.shareLinkOnFacebook(this, AppConfiguration.getWebsiteUrl());
        PrefManager.instance().setShareFeatureEnabled(true);
        AnalyticsHelper.sendEvent("UnlockByDonating");
        showUnlockedResult();
    }

    /**
     * The guess is right only if the picked link equals the first image's link exactly. A miss
     * blocks guessing for this theme and shows the failure result.
     */
    private void checkGuess(String realUrl, String selectedItemUrl) {
        if (selectedItemUrl.equals(realUrl)) {
            showGuessResult(true);
        } else {
            PrefManager.instance().blockIntention(selectedItem.getId());
            showGuessResult(false);
        }
    }


    /**
     * Each save method stores the profile answer in PrefManager, logs it, and then treats the
     * theme as unlocked.
     */
    private void saveUserAnimal(String uri) {
        AnalyticsHelper.sendEvent("User", "UserAnimal", Utils.getFilenameFromUri(uri));
        PrefManager.instance().setUserAnimal(uri);
        showUnlockedResult();
    }

    private void saveUserDescription(PickHelper.TextResult result) {
        AnalyticsHelper.sendEvent("User", "UserDescriptionPrototypeId", result.textId);
        PrefManager.instance().setUserDescription(result.textId);
        showUnlockedResult();
    }

    private void saveUserFlower(String uri) {
        AnalyticsHelper.sendEvent("User", "UserFlower", Utils.getFilenameFromUri(uri));
        PrefManager.instance().setUserFlower(uri);
        showUnlockedResult();
    }

    private void saveUserLandscape(String uri) {
        AnalyticsHelper.sendEvent("User", "UserLandscape", Utils.getFilenameFromUri(uri));
        PrefManager.instance().setUserLandscape(uri);
        showUnlockedResult();
    }

    /**
     * Bound to the cancel button on the result step. After a success it opens the theme's images,
     * and it closes this screen in both cases.
     */
    private void onSeeThemeClicked(boolean intentionUnlocked, View v) {
        if (intentionUnlocked) {
            StickersImagesActivity.show(this, selectedItem.getImagePath(), null, selectedItem.getLabel());
        }
        finish();
    }

    /**
     * Bound to the yes button on the result step. After a success it closes (to unlock another
     * theme); after a failure it offers the questions instead.
     */
    private void onUnlockYesClicked(boolean intentionUnlocked, View v) {
        if (intentionUnlocked) {
            finish();
        } else {
            showQuestionStep();
        }
    }

    /**
     * Only the first list element is used, read as a PopularImages. Its images are capped at 6;
     * for example, 10 images offer the first 6. Null or empty data, or no images, blocks guessing
     * for this theme and falls back to the question step.
     */
    private void handlePopularImages(List data) {
        progressDialog.dismiss();
        if (data != null && data.size() > 0 && ((PopularImages) data.get(0)).getImages().size() > 0) {
            List<PopularImages.Image> photos = ((PopularImages) data.get(0)).getImages();
            if (photos.size() > 6) {
                photos = photos.subList(0, 6);
            }

            // The first image is the most popular one, which the user has to pick
            String realUrl = photos.get(0).getImageLink();

            // The picker shows the capped list; the chosen link is compared against realUrl once
            // the user picks.
            PickHelper.with(this)
                    .pickImage(photos, getString(R.string.witch_most_popular))
                    .subscribe(result -> checkGuess(realUrl, result));
        } else {
            Toast.makeText(this, R.string.no_data_yet, Toast.LENGTH_LONG).show();
            PrefManager.instance().blockIntention(selectedItem.getId());
            showQuestionStep();
        }
    }

    /**
     * Picks from the asset folder for animals; the flower and landscape pickers below differ only
     * by folder and title.
     */
    private void pickAnimalImage() {
        PickHelper.with(this)
                .pickImage("themes/profileAnimals", getString(R.string.pick_animal_title))
                .subscribe(result -> saveUserAnimal(result));
    }

    private void pickDescription() {
        PickHelper.with(this)
                .pickText("D1A4ED")
                .subscribe(result -> saveUserDescription(result));
    }

    private void pickFlowerImage() {
        PickHelper.with(this)
                .pickImage("themes/profileFlowers", getString(R.string.pick_flower_title))
                .subscribe(result -> saveUserFlower(result));
    }

    private void pickLandscapeImage() {
        PickHelper.with(this)
                .pickImage("themes/profileLandscapes", getString(R.string.pick_landscape_title))
                .subscribe(result -> saveUserLandscape(result));
    }

    /**
     * Result step without an extra message line.
     */
    private void showGuessResult(boolean intentionUnlocked) {
        showGuessResultWithMessage(intentionUnlocked, null);
    }

    private void showGuessResultWithMessage(boolean intentionUnlocked, String additionalMessage) {
        isFirstStep.set(false);
        isUnlockQuestions.set(false);
        isShowResult.set(true);

        // Builds an optional prefix: a null or empty additionalMessage gives "", and "Hi" gives
        // "Hi\n" before the success or failure text.
        String message = TextUtils.isEmpty(additionalMessage) ? "" : additionalMessage + "\n";

        message += intentionUnlocked
                ? String.format(getString(R.string.guess_success), selectedItem.getLabel())
                : getString(R.string.guess_fail);

        binding.tvMessage.setText(message);
        // The overlay shows on failure and the underlay on success; exactly one of the two is
        // visible.
        binding.ivImageOverlay.setVisibility(intentionUnlocked ? View.GONE : View.VISIBLE);
        binding.ivImageUnderlay.setVisibility(intentionUnlocked ? View.VISIBLE : View.GONE);


        // The unlock is saved and logged only here, so every unlock path must pass through this
        // method with true.
        if (intentionUnlocked) {
            PrefManager.instance().unlockIntention(selectedItem.getId(), items);
            AnalyticsHelper.sendEvent("Theme", "ThemeUnlocked", selectedItem.getId());
            binding.btnCancel.setText(String.format(getString(R.string.see_theme_now), selectedItem.getLabel()));
        } else {
            binding.btnCancel.setText(R.string.try_other_theme);
        }
        binding.btnYes.setText(intentionUnlocked ? R.string.unlock_other_theme : R.string.unlock_with_questions);

        // Listeners are rebound on each call so they capture the current outcome.
        binding.btnYes.setOnClickListener(v -> onUnlockYesClicked(intentionUnlocked, v));
        binding.btnCancel.setOnClickListener(v -> onSeeThemeClicked(intentionUnlocked, v));
    }

    /**
     * Every non-guess unlock (share, profile answer, quiz) goes through here as a successful
     * result.
     */
    private void showUnlockedResult() {
        showGuessResult(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Unlocks only on RESULT_OK, and then only when the request code is 101 or DataManager
        // reports the quiz passed. For example, the quiz launched with code 100 unlocks only if
        // isQuizPassed() is true.
        if (resultCode == Activity.RESULT_OK && (requestCode == 101 || DataManager.isQuizPassed())) {
            showUnlockedResult();
        }
    }
}
