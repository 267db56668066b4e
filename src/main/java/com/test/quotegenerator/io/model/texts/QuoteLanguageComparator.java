package com.test.quotegenerator.io.model.texts;

import com.test.quotegenerator.QuoteGeneratorApplication;
import com.test.quotegenerator.utils.LocaleManager;

import java.util.Comparator;

/**
 * Texts in the app's quote language first; the order among the others is kept.
 */
public class QuoteLanguageComparator implements Comparator<Quote> {
    private final String culture = LocaleManager.getLanguageQuotes(QuoteGeneratorApplication.getInstance());

    @Override
    public int compare(Quote q1, Quote q2) {
        return Boolean.compare(!culture.equalsIgnoreCase(q1.getCulture()), !culture.equalsIgnoreCase(q2.getCulture()));
    }
}
