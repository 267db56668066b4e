package com.test.quotegenerator.io.model.recipients;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A kind of person the daily suggestions are meant for.
 */
public class Recipient {
    @Expose
    @SerializedName("Id")
    private String id;

    public String getId() {
        return id;
    }
}
