/*
 * Checks that FavoritesDatabase ranks favourites by add count and then by latest add. In its text
 * list it ignores repeats and a null text id, and it can remove single texts or everything.
 */
package com.test.quotegenerator.io.localstorage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import org.robolectric.RuntimeEnvironment;

import com.test.quotegenerator.io.model.texts.Quote;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FavoritesDatabaseTest {

    private static Quote quote(String id) {
        Quote quote = new Quote();
        quote.setTextId(id);
        quote.setContent("text " + id);
        quote.setPrototypeId("p" + id);
        return quote;
    }

    /**
     * Moves Robolectric's SystemClock and real time on by 5 ms each, so successive adds get
     * distinct times whichever clock is read.
     */
    private static void tick() throws InterruptedException {
        SystemClock.sleep(5);
        Thread.sleep(5);
    }

    @Test
    public void ranksByCountThenRecencyAndRemoves() throws Exception {
        FavoritesDatabase db = new FavoritesDatabase(RuntimeEnvironment.getApplication());
        db.addImageToFavorite("a");
        tick();
        db.addImageToFavorite("b");
        tick();
        db.addImageToFavorite("c");
        tick();
        db.addImageToFavorite("a");
        // a was added twice, so it leads; c and b were added once each, with c the newer.
        assertEquals(Arrays.asList("a", "c", "b"), db.getFavoritesImages());

        db.addTextToFavorite(quote("1"));
        tick();
        db.addTextToFavorite(quote("2"));
        tick();
        db.addTextToFavorite(quote("2"));
        db.addTextToFavorite(quote(null));
        assertEquals(2, db.getFavoriteTexts().size());
        // 2, added twice, outranks 1.
        assertEquals("2", db.getFavoriteTexts().get(0).getTextId());
        assertEquals("text 1", db.getFavoriteTexts().get(1).getContent());

        // Removal by text id drops 2 only.
        db.removeTextFromFavorites("2");
        assertFalse(db.isTextFavorite("2"));
        assertTrue(db.isTextFavorite("1"));

        db.clearFavorites();
        assertTrue(db.getFavoritesImages().isEmpty());
        assertTrue(db.getFavoriteTexts().isEmpty());
    }
}
