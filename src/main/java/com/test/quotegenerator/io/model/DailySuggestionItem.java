package com.test.quotegenerator.io.model;

import com.test.quotegenerator.io.model.texts.Quote;

/**
 * A daily suggestion as the list shows it: an image name and a text.
 */
public class DailySuggestionItem {
    private final String imageName;
    private final Quote quote;

    public DailySuggestionItem(DailySuggestion suggestion) {
        this(suggestion.getImageName(), suggestion.getText());
    }

    public DailySuggestionItem(String imageName, Quote quote) {
        this.imageName = imageName;
        this.quote = quote;
    }

    public String getImageName() {
        return imageName;
    }

    public Quote getQuote() {
        return quote;
    }
}
