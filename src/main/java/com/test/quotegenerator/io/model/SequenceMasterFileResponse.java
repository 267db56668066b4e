/*
 * Gson model for one group of bot sequences: a group name, an integer order and the list of
 * BotSequence entries read from "SequencesForLine".
 */
package com.test.quotegenerator.io.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.test.quotegenerator.chatbot.model.BotSequence;

import java.util.List;

public class SequenceMasterFileResponse {

    @Expose
    @SerializedName("GroupName")
    private String groupName;
    @Expose
    @SerializedName("Order")
    private Integer order;
    /**
     * Null when the key is absent; it has no setter, so outside deserialisation it keeps the value
     * that was read.
     */
    @Expose
    @SerializedName("SequencesForLine")
    private List<BotSequence> sequencesForLine = null;

    public String getGroupName() {
        return groupName;
    }

    public Integer getOrder() {
        return order;
    }

    public List<BotSequence> getSequencesForLine() {
        return sequencesForLine;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }
}
