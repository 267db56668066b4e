/*
 * Request body for the messaging service, a Recipient and a Message set only through constructors
 * and written by Gson; nothing reads the fields back.
 */
package com.test.quotegenerator.io.model.messaging;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A message sent through the messaging service to a recipient.
 */
public class SendMessage {
    @Expose
    @SerializedName("Recipient")
    private Recipient recipient;
    @Expose
    @SerializedName("Message")
    private Message message;

    public SendMessage(Recipient recipient, Message message) {
        this.recipient = recipient;
        this.message = message;
    }

    /**
     * Names the receiver by device id and Facebook id, each sent under its capitalized key.
     */
    public static class Recipient {
        @Expose
        @SerializedName("DeviceId")
        private String deviceId;
        @Expose
        @SerializedName("FacebookId")
        private String facebookId;

        public Recipient(String deviceId, String facebookId) {
            this.deviceId = deviceId;
            this.facebookId = facebookId;
        }
    }

    /**
     * The constructor takes type, text id and file name in that order; swapping two of the strings
     * still compiles but sends values under the wrong keys.
     */
    public static class Message {
        @Expose
        @SerializedName("Type")
        private String type;
        @Expose
        @SerializedName("TextId")
        private String textId;
        @Expose
        @SerializedName("FileName")
        private String fileName;

        public Message(String type, String textId, String fileName) {
            this.type = type;
            this.textId = textId;
            this.fileName = fileName;
        }
    }
}
