/*
 * Sends messages to Android's log under one fixed tag.
 */
package com.test.quotegenerator.utils;

import android.util.Log;

/**
 * Log output of the app under one tag.
 */
public class Logger {

    private static final String TAG = "QuoteGenerator";

    public static void e(String message) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.
        Log.e(TAG, String.valueOf(message));
    }

    public static void e(String message, Throwable t) {
        Log.e(TAG, String.valueOf(message), t);
    }

    public static void i(String message) {
        Log.i(TAG, String.valueOf(message));
    }
}
