package com.test.quotegenerator.io.localstorage;

import com.test.quotegenerator.io.model.texts.Quote;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps every text loaded so far, by text id, for the life of the process.
 */
public class DataLoader {
    private static DataLoader instance;
    private final Map<String, Quote> quotes = new HashMap<>();

    public static synchronized DataLoader instance() {
        if (instance == null)
            instance = new DataLoader();
        return instance;
    }

    public synchronized void saveQuotes(List<Quote> quoteList) {
        for (Quote quote : quoteList)
            quotes.put(quote.getTextId(), quote);
    }
}
