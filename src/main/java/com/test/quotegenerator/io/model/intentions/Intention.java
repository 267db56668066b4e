/*
 * Gson model of one intention, read through getters; a MoodMenuItem built from it takes its id,
 * label, picture and folder from here.
 */
package com.test.quotegenerator.io.model.intentions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A message intention. MediaUrl is its picture, ImagePath the folder of its stickers.
 */
public class Intention {
    /**
     * The id a MoodMenuItem reports as its own when it is built from an intention.
     */
    @Expose
    @SerializedName("IntentionId")
    private String intentionId;
    @Expose
    @SerializedName("Label")
    private String label;
    @Expose
    @SerializedName("MediaUrl")
    private String mediaUrl;
    @Expose
    @SerializedName("ImagePath")
    private String imagePath;

    public String getIntentionId() {
        return intentionId;
    }

    public String getLabel() {
        return label;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public String getImagePath() {
        return imagePath;
    }
}
