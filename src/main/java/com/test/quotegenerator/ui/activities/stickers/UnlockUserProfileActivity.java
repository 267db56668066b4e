/*
 * Gates entry to ProfileActivity behind at least one profile answer. The user picks an animal,
 * flower, landscape or description, or passes the quiz. If PrefManager already reports the profile
 * as filled, the screen forwards immediately. Every successful path ends in openProfile, which
 * forwards the user and device id extras this activity received and then closes this screen.
 */
package com.test.quotegenerator.ui.activities.stickers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityUnlockUserProfileBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.datamanagers.DataManager;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.activities.pick.PickHelper;
import com.test.quotegenerator.ui.activities.recommendation.QuizListActivity;
import com.test.quotegenerator.ui.activities.social.ProfileActivity;
import com.test.quotegenerator.utils.Utils;

public class UnlockUserProfileActivity extends BaseActivity {

    /**
     * Intent extra keys, used both to read this activity's input and to pass it on to
     * ProfileActivity.
     */
    public static final String USER_ID = "user_id";
    public static final String DEVICE_ID = "device_id";

    /**
     * Read from the launching intent and used for the profile picture and the forwarded extra.
     */
    private String userId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityUnlockUserProfileBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_unlock_user_profile);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        userId = getIntent().getStringExtra(USER_ID);

        // Loads the profile picture from a URL built from userId.
        Glide.with(this)
                .load(Utils.getFacebookProfilePictureUrl(userId))
                .into(binding.ivImage);

        // Hides each question whose answer is already stored, so only unanswered questions are
        // offered.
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

        binding.btnAnimal.setOnClickListener(this::onAnimalClicked);
        binding.btnFlower.setOnClickListener(this::onFlowerClicked);
        binding.btnLandscape.setOnClickListener(this::onLandscapeClicked);
        binding.btnPresentation.setOnClickListener(this::onPresentationClicked);
        binding.btnQuiz.setOnClickListener(this::onQuizClicked);

        // Runs after the buttons are set up; a filled profile skips this screen by opening the
        // profile and finishing.
        if (PrefManager.instance().isProfileFilled()) {
            openProfile();
        }
    }

    private void onPresentationClicked(View v) {
        pickDescription();
    }

    /**
     * Quiz in pick mode; only its pass state is checked when the result comes back.
     */
    private void onQuizClicked(View v) {
        Intent intent = new Intent(this, QuizListActivity.class);
        intent.putExtra("isPickMode", true);
        startActivityForResult(intent, 100);
    }

    /**
     * Each save method stores the chosen answer, logs it, and opens the profile at once.
     */
    private void saveUserAnimal(String uri) {
        AnalyticsHelper.sendEvent("User", "UserAnimal", Utils.getFilenameFromUri(uri));
        PrefManager.instance().setUserAnimal(uri);
        openProfile();
    }

    private void saveUserDescription(PickHelper.TextResult result) {
        AnalyticsHelper.sendEvent("User", "UserDescriptionPrototypeId", result.textId);
        PrefManager.instance().setUserDescription(result.textId);
        openProfile();
    }

    private void saveUserFlower(String uri) {
        AnalyticsHelper.sendEvent("User", "UserFlower", Utils.getFilenameFromUri(uri));
        PrefManager.instance().setUserFlower(uri);
        openProfile();
    }

    private void saveUserLandscape(String uri) {
        AnalyticsHelper.sendEvent("User", "UserLandscape", Utils.getFilenameFromUri(uri));
        PrefManager.instance().setUserLandscape(uri);
        openProfile();
    }

    private void pickAnimalImage() {
        PickHelper.with(this)
                .pickImage("themes/profileAnimals", getString(R.string.pick_animal_title))
                .subscribe(result -> saveUserAnimal(result));
    }

    /**
     * Text picker; the chosen text's id becomes the stored description.
     */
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
     * Finishing after startActivity keeps this screen out of the back stack, so going back from
     * the profile does not return here.
     */
    private void openProfile() {
        Intent intent = new Intent(this, ProfileActivity.class);
        intent.putExtra(USER_ID, userId);
        intent.putExtra(DEVICE_ID, getIntent().getStringExtra(DEVICE_ID));
        startActivity(intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request code is ignored: any RESULT_OK opens the profile, but only when DataManager
        // reports the quiz passed.
        if (resultCode == Activity.RESULT_OK && DataManager.isQuizPassed()) {
            openProfile();
        }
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
}
