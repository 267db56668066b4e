package com.test.quotegenerator.chatbot.model;

/**
 * One blacklisted event; only fetched, no field of it is read.
 */
public class FilterEvent {
}
