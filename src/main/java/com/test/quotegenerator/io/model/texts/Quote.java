/*
 * Gson model of one text, used by the text services and by the sorting comparators. getWeight and
 * getShareCount turn missing numbers into 1 and 0, so callers never unbox a null. Being
 * Serializable lets it travel in intent extras, as the share preview's quote does. The three
 * setters let code change the ids and content after Gson builds the object.
 */
package com.test.quotegenerator.io.model.texts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.test.quotegenerator.io.model.WeightAble;

import java.io.Serializable;

/**
 * One text, mapped by Gson from capitalized keys. Gender is "M" or "F" for texts written for one
 * sender gender, and absent for texts that suit both. A missing weight counts as 1.
 */
public class Quote implements WeightAble, Serializable {
    @Expose
    @SerializedName("TextId")
    private String textId;
    @Expose
    @SerializedName("PrototypeId")
    private String prototypeId;
    @Expose
    @SerializedName("IntentionId")
    private String intentionId;
    @Expose
    @SerializedName("Content")
    private String content;
    @Expose
    @SerializedName("Culture")
    private String culture;
    @Expose
    @SerializedName("PoliteForm")
    private String politeForm;
    @Expose
    @SerializedName("Gender")
    private String gender;
    /**
     * Boxed, so a missing key stays null instead of reading as 0.
     */
    @Expose
    @SerializedName("Weight")
    private Integer weight;
    @Expose
    @SerializedName("ShareCount")
    private Integer shareCount;

    public String getTextId() {
        return textId;
    }

    public String getPrototypeId() {
        return prototypeId;
    }

    public String getIntentionId() {
        return intentionId;
    }

    public String getContent() {
        return content;
    }

    public String getCulture() {
        return culture;
    }

    public String getPoliteForm() {
        return politeForm;
    }

    public String getGender() {
        return gender;
    }

    @Override
    public int getWeight() {
        return weight != null ? weight : 1;
    }

    /**
     * A missing count reads as 0, so QuoteShareComparator puts such a text after any text with a
     * positive count.
     */
    public int getShareCount() {
        return shareCount != null ? shareCount : 0;
    }

    /**
     * Only these three fields can be changed after loading; the rest come from Gson alone.
     */
    public void setTextId(String textId) {
        this.textId = textId;
    }

    public void setPrototypeId(String prototypeId) {
        this.prototypeId = prototypeId;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
