/*
 * Checks the bonus-theme list screen: with one bonus theme already unlocked, the list shows one
 * row. Tapping that row opens StickersUnlockChooseActivity and leaves two items in
 * StickersUnlockHolder, with the tapped theme selected. row is public static so other tests can
 * lay out a RecyclerView and reach a bound row.
 */
package com.test.quotegenerator.ui.activities.stickers;

import static com.test.quotegenerator.ui.activities.stickers.StickersUnlockChooseActivityTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.utils.StickersUnlockHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StickersUnlockThemeActivityTest {

    @Before
    public void setUp() {
        // Nothing here needs the network: any request goes to a closed local port, not the code's hosts.
        AppConfiguration.setBackendUrl("http://127.0.0.1:9/");
    }

    /** Lays the list out so its rows exist, then returns the row at position. */
    public static View row(RecyclerView recycler, int position) {
        // An exact 1080 by 1920 measure and layout make the RecyclerView bind its visible rows.
        // For a position outside them findViewHolderForAdapterPosition returns null, and the next
        // line then throws.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsTheBonusThemesNotYetUnlockedAndOpensTheUnlockScreenWithTheChoice() throws Exception {
        // Unlocks one bonus theme first, so the list should leave it out.
        PrefManager.instance().unlockIntention("B0N051", null);
        StickersUnlockThemeActivity activity = Robolectric.buildActivity(StickersUnlockThemeActivity.class).setup().get();
        assertEquals(activity.getString(R.string.unlock_theme_title), activity.getSupportActionBar().getTitle().toString());
        RecyclerView recycler = activity.findViewById(R.id.recycler_menu_items);
        // The adapter may arrive after a load, so the test waits for it instead of reading it at
        // once.
        waitUntil(() -> recycler.getAdapter() != null);

        assertEquals(1, recycler.getAdapter().getItemCount());
        View flowers = row(recycler, 0);
        assertEquals("Flowers", ((TextView) flowers.findViewById(R.id.intention_title)).getText().toString());

        flowers.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StickersUnlockChooseActivity.class.getName(), next.getComponent().getClassName());
        // The holder's selection is the tapped theme, and its list holds two items even though the
        // screen lists one.
        assertEquals("themes/flowers", StickersUnlockHolder.getInstance().getSelectedItem().getId());
        assertEquals(2, StickersUnlockHolder.getInstance().getItems().size());
    }
}
