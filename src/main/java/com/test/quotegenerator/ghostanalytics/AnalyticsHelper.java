package com.test.quotegenerator.ghostanalytics;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.PictureSource;
import com.test.quotegenerator.io.model.requests.UserProperty;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds analytics events and hands them to GhostAnalytics, which queues them for the periodic
 * upload. Each event carries the intention last selected and the user properties set since the
 * previous event.
 */
public class AnalyticsHelper {

    private static String selectedIntentionId;
    private static Map<String, String> oneTimeProperties = new HashMap<>();

    public static void sendEvent(String action) {
        sendEvent(null, action, null, null);
    }

    public static void sendEvent(String action, String label) {
        sendEvent(null, action, label, null);
    }

    public static void sendEvent(String category, String action, String label) {
        sendEvent(category, action, label, null);
    }

    public static void sendEvent(String category, String action, String label, String value) {
        log(new EventModel(category, action, label, value), false);
    }

    /**
     * Sent at once, with the text id, image name and picture source of what was shared. The shared
     * picture is recorded as a favourite.
     */
    public static void sendShareEvent(String action, Quote quote, String imageUri, PictureSource source, String label) {
        EventModel event = new EventModel("Share", action, label, null);
        event.setShareContent(quote != null ? quote.getTextId() : null, Utils.getFilenameFromUri(imageUri),
                source != null ? source.name() : null);
        log(event, true);
        GhostAnalytics.instance().addImageToFavorite(imageUri);
    }

    public static void sendOneTimeEvent(String action) {
        sendOneTimeEvent(action, true);
    }

    /**
     * Logs the event only the first time this action is seen on this install.
     */
    public static void sendOneTimeEvent(String action, boolean sendImmediately) {
        if (PrefManager.instance().isFirstTimeAction("OneTimeEvent_" + action))
            log(new EventModel(null, action, null, null), sendImmediately);
    }

    public static void setSelectedIntentionId(String intentionId) {
        selectedIntentionId = intentionId;
    }

    /**
     * The property goes out once, with the next event.
     */
    public static synchronized void setOneTimeProperty(UserProperty property) {
        oneTimeProperties.put(property.propertyName, property.propertyValue);
    }

    private static void log(EventModel event, boolean sendImmediately) {
        Map<String, String> properties;
        synchronized (AnalyticsHelper.class) {
            properties = oneTimeProperties.isEmpty() ? null : oneTimeProperties;
            if (properties != null)
                oneTimeProperties = new HashMap<>();
        }
        event.setContext(selectedIntentionId, AppConfiguration.getDeviceId(), properties);
        GhostAnalytics.instance().logEvent(event, sendImmediately);
    }
}
