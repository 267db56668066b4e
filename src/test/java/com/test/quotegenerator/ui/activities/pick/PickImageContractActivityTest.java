/*
 * Checks the image-picking contract screen: it lists picture categories, and picking a picture
 * returns the rendered share image to the caller. The backend points at a closed local port. Row
 * and pick helpers shared with the sticker tests open the first category and choose its first
 * picture, and the result intent must carry the share file URI with read permission. A second test
 * opens a category's list dialog and waits until every row's image has a drawable.
 */
package com.test.quotegenerator.ui.activities.pick;

import static com.test.quotegenerator.ui.activities.stickers.StickersUnlockChooseActivityTest.pick;
import static com.test.quotegenerator.ui.activities.stickers.StickersUnlockChooseActivityTest.waitUntil;
import static com.test.quotegenerator.ui.activities.stickers.StickersUnlockThemeActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.utils.PostCardRenderer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PickImageContractActivityTest {

    @Before
    public void setUp() {
        // Nothing here needs the network: any request goes to a closed local port, not the code's hosts.
        AppConfiguration.setBackendUrl("http://127.0.0.1:9/");
    }

    @Test
    public void returnsTheRenderedShareImageOfThePickedPictureWithReadPermission() throws Exception {
        PickImageContractActivity activity = Robolectric.buildActivity(PickImageContractActivity.class).setup().get();
        RecyclerView categories = activity.findViewById(R.id.recycler_menu_items);
        // The category adapter is set asynchronously, so the test waits for it before counting
        // rows.
        waitUntil(() -> categories.getAdapter() != null);
        assertTrue(categories.getAdapter().getItemCount() > 0);

        row(categories, 0).performClick();
        // The shared pick helper chooses the entry at index 0 of the picture list.
        pick(0);
        waitUntil(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        Uri shared = PostCardRenderer.getShareFileUri();
        assertNotNull(shared);
        // The result's data is the URI PostCardRenderer reports for its share file.
        assertEquals(shared, result.getData());
        // The read grant lets the calling app open the returned content URI.
        assertTrue((result.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void everyRowOfThePictureListLoadsItsPicture() throws Exception {
        PickImageContractActivity activity = Robolectric.buildActivity(PickImageContractActivity.class).setup().get();
        RecyclerView categories = activity.findViewById(R.id.recycler_menu_items);
        waitUntil(() -> categories.getAdapter() != null);
        row(categories, 0).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        waitUntil(() -> list.getChildCount() > 0 && loaded(list));

        // Every adapter row has a child view, so each row, not only the first, was built and
        // checked.
        assertEquals(list.getAdapter().getCount(), list.getChildCount());
        assertTrue(loaded(list));
    }

    /**
     * Returns true for a list with no children, which is why the wait above also requires at least
     * one child.
     */
    private static boolean loaded(ListView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((ImageView) list.getChildAt(i)).getDrawable() == null) return false;
        }
        return true;
    }
}
