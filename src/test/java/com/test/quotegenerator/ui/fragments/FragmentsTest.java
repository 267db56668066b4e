package com.test.quotegenerator.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.chatbot.model.BotSequence;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.UserProfile;
import com.test.quotegenerator.io.model.recipients.Recipient;
import com.test.quotegenerator.ui.fragments.tabs.DailySuggestionsRecipientFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class FragmentsTest {
    private static final String PROFILE = "{'FacebookId':'42','FacebookFirstName':'Ann','Properties':{'FacebookFirstName':'Ann',"
            + "'UserLandscape':'l.png','UserFlower':'f.png','UserAnimal':'a.png','UserDescriptionPrototypeId':'p1'}}";
    private HttpServer server;
    private volatile boolean failSuggestions;
    private AppCompatActivity activity;
    private final Gson gson = new Gson();

    @Before
    public void setUp() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        // Answers suggestions, the description text by prototype, and a picture for any other path.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().toString();
            byte[] body = png.toByteArray();
            if (path.contains("suggestions"))
                body = ("[" + String.join(",", Collections.nCopies(12, "{'ImageName':'i.png','Text':{'TextId':'t','Content':'c'}}")) + "]")
                        .replace('\'', '"').getBytes(StandardCharsets.UTF_8);
            else if (path.contains("prototypeId=p1"))
                body = "[{\"TextId\":\"d1\",\"Content\":\"I like tea\"}]".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(failSuggestions ? 500 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        AppConfiguration.setBackendUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        ApiClient.clearData();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        AppConfiguration.setBackendUrl(null);
        server.stop(0);
    }

    private View show(Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.requireView();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static boolean hasImage(View root, int id) {
        return ((ImageView) root.findViewById(id)).getDrawable() != null;
    }

    @Test
    public void questionStoresAndRestoresTheAnswerAndAdvances() {
        BotSequence sequence = gson.fromJson("{'Id':'q1','Steps':[{'Parameters':{'ImageUrl':'q.png'}},{'Label':'Tea or coffee?'}],"
                + "'Commands':[{'Id':'c1','Label':'Tea'},{'Id':'c2','Label':'Coffee'}]}", BotSequence.class);
        int[] next = {0};
        View root = show(QuestionFragment.newInstance(() -> next[0]++, sequence));
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, "Tea or coffee?", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        assertEquals("Coffee", text(root, R.id.rb_answer2));

        root.findViewById(R.id.rb_answer2).performClick();
        assertEquals("c2", PrefManager.instance().getUserAnswer("q1"));
        assertEquals(1, next[0]);

        View again = show(QuestionFragment.newInstance(() -> next[0]++, sequence));
        assertTrue(((RadioButton) again.findViewById(R.id.rb_answer2)).isChecked());
        assertFalse(((RadioButton) again.findViewById(R.id.rb_answer1)).isChecked());
        found.clear();
        again.findViewsWithText(found, activity.getString(R.string.next), View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        assertEquals(2, next[0]);
    }

    @Test
    public void profilePagesShowNameImagesAndDescription() throws Exception {
        UserProfile profile = gson.fromJson(PROFILE, UserProfile.class);
        View info = show(ProfileInfoFragment.newInstance(profile));
        View photo = show(ProfilePhotoFragment.newInstance(profile));
        View page = show(UserPageFragment.newInstance(profile));
        assertEquals("Ann", text(info, R.id.tv_name));
        assertEquals("Ann", text(page, R.id.tv_user_name));
        await(() -> text(info, R.id.tv_description).equals("I like tea") && hasImage(info, R.id.iv_profile_landscape)
                && hasImage(info, R.id.iv_profile_flower) && hasImage(info, R.id.iv_profile_animal)
                && hasImage(photo, R.id.iv_image) && hasImage(page, R.id.iv_profile_picture));
    }

    @Test
    public void recipientSuggestionsListAtMostTenAndShowTheErrorOnFailure() throws Exception {
        Recipient recipient = gson.fromJson("{'Id':'r1'}", Recipient.class);
        RecyclerView list = show(DailySuggestionsRecipientFragment.newInstance(recipient)).findViewById(R.id.recycler_menu_items);
        await(() -> list.getAdapter() != null);
        assertEquals(10, list.getAdapter().getItemCount());

        failSuggestions = true;
        View failed = show(DailySuggestionsRecipientFragment.newInstance(recipient));
        ArrayList<View> found = new ArrayList<>();
        await(() -> {
            failed.findViewsWithText(found, activity.getString(R.string.error_loading_daily_ideas), View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty() && found.get(0).isShown();
        });
    }
}
