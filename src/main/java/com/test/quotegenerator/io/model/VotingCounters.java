/*
 * Request body for a vote: Gson writes the list as Ids, one id per counter to increment.
 */
package com.test.quotegenerator.io.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The counters one vote increments.
 */
public class VotingCounters {
    @Expose
    @SerializedName("Ids")
    private List<String> ids;

    public VotingCounters(List<String> ids) {
        this.ids = ids;
    }
}
