/*
 * Hosts a chatbot conversation for one bot, started by start() with a title, image path, bot name,
 * onboarding flag and optional starting fragment id in the intent. onCreate builds a story-mode
 * ChatbotFragment, asks the bot service to clear that bot's history, and shows the fragment only
 * when that request's data arrives. The public pick methods open pickers whose results are stored
 * in PrefManager before the fragment is asked for its next question. skipSequence leaves the
 * conversation: in onboarding it opens the theme picker, and otherwise it moves on to the stickers
 * image screen. If the bot is still unused 13 seconds after creation, and the screen has not
 * paused, the sequence is skipped.
 */
package com.test.quotegenerator.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.test.quotegenerator.R;
import com.test.quotegenerator.chatbot.ChatbotFragment;
import com.test.quotegenerator.databinding.ActivityBotBinding;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.ThemeResponse;
import com.test.quotegenerator.io.model.intentions.Intention;
import com.test.quotegenerator.io.model.requests.UserInfo;
import com.test.quotegenerator.ui.activities.pick.PickHelper;
import com.test.quotegenerator.ui.activities.stickers.StickersImagesActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;
import com.test.quotegenerator.utils.Logger;

import okhttp3.ResponseBody;

public class BotActivity extends BaseActivity {

    private static String TITLE_EXTRA = "title";
    private static String IMAGE_PATH_EXTRA = "imagePath";
    private static String BOT_NAME_EXTRA = "botName";
    private static String ONBOARDING_EXTRA = "onBoarding";
    private static String FRAGMENT_ID_EXTRA = "fragmentId";
    /**
     * Handed to the clear-history Callback as its loading flag.
     */
    public ObservableBoolean isDataLoading = new ObservableBoolean(false);
    private String title;
    private String imagePath;
    private String botName;
    private boolean onBoarding;
    private ChatbotFragment chatbotFragment;
    /**
     * Holds the 13-second skip check. It is cleared in onPause and not posted again on resume.
     */
    private Handler handler = new Handler();

    /**
     * Passes a null fragment id, which the longer start() stores as a null extra.
     */
    public static void start(Activity context, String title, String imagePath, String botName, boolean onBoarding) {
        start(context, title, imagePath, botName, onBoarding, null);
    }

    /**
     * Opens the bot at the fragment with this id instead of its opening one.
     */
    public static void start(Activity context, String title, String imagePath, String botName, boolean onBoarding, String fragmentId) {
        Intent intent = new Intent(context, BotActivity.class);
        intent.putExtra(TITLE_EXTRA, title);
        intent.putExtra(IMAGE_PATH_EXTRA, imagePath);
        intent.putExtra(BOT_NAME_EXTRA, botName);
        intent.putExtra(ONBOARDING_EXTRA, onBoarding);
        intent.putExtra(FRAGMENT_ID_EXTRA, fragmentId);
        context.startActivity(intent);
    }

    /**
     * Tagged BotName, and replace() swaps out any fragment already in the container.
     */
    private void showBotFragment() {
        getSupportFragmentManager().beginTransaction().replace(R.id.container_fragment, chatbotFragment, "BotName").commit();
    }

    /**
     * Runs 13 seconds after onCreate, and skips only when isBotUsed reports this bot unused.
     */
    private void skipSequenceIfUnused() {
        if (!PrefManager.instance().isBotUsed(botName)) {
            skipSequence();
        }
    }

    /**
     * Stores the answer before asking the fragment for its next question.
     */
    private void onImageChosen(String imagePath) {
        PrefManager.instance().setUserAnswer("ppFavouriteImage", imagePath);
        chatbotFragment.showBotQuestion();
    }

    /**
     * The intention id is stored as the answer, with its media URL and label kept beside it.
     */
    private void onIntentionChosen(Intention intention) {
        PrefManager.instance().setUserAnswer("ppFavouriteIntentionI", intention.getIntentionId());
        PrefManager.instance().setFavoriteIntentionImagePath(intention.getMediaUrl());
        PrefManager.instance().setFavoriteIntentionLabel(intention.getLabel());
        chatbotFragment.showBotQuestion();
    }

    private void onThemeChosen(ThemeResponse.Theme theme) {
        PrefManager.instance().setUserAnswer("ppFavouriteEmojiThemeI", theme.getPath());
        PrefManager.instance().setFavoriteThemeImagePath(theme.getImagePath());
        PrefManager.instance().setFavoriteThemeLabel(theme.getLabel());
        chatbotFragment.showBotQuestion();
    }

    /**
     * Finishing means back from the stickers screen does not return to onboarding.
     */
    public void exitOnboarding() {
        startActivity(new Intent(this, StickersMainActivity.class));
        finish();
    }

    public boolean isOnBoarding() {
        return onBoarding;
    }

    /**
     * skipSequence runs after the default back handling, so back in onboarding opens the theme
     * picker and elsewhere starts the stickers image screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        skipSequence();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBotBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_bot);

        title = getIntent().getStringExtra(TITLE_EXTRA);
        binding.toolbar.setTitle(title);
        setSupportActionBar(binding.toolbar);
        imagePath = getIntent().getStringExtra(IMAGE_PATH_EXTRA);
        botName = getIntent().getStringExtra(BOT_NAME_EXTRA);
        onBoarding = getIntent().getBooleanExtra(ONBOARDING_EXTRA, false);

        if (!onBoarding) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        chatbotFragment = ChatbotFragment.newInstance(botName, R.drawable.ic_kitten_avatar);
        chatbotFragment.enableStoryMode();
        // A null id from the shorter start() is passed through unchanged.
        chatbotFragment.startAtFragment(getIntent().getStringExtra(FRAGMENT_ID_EXTRA));

        // The fragment is shown only from onDataLoaded after the history is cleared, so the
        // conversation starts fresh. Nothing in this method shows it on any other outcome.
        ApiClient.getInstance().getBotService().clearBotHistory(new UserInfo(botName)).enqueue(new Callback<ResponseBody>(this, isDataLoading) {
            @Override
            public void onDataLoaded(ResponseBody data) {
                // Guarded because the response can arrive after the state is saved or the activity
                // is gone, when committing a transaction throws.
                try {
                    showBotFragment();
                } catch (Exception e) {
                    Logger.e(e.toString());
                }
            }
        });

        handler.postDelayed(this::skipSequenceIfUnused, 13000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears the skip check so it cannot fire while another screen is in front.
        handler.removeCallbacksAndMessages(null);
    }

    public void pickImage() {
        PickHelper.with(this)
                .pickImage(PrefManager.instance().getUserAnswer("ppFavouriteEmojiThemeI"), getString(R.string.title_pick_favorite))
                .subscribe(data -> onImageChosen(data));
    }

    public void pickIntention() {
        PickHelper.with(this).pickIntention("47B7E9")
                .subscribe(data -> onIntentionChosen(data));
    }

    public void pickTheme() {
        PickHelper.with(this).pickTheme()
                .subscribe(data -> onThemeChosen(data));
    }

    /**
     * In onboarding, skipping lands on the theme picker, whose result onThemeChosen stores.
     * Elsewhere the intent's title and image path are forwarded under the keys title and
     * image_path.
     */
    public void skipSequence() {
        if (onBoarding) {
            pickTheme();
        } else {
            Intent intent = new Intent(this, StickersImagesActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("image_path", imagePath);
            startActivity(intent);
            finish();
        }
    }
}
