/*
 * Gson model for one search hit: its text content, the intention, prototype and text ids it refers
 * to, and an integer rank, with plain getters and setters.
 */
package com.test.quotegenerator.io.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchResultItem {
    @Expose
    @SerializedName("Content")
    private String content;
    /**
     * These ids are kept as strings, exactly as they arrive in the JSON.
     */
    @Expose
    @SerializedName("IntentionId")
    private String intentionId;
    @Expose
    @SerializedName("PrototypeId")
    private String prototypeId;
    /**
     * A boxed Integer, so it stays null when the JSON omits "Rank"; unboxing it for sorting or
     * arithmetic would then throw NullPointerException.
     */
    @Expose
    @SerializedName("Rank")
    private Integer rank;
    @Expose
    @SerializedName("TextId")
    private String textId;

    public String getContent() {
        return content;
    }

    public String getIntentionId() {
        return intentionId;
    }

    public String getPrototypeId() {
        return prototypeId;
    }

    public Integer getRank() {
        return rank;
    }

    public String getTextId() {
        return textId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIntentionId(String intentionId) {
        this.intentionId = intentionId;
    }

    public void setPrototypeId(String prototypeId) {
        this.prototypeId = prototypeId;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setTextId(String textId) {
        this.textId = textId;
    }
}
