package com.test.quotegenerator.utils.listeners;

import com.test.quotegenerator.io.model.texts.Quote;

/**
 * An image was chosen; the quote is null when the image comes without a text.
 */
public interface ImageSelectedListener {
    void onImageSelected(String imageUrl, Quote quote);
}
