package com.test.quotegenerator.ui.activities.stickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.io.datamanagers.DataManager;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.io.model.intentions.Intention;
import com.test.quotegenerator.ui.activities.recommendation.QuizListActivity;
import com.test.quotegenerator.utils.StickersUnlockHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class StickersUnlockChooseActivityTest {
    private HttpServer server;
    private String popularImages = "[{\"Images\":[{\"ImageLink\":\"top.png\"},{\"ImageLink\":\"second.png\"}]}]";

    /** Idles the main looper until the condition holds (background loads post their results there). */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Chooses the item at index in the picker dialog once it shows. */
    public static void pick(int index) throws InterruptedException {
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getListView().performItemClick(null, index, 0);
        waitUntil(() -> !dialog.isShowing());
    }

    @Before
    public void setUp() throws Exception {
        // Popular images for the guess, and the description texts of intention D1A4ED.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String body = path.contains("popular/images") ? popularImages
                    : path.endsWith("/texts") && exchange.getRequestURI().getQuery().contains("D1A4ED")
                    ? "[{\"TextId\":\"T9\",\"PrototypeId\":\"P9\",\"IntentionId\":\"D1A4ED\",\"Culture\":\"en-EN\",\"Content\":\"I like long walks.\",\"Weight\":1}]"
                    : "[]";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        AppConfiguration.setBackendUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        DataManager.resetQuizPassed();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static StickersUnlockChooseActivity launch(String intentionId) {
        Intention intention = new Gson().fromJson("{\"IntentionId\":\"" + intentionId + "\",\"Label\":\"Good night\"}", Intention.class);
        MoodMenuItem item = new MoodMenuItem(intention);
        StickersUnlockHolder.getInstance().setItems(Collections.singletonList(item), item);
        return Robolectric.buildActivity(StickersUnlockChooseActivity.class).setup().get();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String message(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_message)).getText().toString();
    }

    @Test
    public void rightGuessOfTheMostPopularImageUnlocksAndSeeThemeOpensIt() throws Exception {
        StickersUnlockChooseActivity activity = launch("G1");
        click(activity, R.id.btn_guess_stickers);
        pick(0);

        assertTrue(PrefManager.instance().isIntentionUnlocked("G1"));
        assertTrue(activity.isShowResult.get());
        assertEquals(View.VISIBLE, ((View) activity.findViewById(R.id.btn_yes).getParent()).getVisibility());
        assertEquals(activity.getString(R.string.guess_success, "Good night"), message(activity));

        click(activity, R.id.btn_cancel);
        Intent images = shadowOf(activity).getNextStartedActivity();
        assertEquals(StickersImagesActivity.class.getName(), images.getComponent().getClassName());
        assertEquals("Good night", images.getStringExtra("title"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongGuessBlocksTheThemeAndYesOffersTheQuestions() throws Exception {
        StickersUnlockChooseActivity activity = launch("G2");
        click(activity, R.id.btn_guess_stickers);
        pick(1);

        assertFalse(PrefManager.instance().isIntentionUnlocked("G2"));
        assertTrue(PrefManager.instance().isIntentionBlocked("G2"));
        assertEquals(activity.getString(R.string.guess_fail), message(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_image_overlay).getVisibility());

        click(activity, R.id.btn_yes);
        assertTrue(activity.isUnlockQuestions.get());
        assertFalse(activity.isShowResult.get());
        assertEquals(View.GONE, launch("G2").findViewById(R.id.btn_guess_stickers).getVisibility());
    }

    @Test
    public void noPopularDataBlocksTheThemeAndShowsTheQuestions() throws Exception {
        popularImages = "[]";
        StickersUnlockChooseActivity activity = launch("G3");
        click(activity, R.id.btn_guess_stickers);
        waitUntil(activity.isUnlockQuestions::get);

        assertTrue(PrefManager.instance().isIntentionBlocked("G3"));
        assertFalse(PrefManager.instance().isIntentionUnlocked("G3"));
        assertEquals(activity.getString(R.string.no_data_yet), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachProfileAnswerUnlocksAThemeAndIsStored() throws Exception {
        int[] answers = {R.id.btn_animal, R.id.btn_flower, R.id.btn_landscape, R.id.btn_presentation};
        for (int i = 0; i < answers.length; i++) {
            StickersUnlockChooseActivity activity = launch("Q" + i);
            click(activity, R.id.btn_answer_questions);
            assertEquals(View.VISIBLE, activity.findViewById(answers[i]).getVisibility());
            click(activity, answers[i]);
            pick(0);
            assertTrue("answer " + i, PrefManager.instance().isIntentionUnlocked("Q" + i));
        }
        assertTrue(PrefManager.instance().getUserAnimal().contains("themes/profileAnimals/"));
        assertTrue(PrefManager.instance().getUserFlower().contains("themes/profileFlowers/"));
        assertTrue(PrefManager.instance().getUserLandscape().contains("themes/profileLandscapes/"));
        assertEquals("P9", PrefManager.instance().getUserDescription());
    }

    @Test
    public void donatingSharesUnlocksOnceAndYesCloses() {
        StickersUnlockChooseActivity activity = launch("D1");
        click(activity, R.id.btn_donate);

        assertTrue(PrefManager.instance().isIntentionUnlocked("D1"));
        assertTrue(PrefManager.instance().isShareFeatureEnabled());
        click(activity, R.id.btn_yes);
        assertTrue(activity.isFinishing());
        assertEquals(View.GONE, launch("D2").findViewById(R.id.btn_donate).getVisibility());
    }

    @Test
    public void aQuizUnlocksOnlyWhenPassed() {
        StickersUnlockChooseActivity activity = launch("Z1");
        click(activity, R.id.btn_quiz);
        Intent quiz = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuizListActivity.class.getName(), quiz.getComponent().getClassName());
        assertTrue(quiz.getBooleanExtra("isPickMode", false));

        shadowOf(activity).receiveResult(quiz, Activity.RESULT_OK, null);
        assertFalse(PrefManager.instance().isIntentionUnlocked("Z1"));

        DataManager.saveQuizPassed("love", "yes");
        shadowOf(activity).receiveResult(quiz, Activity.RESULT_OK, null);
        assertTrue(PrefManager.instance().isIntentionUnlocked("Z1"));
    }
}
