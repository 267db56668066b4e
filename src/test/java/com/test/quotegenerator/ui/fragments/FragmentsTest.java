/*
 * Robolectric tests that host fragments in a bare AppCompatActivity and check what their views
 * show. Each fragment is added to the activity's content container and committed at once, so its
 * view can be read right away. Pictures and backend calls finish later, so those checks go through
 * waitUntil. Profile data comes from the stub backend's users file. The last test recreates the
 * activity to check that each restored fragment still shows its profile or recipient.
 */
package com.test.quotegenerator.ui.fragments;

import static com.test.quotegenerator.ui.activities.stickers.StickersUnlockChooseActivityTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.Request;
import com.google.gson.Gson;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.chatbot.model.BotSequence;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.UserProfile;
import com.test.quotegenerator.io.model.recipients.Recipient;
import com.test.quotegenerator.ui.fragments.tabs.DailySuggestionsRecipientFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class FragmentsTest {
    /**
     * A new activity for each test; fragments added in one test pile up in its content container.
     */
    private AppCompatActivity activity;
    private final Gson gson = new Gson();

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so a fragment added later
        // gets its view when the commit runs.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** The users of the stand-in's data. */
    private UserProfile[] users() throws IOException {
        // The stub backend serves this same file, so index 0 is Ann and index 1 is Ben, as the
        // assertions expect; the path is relative to the working directory.
        try (FileReader users = new FileReader("stubs/backend/data/users.json")) {
            return gson.fromJson(users, UserProfile[].class);
        }
    }

    private View show(Fragment fragment) {
        // commitNow runs the transaction before returning, which is what lets requireView succeed
        // on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.requireView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static boolean hasImage(View root, int id) {
        return ((ImageView) root.findViewById(id)).getDrawable() != null;
    }

    /** Whether the picture request of the view has ended, loaded or failed. */
    private static boolean loadEnded(View root, int id) {
        // Glide keeps the view's Request under this tag; with no request yet, loadEnded gives
        // false, so the wait keeps polling.
        Request request = (Request) root.findViewById(id).getTag(R.id.glide_custom_view_target_tag);
        // isRunning is false after both success and failure, so the caller still needs hasImage to
        // tell the two apart.
        return request != null && !request.isRunning();
    }

    @Test
    public void questionStoresAndRestoresTheAnswerAndAdvances() {
        // Gson accepts these single-quoted strings. Step 0 carries the image and step 1 the
        // question; the two commands become the two answer buttons.
        BotSequence sequence = gson.fromJson("{'Id':'q1','Steps':[{'Parameters':{'ImageUrl':'q.png'}},{'Label':'Tea or coffee?'}],"
                + "'Commands':[{'Id':'c1','Label':'Tea'},{'Id':'c2','Label':'Coffee'}]}", BotSequence.class);
        // A one-element array lets the lambda count calls of the advance callback.
        int[] next = {0};
        View root = show(QuestionFragment.newInstance(() -> next[0]++, sequence));
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, "Tea or coffee?", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        assertEquals("Coffee", text(root, R.id.rb_answer2));

        // Clicking the second answer should store its command id "c2" under the sequence id "q1"
        // and advance once.
        root.findViewById(R.id.rb_answer2).performClick();
        assertEquals("c2", PrefManager.instance().getUserAnswer("q1"));
        assertEquals(1, next[0]);

        // A new fragment for the same sequence should read the stored answer back and check the
        // second button.
        View again = show(QuestionFragment.newInstance(() -> next[0]++, sequence));
        assertTrue(((RadioButton) again.findViewById(R.id.rb_answer2)).isChecked());
        assertFalse(((RadioButton) again.findViewById(R.id.rb_answer1)).isChecked());
        found.clear();
        // Found by its text; Next advances without a new answer, taking the count from 1 to 2.
        again.findViewsWithText(found, activity.getString(R.string.next), View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        assertEquals(2, next[0]);
    }

    @Test
    public void profilePagesShowNameImagesAndDescription() throws Exception {
        UserProfile ann = users()[0];
        View info = show(ProfileInfoFragment.newInstance(ann));
        View photo = show(ProfilePhotoFragment.newInstance(ann));
        View page = show(UserPageFragment.newInstance(ann));
        assertEquals("Ann", text(info, R.id.tv_name));
        assertEquals("Ann", text(page, R.id.tv_user_name));
        // The description and all five images arrive at different times, so they are waited for
        // together.
        assertTrue(waitUntil(() -> text(info, R.id.tv_description).equals("I love long walks by the sea.") && hasImage(info, R.id.iv_profile_landscape)
                && hasImage(info, R.id.iv_profile_flower) && hasImage(info, R.id.iv_profile_animal)
                && hasImage(photo, R.id.iv_image) && hasImage(page, R.id.iv_profile_picture)));
    }

    @Test
    public void picturesTheStandInDoesNotNameStayEmpty() throws Exception {
        // Ben's profile names no pictures, and no user has the id 999.
        View info = show(ProfileInfoFragment.newInstance(users()[1]));
        // A profile with only an id that no user has.
        View photo = show(ProfilePhotoFragment.newInstance(gson.fromJson("{'FacebookId':'999'}", UserProfile.class)));
        // Waiting for the loads to end first means an empty view is a finished result and not a
        // load still running.
        assertTrue(waitUntil(() -> loadEnded(info, R.id.iv_profile_animal) && loadEnded(photo, R.id.iv_image)));
        assertFalse(hasImage(info, R.id.iv_profile_animal) || hasImage(photo, R.id.iv_image));
    }

    @Test
    public void recipientSuggestionsListTheIdeasAndShowTheErrorOnFailure() throws Exception {
        Recipient recipient = gson.fromJson("{'Id':'friend'}", Recipient.class);
        RecyclerView list = show(DailySuggestionsRecipientFragment.newInstance(recipient)).findViewById(R.id.recycler_menu_items);
        assertTrue(waitUntil(() -> list.getAdapter() != null));
        assertEquals(3, list.getAdapter().getItemCount());

        // Later requests go to a local address, and the test expects the second fragment's load to
        // fail there.
        AppConfiguration.setBackendUrl("http://127.0.0.1:9/");
        View failed = show(DailySuggestionsRecipientFragment.newInstance(recipient));
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText appends to found on each poll; the first match must also be visible,
        // with its parents, to count.
        assertTrue(waitUntil(() -> {
            failed.findViewsWithText(found, activity.getString(R.string.error_loading_daily_ideas), View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty() && found.get(0).isShown();
        }));
    }

    @Test
    public void pagesKeepTheirProfileAndRecipientWhenRecreated() throws Exception {
        // A controller of its own, because recreate() is called on it.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        UserProfile ann = users()[0];
        // The tags are how the rebuilt fragments are looked up after recreation, since the lookups
        // below go by tag.
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ProfileInfoFragment.newInstance(ann), "info")
                .add(android.R.id.content, ProfilePhotoFragment.newInstance(ann), "photo")
                .add(android.R.id.content, UserPageFragment.newInstance(ann), "page")
                .add(android.R.id.content, DailySuggestionsRecipientFragment.newInstance(gson.fromJson("{'Id':'friend'}", Recipient.class)), "ideas")
                .commitNow();

        // recreate() destroys and rebuilds the activity, and the fragment manager brings back the
        // four fragments from saved state.
        FragmentManager fragments = controller.recreate().get().getSupportFragmentManager();
        assertEquals("Ann", text(fragments.findFragmentByTag("info").requireView(), R.id.tv_name));
        assertEquals("Ann", text(fragments.findFragmentByTag("page").requireView(), R.id.tv_user_name));
        View photo = fragments.findFragmentByTag("photo").requireView();
        RecyclerView ideas = fragments.findFragmentByTag("ideas").requireView().findViewById(R.id.recycler_menu_items);
        // After recreation the photo and the ideas load again, so they are waited for.
        assertTrue(waitUntil(() -> hasImage(photo, R.id.iv_image) && ideas.getAdapter() != null));
        assertEquals(3, ideas.getAdapter().getItemCount());
    }
}
