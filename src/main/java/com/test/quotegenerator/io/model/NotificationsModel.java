/*
 * Per-language lists of notification texts, read from the JSON keys "en-EN", "fr-FR" and "es-ES"
 * and chosen by an integer language id (0 English, 1 French, 2 Spanish). setMessages replaces one
 * language's list with the contents of the given quotes.
 */
package com.test.quotegenerator.io.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.test.quotegenerator.io.model.texts.Quote;

import java.util.ArrayList;
import java.util.List;

public class NotificationsModel {

    @Expose
    @SerializedName("fr-FR")
    private List<String> frFR =  new ArrayList<>();
    @Expose
    @SerializedName("en-EN")
    private List<String> enEN = new ArrayList<>();
    @Expose
    @SerializedName("es-ES")
    private List<String> esES = new ArrayList<>();

    /**
     * Any id outside 0 to 2 matches no case and returns null, so callers must handle null.
     */
    public List<String> getMessages(int languageId) {
        switch (languageId) {
            case 0:
                return this.enEN;
            case 1:
                return this.frFR;
            case 2:
                return this.esES;
        }
        return null;
    }

    public void setMessages(List<Quote> quotes, int languageId) {

        List<String> list = new ArrayList<>();
        for(Quote q : quotes)
            list.add(q.getContent());

        // The new list replaces the old one rather than being merged into it; an id outside 0 to 2
        // leaves all three lists unchanged.
        switch (languageId) {
            case 0:
                this.enEN = list;
                break;
            case 1:
                this.frFR = list;
                break;
            case 2:
                this.esES = list;
        }
    }
}
