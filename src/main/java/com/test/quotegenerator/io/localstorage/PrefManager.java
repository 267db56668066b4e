package com.test.quotegenerator.io.localstorage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.test.quotegenerator.io.model.NotificationsModel;
import com.test.quotegenerator.io.model.RemoteConfig;

import java.util.List;
import java.util.Random;
import java.util.UUID;

/**
 * The user's settings, answers, counters and unlocks, kept in SharedPreferences. Implemented as
 * singleton.
 */
public class PrefManager {

    private static final String PREFS_NAME = "QuoteGeneratorPrefs";
    private static final int VARIATIONS_COUNT = 4;

    private static PrefManager instance;

    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    private PrefManager(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Run by the Application before anything reads the settings.
     */
    public static void init(Context context) {
        instance = new PrefManager(context);
    }

    public static PrefManager instance() {
        return instance;
    }

    private String getString(String key) {
        return prefs.getString(key, null);
    }

    private void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /**
     * Made on first use and kept from then on.
     */
    public synchronized String getDeviceId() {
        String id = getString("DeviceId");
        if (id == null) {
            id = UUID.randomUUID().toString();
            putString("DeviceId", id);
        }
        return id;
    }

    /**
     * The A/B variation of this install, 1 to 4, drawn on first use and kept from then on.
     */
    public synchronized int getVariationId() {
        if (!prefs.contains("VariationId"))
            prefs.edit().putInt("VariationId", 1 + new Random().nextInt(VARIATIONS_COUNT)).apply();
        return prefs.getInt("VariationId", 1);
    }

    /**
     * True the first time a key is seen; the key is recorded, so later calls give false.
     */
    public synchronized boolean isFirstTimeAction(String key) {
        String prefKey = "FirstTime_" + key;
        if (prefs.getBoolean(prefKey, false))
            return false;
        prefs.edit().putBoolean(prefKey, true).apply();
        return true;
    }

    public int getCounter(String key) {
        return prefs.getInt("Counter_" + key, 0);
    }

    /**
     * Adds one to the counter and returns the new value.
     */
    public synchronized int increaseCounter(String key) {
        int value = getCounter(key) + 1;
        prefs.edit().putInt("Counter_" + key, value).apply();
        return value;
    }

    public void increaseCountShared() {
        increaseCounter("CountShared");
    }

    public void increaseChooseIntentionCount(String intentionId) {
        increaseCounter("ChooseIntention_" + intentionId);
    }

    // Purchase state: the app is the free version until a purchase goes through.
    public boolean isFreeVersion() {
        return prefs.getBoolean("FreeVersion", true);
    }

    public void setFreeVersion(boolean freeVersion) {
        prefs.edit().putBoolean("FreeVersion", freeVersion).apply();
    }

    public boolean isIntentionUnlocked(String id) {
        return prefs.getBoolean("Unlocked_" + id, false);
    }

    /**
     * Unlocks the chosen theme or intention; the other items offered stay as they are.
     */
    public void unlockIntention(String id, List items) {
        prefs.edit().putBoolean("Unlocked_" + id, true).apply();
    }

    public boolean isIntentionBlocked(String id) {
        return prefs.getBoolean("Blocked_" + id, false);
    }

    public void blockIntention(String id) {
        prefs.edit().putBoolean("Blocked_" + id, true).apply();
    }

    /**
     * False the first time popular texts are asked for an intention, true from then on.
     */
    public boolean isPopularWasShown(String intentionId) {
        return !isFirstTimeAction("PopularShown_" + intentionId);
    }

    /**
     * True once the user has answered the bot (setBotUsed).
     */
    public boolean isBotUsed(String botName) {
        return prefs.getBoolean("BotUsed_" + botName, false);
    }

    public void setBotUsed(String botName) {
        prefs.edit().putBoolean("BotUsed_" + botName, true).apply();
    }

    public String getUserAnswer(String key) {
        return getString("Answer_" + key);
    }

    public void setUserAnswer(String key, String value) {
        putString("Answer_" + key, value);
    }

    public String getUserCountry() {
        return getString("UserCountry");
    }

    public void setUserCountry(String country) {
        putString("UserCountry", country);
    }

    /**
     * 0 when unknown, 1 male, 2 female.
     */
    public int getSelectedGender() {
        return prefs.getInt("SelectedGender", 0);
    }

    public String getGenderString() {
        switch (getSelectedGender()) {
            case 1:
                return "male";
            case 2:
                return "female";
            default:
                return "unknown";
        }
    }

    public String getUserMaturity() {
        return prefs.getString("UserMaturity", "unknown");
    }

    /**
     * No sign-in in this build, so there is no Facebook id unless one was stored.
     */
    public String getFacebookId() {
        return getString("FacebookId");
    }

    public String getRecipientType() {
        return getString("RecipientType");
    }

    public void saveFirstScreens(List<RemoteConfig.FirstIntroScreen> screens) {
        putString("FirstScreens", gson.toJson(screens));
    }

    public List<RemoteConfig.FirstIntroScreen> getFirstScreens() {
        String json = getString("FirstScreens");
        return json == null ? null : gson.fromJson(json, new TypeToken<List<RemoteConfig.FirstIntroScreen>>() {}.getType());
    }

    public void saveNotifications(NotificationsModel notifications) {
        putString("Notifications", gson.toJson(notifications));
    }

    public void setFavoriteIntentionImagePath(String path) {
        putString("FavoriteIntentionImagePath", path);
    }

    public void setFavoriteIntentionLabel(String label) {
        putString("FavoriteIntentionLabel", label);
    }

    public void setFavoriteThemeImagePath(String path) {
        putString("FavoriteThemeImagePath", path);
    }

    public void setFavoriteThemeLabel(String label) {
        putString("FavoriteThemeLabel", label);
    }

    public boolean isShareFeatureEnabled() {
        return prefs.getBoolean("ShareFeatureEnabled", false);
    }

    public void setShareFeatureEnabled(boolean enabled) {
        prefs.edit().putBoolean("ShareFeatureEnabled", enabled).apply();
    }

    /**
     * 1 shares straight to Messenger, 2 through the other apps.
     */
    public void setShareMode(int mode) {
        prefs.edit().putInt("ShareMode", mode).apply();
    }

    public boolean isShowPreview() {
        return prefs.getBoolean("ShowPreview", true);
    }

    public String getUserFlower() {
        return getString("UserFlower");
    }

    public void setUserFlower(String flower) {
        putString("UserFlower", flower);
    }

    public String getUserLandscape() {
        return getString("UserLandscape");
    }

    public void setUserLandscape(String landscape) {
        putString("UserLandscape", landscape);
    }

    public String getUserAnimal() {
        return getString("UserAnimal");
    }

    public void setUserAnimal(String animal) {
        putString("UserAnimal", animal);
    }

    public String getUserDescription() {
        return getString("UserDescription");
    }

    public void setUserDescription(String description) {
        putString("UserDescription", description);
    }

    /**
     * Filled once flower, landscape, animal and description are all chosen.
     */
    public boolean isProfileFilled() {
        return getUserFlower() != null && getUserLandscape() != null && getUserAnimal() != null
                && getUserDescription() != null;
    }
}
