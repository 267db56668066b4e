package com.test.quotegenerator.io.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The location lookup answer; only the country name is read.
 */
public class Location {
    @Expose
    @SerializedName("country")
    private String country;

    public String getCountry() {
        return country;
    }
}
