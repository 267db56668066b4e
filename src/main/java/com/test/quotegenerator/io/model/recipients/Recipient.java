package com.test.quotegenerator.io.model.recipients;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A kind of person the daily suggestions are meant for.
 */
public class Recipient implements Serializable {
    @Expose
    @SerializedName("Id")
    private String id;

    public String getId() {
        return id;
    }
}
