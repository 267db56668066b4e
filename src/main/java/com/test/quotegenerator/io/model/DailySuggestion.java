package com.test.quotegenerator.io.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.test.quotegenerator.io.model.texts.Quote;

/**
 * One daily idea from the suggestions service: an image and the text to send with it.
 */
public class DailySuggestion {
    @Expose
    @SerializedName("ImageName")
    private String imageName;
    @Expose
    @SerializedName("Text")
    private Quote text;

    public String getImageName() {
        return imageName;
    }

    public Quote getText() {
        return text;
    }
}
