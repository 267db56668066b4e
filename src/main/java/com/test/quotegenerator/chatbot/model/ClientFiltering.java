package com.test.quotegenerator.chatbot.model;

/**
 * The client-side event filtering settings; only fetched, no field of it is read.
 */
public class ClientFiltering {
}
