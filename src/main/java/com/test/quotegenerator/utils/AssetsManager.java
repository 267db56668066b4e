package com.test.quotegenerator.utils;

import android.content.Context;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.test.quotegenerator.QuoteGeneratorApplication;
import com.test.quotegenerator.io.model.NotificationsModel;
import com.test.quotegenerator.io.model.ThemeResponse;
import com.test.quotegenerator.io.model.intentions.Intention;
import com.test.quotegenerator.io.model.texts.Quote;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Reads the data bundled in the assets. Each call parses its file again, so callers may change
 * what they get. Missing files give null.
 */
public class AssetsManager {
    /**
     * Root for addressing bundled assets; getImageList and getImageUri put it in front of asset
     * paths.
     */
    private static final String ASSET_URI = "file:///android_asset/";

    public static ThemeResponse getThemesBefore() {
        return fromAsset("themes_before.json", ThemeResponse.class);
    }

    public static ThemeResponse getThemesAfter() {
        return fromAsset("themes_after.json", ThemeResponse.class);
    }

    public static ThemeResponse getBonusThemes() {
        return fromAsset("themes_bonus.json", ThemeResponse.class);
    }

    public static List<Intention> getMainIntentions() {
        // The TypeToken keeps the generic element type, which a plain class literal would lose, so
        // Gson builds Intention objects rather than maps.
        return fromAsset("intentions_main.json", new TypeToken<ArrayList<Intention>>() {}.getType());
    }

    public static List<Intention> getBonusIntentions() {
        return fromAsset("intentions_bonus.json", new TypeToken<ArrayList<Intention>>() {}.getType());
    }

    public static List<Quote> getQuotes(String intentionId) {
        // The intention id becomes the file name: "love" reads quotes/love.json, and an id with no
        // file gives null.
        return fromAsset("quotes/" + intentionId + ".json", new TypeToken<ArrayList<Quote>>() {}.getType());
    }

    public static NotificationsModel getNotifications() {
        return fromAsset("notifications.json", NotificationsModel.class);
    }

    /**
     * The images of an asset folder as loadable URIs, or null when the folder is not bundled.
     */
    public static List<String> getImageList(String path) {
        try {
            String[] files = QuoteGeneratorApplication.getInstance().getAssets().list(path);
            // An empty array also gives null, so a missing folder and an empty one look the same
            // to callers.
            if (files == null || files.length == 0)
                return null;
            List<String> images = new ArrayList<>();
            for (String file : files)
                images.add(ASSET_URI + path + "/" + file);
            return images;
        } catch (IOException e) {
            return null;
        }
    }

    public static Uri getImageUri(Context context, String assetName) {
        // The context is not used; the URI is built from the name alone.
        return Uri.parse(ASSET_URI + assetName);
    }

    public static String getStringFromAssetFile(Context context, String path) {
        try (InputStream stream = context.getAssets().open(path)) {
            return convertStreamToString(stream);
        } catch (IOException e) {
            return null;
        }
    }

    public static String convertStreamToString(InputStream stream) {
        // The \A delimiter matches only at the start of input, so the single token is the whole
        // stream; an empty stream has no token and gives "".
        Scanner scanner = new Scanner(stream, "UTF-8").useDelimiter("\\A");
        return scanner.hasNext() ? scanner.next() : "";
    }

    private static <T> T fromAsset(String path, Type type) {
        String json = getStringFromAssetFile(QuoteGeneratorApplication.getInstance(), path);
        // A new Gson is made on each call, and null text from a missing or unreadable file skips
        // parsing.
        return json == null ? null : new Gson().fromJson(json, type);
    }
}
