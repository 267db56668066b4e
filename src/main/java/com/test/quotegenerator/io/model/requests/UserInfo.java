/*
 * Request body naming the bot whose history is cleared, sent as BotName.
 */
package com.test.quotegenerator.io.model.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInfo {
    @Expose
    @SerializedName("BotName")
    private String botName;

    public UserInfo(String botName) {
        this.botName = botName;
    }
}
