/*
 * Checks the user-list adapters against twenty profiles: first those read from
 * stubs/backend/data/users.json, then generated User<i> entries up to index 19. list() hosts an
 * adapter in a three-column grid set as the activity's content, so rows are bound and can be read.
 * The tapped list collects the profiles the adapters report through their click callbacks. The
 * tests cover the shuffled info-page order, binding of images and titles, tap reporting, and the
 * profile-filling card that StickerPalsAdapter shows after its users.
 */
package com.test.quotegenerator.ui.adapters.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.test.quotegenerator.R;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.UserProfile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserAdaptersTest {
    private AppCompatActivity activity;
    private final List<UserProfile> profiles = new ArrayList<>();
    private final List<UserProfile> tapped = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The stand-in's users (Ann, Ben), then users it doesn't know.
        try (FileReader users = new FileReader("stubs/backend/data/users.json")) {
            // The later tests expect Ben at index 1, so the order of users in the file matters.
            profiles.addAll(Arrays.asList(new Gson().fromJson(users, UserProfile[].class)));
        }
        // Pads the list to twenty with profiles that carry only an id and a first name. If the
        // file already holds twenty or more profiles, none are added.
        for (int i = profiles.size(); i < 20; i++)
            profiles.add(new Gson().fromJson("{'FacebookId':'" + i + "','FacebookFirstName':'User" + i + "'}", UserProfile.class));
    }

    private RecyclerView list(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new GridLayoutManager(activity, 3));
        list.setAdapter(adapter);
        // Setting the list as the content view and idling lays it out, so getChildAt returns rows
        // that are already bound.
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    @Test
    public void infoPagesFollowTheShuffledProfiles() {
        // The copy keeps the order from before the adapter is built.
        List<UserProfile> original = new ArrayList<>(profiles);
        UserProfileInfoPageAdapter info = new UserProfileInfoPageAdapter(activity, profiles);
        List<UserProfile> pages = new ArrayList<>();
        for (int i = 0; i < info.getCount(); i++)
            pages.add(info.getUserProfile(i));
        // Equal sets but unequal lists means the pages hold exactly the same profiles in a
        // different order.
        assertEquals(new HashSet<>(original), new HashSet<>(pages));
        assertNotEquals(original, pages);
    }

    @Test
    public void facebookAndGridAdaptersShowProfilesAndReportTaps() throws InterruptedException {
        RecyclerView faces = list(new FacebookUsersAdapter(profiles, tapped::add));
        ImageView ann = faces.getChildAt(0).findViewById(R.id.iv_image);
        // Waits up to 200 rounds of 20 ms for the first row's picture to be set before checking
        // it.
        for (int i = 0; i < 200 && ann.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(ann.getDrawable());
        // Clicking the image view of row 1, not the row itself, reports the profile at position 1.
        faces.getChildAt(1).findViewById(R.id.iv_image).performClick();
        assertSame(profiles.get(1), tapped.get(0));

        // The grid reuses the same tapped list, so its first tap lands at index 1.
        RecyclerView grid = list(new UserGridAdapter(profiles, tapped::add));
        // Row 2 is the first generated profile, User2, because the file supplies the first two
        // users.
        assertEquals("User2", ((TextView) grid.getChildAt(2).findViewById(R.id.intention_title)).getText().toString());
        grid.getChildAt(2).performClick();
        assertSame(profiles.get(2), tapped.get(1));
    }

    @Test
    public void stickerPalsShowProfilesAndTheFillProfileCardStoresEachAnswer() throws InterruptedException {
        // Only two profiles are shown, so the extra card is child 2.
        List<UserProfile> pals = new ArrayList<>(profiles.subList(0, 2));
        RecyclerView list = list(new StickerPalsAdapter(pals, tapped::add));
        assertEquals("Ben", ((TextView) list.getChildAt(1).findViewById(R.id.intention_title)).getText().toString());
        list.getChildAt(1).performClick();
        assertSame(profiles.get(1), tapped.get(0));

        // Without a description only the intro line can be filled in.
        View card = list.getChildAt(2);
        assertEquals(View.VISIBLE, card.findViewById(R.id.btn_intro_line).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.btn_flower).getVisibility());

        // Storing a description and rebinding switches the card from the intro line to the image
        // questions.
        PrefManager.instance().setUserDescription("p1");
        list.getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        card = list.getChildAt(2);
        assertEquals(View.GONE, card.findViewById(R.id.btn_intro_line).getVisibility());
        card.findViewById(R.id.btn_flower).performClick();
        // The flower picker may appear only after a load, so the loop waits for an AlertDialog
        // before choosing its first entry.
        for (int i = 0; i < 200 && !(ShadowDialog.getLatestDialog() instanceof AlertDialog); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        picker.getListView().performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(PrefManager.instance().getUserFlower());
        // After the answer the card is rebound: the flower question is hidden and the animal
        // question is shown.
        card = list.getChildAt(2);
        assertEquals(View.GONE, card.findViewById(R.id.btn_flower).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.btn_animal).getVisibility());
    }
}
