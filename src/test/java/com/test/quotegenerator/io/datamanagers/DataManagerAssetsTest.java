/*
 * Checks the menus DataManager builds from bundled themes and intentions. Unlocks and favourite
 * answers are set through PrefManager first, then labels or ids are compared in order. Its await
 * helper, shared with the other DataManager tests, turns an Observable into its first value.
 */
package com.test.quotegenerator.io.datamanagers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.utils.listeners.SimpleObserver;

import io.reactivex.rxjava3.core.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * The menus DataManager builds from the bundled themes and intentions.
 */
@RunWith(RobolectricTestRunner.class)
public class DataManagerAssetsTest {

    /**
     * Subscribes a SimpleObserver and idles the main looper between 10 ms sleeps until a value
     * arrives, for at most 500 rounds or about five seconds. An error or an empty completion
     * arrives as null, and a timeout leaves the list empty, so null is returned in each of these
     * cases.
     */
    static <T> T await(Observable<T> observable) throws InterruptedException {
        List<T> results = new ArrayList<>();
        // A one-element array lets the anonymous observer set a flag the loop can read.
        boolean[] done = {false};
        observable.subscribe(new SimpleObserver<T>() {
            @Override
            public void onResult(T result) {
                results.add(result);
                done[0] = true;
            }
        });
        for (int i = 0; i < 500 && !done[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return results.isEmpty() ? null : results.get(0);
    }

    private static List<String> labels(List<MoodMenuItem> items) {
        List<String> labels = new ArrayList<>();
        for (MoodMenuItem item : items)
            labels.add(item.getLabel());
        return labels;
    }

    @Test
    public void pickCategoryItemsListThemesThenIntentionsWithUnlockedBonusOnly() throws Exception {
        // Unlocking themes/flowers is what adds Flowers after the other themes; the bonus
        // intention stays locked and absent.
        PrefManager.instance().unlockIntention("themes/flowers", null);

        List<MoodMenuItem> items = await(DataManager.requestPickCategoryItems());

        assertEquals(Arrays.asList("Love", "Happy", "Animals", "Flowers", "Thinking of you", "Good morning"), labels(items));
    }

    @Test
    public void stickersMenuPutsFavouriteThemeFirstAndFavouriteIntentionSecond() throws Exception {
        PrefManager.instance().setUserAnswer("ppFavouriteEmojiThemeI", "themes/happy");
        PrefManager.instance().setUserAnswer("ppFavouriteIntentionI", "1A2B3C");

        List<MoodMenuItem> items = await(DataManager.requestStickersMenuItems());

        assertEquals(Arrays.asList("Happy", "Good morning", "Love", "Thinking of you", "Animals"), labels(items));
        // the category list keeps the locked bonus items too
        assertEquals(Arrays.asList("Happy", "Love", "Good night", "Flowers", "Thinking of you", "Good morning", "Animals"),
                labels(DataManager.getCategoryItems()));
    }

    @Test
    public void bonusContentOffersEveryBonusThemeAndIntention() throws Exception {
        List<MoodMenuItem> items = await(DataManager.requestBonusContent());

        List<String> ids = new ArrayList<>();
        for (MoodMenuItem item : items)
            ids.add(item.getId());
        // Compared as sets because order is not asserted; the size check catches duplicates a set
        // would hide.
        assertEquals(new HashSet<>(Arrays.asList("B0N051", "themes/flowers")), new HashSet<>(ids));
        assertEquals(2, ids.size());
    }
}
