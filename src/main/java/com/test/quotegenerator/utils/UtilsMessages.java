package com.test.quotegenerator.utils;

import com.test.quotegenerator.QuoteGeneratorApplication;
import com.test.quotegenerator.io.model.WeightAble;
import com.test.quotegenerator.io.model.texts.Quote;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

/**
 * Choosing texts: filters by the user's gender and language, and weighted random picks. Every
 * list returned is a new, mutable one.
 */
public class UtilsMessages {
    private static final Random random = new Random();

    public static List<Quote> filterQuotes(List<Quote> quotes, int gender) {
        return filterQuotes(quotes, gender, true);
    }

    /**
     * Drops texts written for the other gender (gender 1 male, 2 female, 0 unknown keeps both);
     * with filterLanguage, also texts not in the app's quote language.
     */
    public static List<Quote> filterQuotes(List<Quote> quotes, int gender, boolean filterLanguage) {
        String culture = LocaleManager.getLanguageQuotes(QuoteGeneratorApplication.getInstance());
        String otherGender = gender == 1 ? "F" : gender == 2 ? "M" : null;
        List<Quote> result = new ArrayList<>();
        for (Quote quote : quotes) {
            if (otherGender != null && otherGender.equalsIgnoreCase(quote.getGender()))
                continue;
            if (filterLanguage && !culture.equalsIgnoreCase(quote.getCulture()))
                continue;
            result.add(quote);
        }
        return result;
    }

    /**
     * Keeps the first of texts with the same content, in order.
     */
    public static List<Quote> filterPopularTexts(List<Quote> quotes) {
        Set<String> contents = new HashSet<>();
        List<Quote> result = new ArrayList<>();
        for (Quote quote : quotes)
            if (contents.add(quote.getContent()))
                result.add(quote);
        return result;
    }

    /**
     * An index picked at random, each item's chance in proportion to its weight.
     */
    public static int getRandomIndexBasedOnWeight(List<WeightAble> items) {
        int total = 0;
        for (WeightAble item : items)
            total += item.getWeight();
        int value = random.nextInt(total);
        for (int i = 0; i < items.size(); i++) {
            value -= items.get(i).getWeight();
            if (value < 0)
                return i;
        }
        return items.size() - 1;
    }
}
