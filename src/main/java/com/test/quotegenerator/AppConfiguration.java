package com.test.quotegenerator;

import android.content.pm.ApplicationInfo;

import com.test.quotegenerator.ghostanalytics.GhostAnalytics;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.AdvertPlacements;
import com.test.quotegenerator.io.model.Promotions;
import com.test.quotegenerator.io.model.RemoteConfig;

import java.io.File;
import java.util.List;

/**
 * App-wide settings: fixed values of this build, the backend setting, and the remote config and ad
 * placements that DataManager loads at start.
 */
public class AppConfiguration {

    private static final String APPLICATION_NAME = "QuoteGenerator";
    private static final String APP_AREA_ID = "QuoteGenerator";
    private static final String ONBOARDING_BOT_NAME = "OnboardingBot";

    private static String backendUrl;
    private static RemoteConfig remoteConfig;
    private static AdvertPlacements advertPlacements = new AdvertPlacements();

    /**
     * Points every base URL at one server, e.g. "http://127.0.0.1:8765/"; null restores the
     * code's own URLs. Clients made before are made again.
     */
    public static void setBackendUrl(String baseUrl) {
        backendUrl = baseUrl;
        ApiClient.clearData();
        if (GhostAnalytics.instance() != null)
            GhostAnalytics.create(QuoteGeneratorApplication.getInstance());
    }

    /**
     * Unset: the url as given. Set: the backend URL followed by the url without its scheme, so
     * "http://ip-api.com/" becomes "http://127.0.0.1:8765/ip-api.com/".
     */
    public static String resolveUrl(String url) {
        if (backendUrl == null || url == null)
            return url;
        int schemeEnd = url.indexOf("://");
        return backendUrl + (schemeEnd >= 0 ? url.substring(schemeEnd + 3) : url);
    }

    public static String getDeviceId() {
        return PrefManager.instance().getDeviceId();
    }

    public static String getAppAreaId() {
        return APP_AREA_ID;
    }

    public static String getApplicationName() {
        return APPLICATION_NAME;
    }

    public static boolean isOfflineMode() {
        return false;
    }

    /** A debuggable build is the test mode. */
    public static boolean isTestMode() {
        return (QuoteGeneratorApplication.getInstance().getApplicationInfo().flags
                & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isFacebookMessengerIntegration() {
        return false;
    }

    public static boolean isPurchaseEnabled() {
        return true;
    }

    public static File getHttpCacheDirectory() {
        return new File(QuoteGeneratorApplication.getInstance().getCacheDir(), "http");
    }

    public static String getPictureBaseUrl() {
        return resolveUrl("http://files.backend.example/container/files/");
    }

    public static String getWebsiteUrl() {
        return resolveUrl("https://backend.example/");
    }

    public static void setRemoteConfig(RemoteConfig config) {
        remoteConfig = config;
    }

    public static void setAdvertPlacements(AdvertPlacements placements) {
        advertPlacements = placements;
    }

    /**
     * Never null: until the server answers, a placement set with nothing configured.
     */
    public static AdvertPlacements getAdvertPlacements() {
        return advertPlacements;
    }

    // The promotions, the ad switch and the shared flag are set by their callers; nothing in
    // this app reads them, so they are not kept.
    public static void setPromotions(Promotions appPromotions) {
    }

    public static void setAdEnabled(boolean enabled) {
    }

    public static void setUserShared() {
    }

    public static List<String> getWelcomeGifs() {
        return remoteConfig != null ? remoteConfig.getIntroGifs() : null;
    }

    public static RemoteConfig.PaymentDialog getPaymentDialogInfo() {
        return remoteConfig != null ? remoteConfig.getPaymentDialogInfo() : null;
    }

    public static Integer getDefaultTabNumber() {
        return remoteConfig != null ? remoteConfig.getDefaultTabNumber() : null;
    }

    /**
     * Shown unless the remote config turns it off.
     */
    public static boolean isShowEmojiOptionInSideMenu() {
        return remoteConfig == null || remoteConfig.getShowEmojiOptionInSideMenu() == null
                || remoteConfig.getShowEmojiOptionInSideMenu();
    }

    /**
     * The remote config may name the onboarding bot.
     */
    public static String getOnboardingBotName() {
        return remoteConfig != null && remoteConfig.getBotName() != null ? remoteConfig.getBotName() : ONBOARDING_BOT_NAME;
    }

    /**
     * A bot needs the server; without a bot name or in offline mode there is none to ask.
     */
    public static boolean isDisabledBotRequests(String botName) {
        return botName == null || isOfflineMode();
    }
}
