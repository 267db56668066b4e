/*
 * Gson model of a GIF id listing; getAll returns null when the All key is absent.
 */
package com.test.quotegenerator.io.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GifIdsResponse {
    @Expose
    @SerializedName("All")
    private List<String> all = null;

    public List<String> getAll() {
        return all;
    }
}
