package com.test.quotegenerator.io.model;

/**
 * A gif shown in the chat; width and height are kept as text, as the history stores them.
 */
public class GifImageModel {
    public String id;
    public String imageUrl;
    public String width;
    public String height;

    public GifImageModel(String id, String imageUrl, String width, String height) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.width = width;
        this.height = height;
    }
}
