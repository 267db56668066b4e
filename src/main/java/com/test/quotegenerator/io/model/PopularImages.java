/*
 * Gson model of one popular image group; Gson builds its Image entries from the Images array.
 */
package com.test.quotegenerator.io.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A group of images, most popular first.
 */
public class PopularImages {
    @Expose
    @SerializedName("Images")
    private List<Image> images = null;

    public List<Image> getImages() {
        return images;
    }

    /**
     * Only ImageLink is mapped, and Gson skips any other key in an entry.
     */
    public static class Image {
        @Expose
        @SerializedName("ImageLink")
        private String imageLink;

        public String getImageLink() {
            return imageLink;
        }
    }
}
