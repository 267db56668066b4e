package com.test.quotegenerator.utils;

import android.content.Context;

/**
 * The app's language, taken from the device locale: 0 English, 1 French, 2 Spanish.
 */
public class LocaleManager {
    private static final String[] CULTURES = {"en-EN", "fr-FR", "es-ES"};

    public static int getSelectedLanguage(Context context) {
        String language = context.getResources().getConfiguration().locale.getLanguage();
        if (language.equals("fr"))
            return 1;
        if (language.equals("es"))
            return 2;
        return 0;
    }

    /**
     * The culture code of the texts to show, as in Quote.getCulture.
     */
    public static String getLanguageQuotes(Context context) {
        return CULTURES[getSelectedLanguage(context)];
    }
}
