/*
 * Orders texts by share count, highest first.
 */
package com.test.quotegenerator.io.model.texts;

import java.util.Comparator;

/**
 * Most shared texts first.
 */
public class QuoteShareComparator implements Comparator<Quote> {
    @Override
    public int compare(Quote q1, Quote q2) {
        // Swapped arguments give descending order: counts 5 and 2 yield a negative result, placing
        // 5 first.
        return Integer.compare(q2.getShareCount(), q1.getShareCount());
    }
}
