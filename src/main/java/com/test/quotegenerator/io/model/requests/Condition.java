package com.test.quotegenerator.io.model.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A bot condition to evaluate for a message. The same shape comes back with result filled in.
 */
public class Condition {
    @Expose
    @SerializedName("MessageId")
    private String messageId;
    @Expose
    @SerializedName("Condition")
    private String condition;
    @Expose
    @SerializedName("Result")
    public boolean result;

    public Condition(String messageId, String condition) {
        this.messageId = messageId;
        this.condition = condition;
    }
}
