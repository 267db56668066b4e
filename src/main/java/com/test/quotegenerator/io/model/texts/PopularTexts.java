package com.test.quotegenerator.io.model.texts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A group of popular texts as the popular service returns it.
 */
public class PopularTexts {
    @Expose
    @SerializedName("Texts")
    private List<Quote> texts = null;

    public List<Quote> getTexts() {
        return texts;
    }
}
