/*
 * Gson model of a vote count; a missing Value reads as 0, the int default.
 */
package com.test.quotegenerator.io.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VotingCounter {
    @Expose
    @SerializedName("Value")
    private int value;

    public int getValue() {
        return value;
    }
}
