/*
 * Gson model holding the carousel elements read from the JSON key "Elements"; the list stays null
 * when that key is absent.
 */
package com.test.quotegenerator.io.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.test.quotegenerator.chatbot.model.BotSequence;

import java.util.List;

public class CarouselMessage {
    @Expose
    @SerializedName("Elements")
    private List<BotSequence.CarouselElements> elements = null;

    public List<BotSequence.CarouselElements> getElements() {
        return elements;
    }

}
