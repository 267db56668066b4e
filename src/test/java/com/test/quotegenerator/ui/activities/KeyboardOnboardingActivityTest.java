/*
 * Checks that the keyboard tutorial has three pages, shows each page's title and reports only the
 * third as the last page. The fragment is found in the activity's content container and its
 * ViewPager is moved page by page without animation. Each move is followed by an explicit measure
 * and layout at 480 by 800 so the pages get positions, and shownTitle picks the page whose left
 * edge lines up with the pager's scroll offset.
 */
package com.test.quotegenerator.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.fragments.KeyboardOnboardingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyboardOnboardingActivityTest {

    /** The title of the page the pager shows. */
    private static String shownTitle(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // The visible page starts exactly at the current scroll offset; null is returned when
            // no child lines up.
            if (page.getLeft() - pager.getScrollX() == 0) {
                return ((TextView) page.findViewById(R.id.tv_title)).getText().toString();
            }
        }
        return null;
    }

    @Test
    public void tutorialShowsItsThreePagesAndKnowsTheLast() {
        KeyboardOnboardingActivity activity = Robolectric.buildActivity(KeyboardOnboardingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        KeyboardOnboardingFragment fragment = (KeyboardOnboardingFragment)
                activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        ViewPager pager = fragment.getViewPager();
        assertEquals(3, pager.getAdapter().getCount());

        int[] titles = {R.string.keyboard_tutorial_step1, R.string.keyboard_tutorial_step2, R.string.keyboard_tutorial_step3};
        for (int page = 0; page < 3; page++) {
            pager.setCurrentItem(page, false);
            // Pages only get their left positions after a layout pass, so each page change is
            // measured and laid out before the title is read.
            pager.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            pager.layout(0, 0, 480, 800);
            assertEquals(activity.getString(titles[page]), shownTitle(pager));
            assertEquals(page == 2, fragment.isLastPage());
        }
        assertTrue(fragment.isLastPage());
        // Moving back to the first page turns isLastPage false again, so it tracks the current
        // page rather than whether the last was seen.
        pager.setCurrentItem(0, false);
        assertFalse(fragment.isLastPage());
    }
}
