/*
 * Process-wide holder of the bot's question list: one lazily made instance, reached through
 * instance(), whose list a setter replaces and callers read as given.
 */
package com.test.quotegenerator.chatbot;

import com.test.quotegenerator.io.model.texts.Quote;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the questions the bot can ask the user.
 */
public class BotQuestionsManager {
    private static BotQuestionsManager instance;
    private List<Quote> botQuestions = new ArrayList<>();

    /**
     * Synchronized so two first callers can't each make their own instance.
     */
    public static synchronized BotQuestionsManager instance() {
        if (instance == null)
            instance = new BotQuestionsManager();
        return instance;
    }

    public List<Quote> getBotQuestions() {
        return botQuestions;
    }

    public void setBotQuestions(List<Quote> botQuestions) {
        this.botQuestions = botQuestions;
    }
}
