/*
 * Drives the sticker-theme unlock screen through each way to unlock a theme: guessing the most
 * popular image, answering profile questions, donating shares and passing a quiz. Each test seeds
 * StickersUnlockHolder through launch, clicks a button with click, and uses pick where a list
 * dialog appears. It then reads the outcome from PrefManager, the activity's isShowResult and
 * isUnlockQuestions flags, toasts and started intents. waitUntil and pick are public static, so
 * the other sticker and dialog tests reuse them for the same waiting.
 */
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
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.test.quotegenerator.R;
import com.test.quotegenerator.io.datamanagers.DataManager;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.io.model.PopularImages;
import com.test.quotegenerator.io.model.intentions.Intention;
import com.test.quotegenerator.ui.activities.recommendation.QuizListActivity;
import com.test.quotegenerator.utils.StickersUnlockHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class StickersUnlockChooseActivityTest {
    /** Idles the main looper until the condition holds (background loads post their results there). */
    public static boolean waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 500 times, idling the main looper and sleeping 10 ms between checks, so the
        // wait is bounded at roughly five seconds plus idle time. It stops as soon as the
        // condition holds.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A last idle runs anything posted during the final sleep before the condition is read
        // once more. This method never asserts, so the caller decides whether false is a failure.
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /** Chooses the item at index in the picker dialog once it shows. */
    public static void pick(int index) throws InterruptedException {
        // The picker may show only after a background load, so this waits for a showing
        // AlertDialog. If none appears within the limit, the cast or the list lookup on the next
        // lines fails.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getListView().performItemClick(null, index, 0);
        // Waiting for dismissal lets the item-click handler finish before the caller's assertions
        // run.
        waitUntil(() -> !dialog.isShowing());
    }

    @Before
    public void setUp() {
        // Clears the quiz-passed state that aQuizUnlocksOnlyWhenPassed depends on, so an earlier
        // passed quiz cannot carry over.
        DataManager.resetQuizPassed();
    }

    private static StickersUnlockChooseActivity launch(String intentionId) {
        // The label is fixed at "Good night", and the result message and the images screen title
        // are checked against it. An id containing a double quote would break this JSON.
        Intention intention = new Gson().fromJson("{\"IntentionId\":\"" + intentionId + "\",\"Label\":\"Good night\"}", Intention.class);
        MoodMenuItem item = new MoodMenuItem(intention);
        // The holder is how the activity gets its theme: the list and the selected item are the
        // same single item. It is filled before the activity is built, because setup runs
        // onCreate.
        StickersUnlockHolder.getInstance().setItems(Collections.singletonList(item), item);
        // setup() runs create, start and resume, so the returned activity is already on screen.
        return Robolectric.buildActivity(StickersUnlockChooseActivity.class).setup().get();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs work the click posted to the main looper; results from background threads
        // still need waitUntil.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String message(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_message)).getText().toString();
    }

    @Test
    public void rightGuessOfTheMostPopularImageUnlocksAndSeeThemeOpensIt() throws Exception {
        // For this id the test expects popular-image data, with index 0 as the right guess.
        StickersUnlockChooseActivity activity = launch("2E2986");
        click(activity, R.id.btn_guess_stickers);
        pick(0);

        assertTrue(PrefManager.instance().isIntentionUnlocked("2E2986"));
        assertTrue(activity.isShowResult.get());
        // The result buttons are checked through the parent view of btn_yes.
        assertEquals(View.VISIBLE, ((View) activity.findViewById(R.id.btn_yes).getParent()).getVisibility());
        assertEquals(activity.getString(R.string.guess_success, "Good night"), message(activity));

        // On the result screen btn_cancel opens StickersImagesActivity titled with the theme
        // label, then finishes this screen.
        click(activity, R.id.btn_cancel);
        Intent images = shadowOf(activity).getNextStartedActivity();
        assertEquals(StickersImagesActivity.class.getName(), images.getComponent().getClassName());
        assertEquals("Good night", images.getStringExtra("title"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongGuessBlocksTheThemeAndYesOffersTheQuestions() throws Exception {
        StickersUnlockChooseActivity activity = launch("2E2986");
        click(activity, R.id.btn_guess_stickers);
        // Index 1 is expected to be a wrong guess for the same id.
        pick(1);

        assertFalse(PrefManager.instance().isIntentionUnlocked("2E2986"));
        // A wrong guess leaves the theme locked and also marks it blocked; the second launch below
        // relies on that mark.
        assertTrue(PrefManager.instance().isIntentionBlocked("2E2986"));
        assertEquals(activity.getString(R.string.guess_fail), message(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_image_overlay).getVisibility());

        // Tapping yes after a failure switches to the question path: isUnlockQuestions turns on
        // and isShowResult turns off.
        click(activity, R.id.btn_yes);
        assertTrue(activity.isUnlockQuestions.get());
        assertFalse(activity.isShowResult.get());
        // A new launch of the same blocked id hides btn_guess_stickers, so a theme can be guessed
        // only once.
        assertEquals(View.GONE, launch("2E2986").findViewById(R.id.btn_guess_stickers).getVisibility());
    }

    @Test
    public void noPopularDataBlocksTheThemeAndShowsTheQuestions() throws Exception {
        // For G3 the test expects no popular-image data. The guess then shows the no_data_yet
        // toast and falls back to the questions with no dialog, and waitUntil covers the
        // background load.
        StickersUnlockChooseActivity activity = launch("G3");
        click(activity, R.id.btn_guess_stickers);
        waitUntil(activity.isUnlockQuestions::get);

        assertTrue(PrefManager.instance().isIntentionBlocked("G3"));
        assertFalse(PrefManager.instance().isIntentionUnlocked("G3"));
        assertEquals(activity.getString(R.string.no_data_yet), ShadowToast.getTextOfLatestToast());

        // A record with no images falls back the same way.
        StickersUnlockChooseActivity noImages = launch("G4");
        click(noImages, R.id.btn_guess_stickers);
        // Calling the static callback directly with a record whose Images list is empty feeds that
        // case in without waiting for a load.
        StickersUnlockChooseActivity.onPopularImagesLoaded(noImages,
                Collections.singletonList(new Gson().fromJson("{'Images':[]}", PopularImages.class)));
        assertTrue(noImages.isUnlockQuestions.get());
        assertTrue(PrefManager.instance().isIntentionBlocked("G4"));
    }

    @Test
    public void eachProfileAnswerUnlocksAThemeAndIsStored() throws Exception {
        // The three answer buttons pair with intentions Q0 to Q2. Each loop pass launches a new
        // activity and picks the first option in that answer's picker.
        int[] answers = {R.id.btn_animal, R.id.btn_flower, R.id.btn_landscape};
        for (int i = 0; i < answers.length; i++) {
            StickersUnlockChooseActivity activity = launch("Q" + i);
            click(activity, R.id.btn_answer_questions);
            assertEquals(View.VISIBLE, activity.findViewById(answers[i]).getVisibility());
            click(activity, answers[i]);
            pick(0);
            assertTrue("answer " + i, PrefManager.instance().isIntentionUnlocked("Q" + i));
        }
        // Each chosen image is stored as a path under its answer's theme folder.
        assertTrue(PrefManager.instance().getUserAnimal().contains("themes/profileAnimals/"));
        assertTrue(PrefManager.instance().getUserFlower().contains("themes/profileFlowers/"));
        assertTrue(PrefManager.instance().getUserLandscape().contains("themes/profileLandscapes/"));
    }

    @Test
    public void aLineThatDescribesMeListsTheTextsAndStoresTheChosenOne() throws Exception {
        StickersUnlockChooseActivity activity = launch("Q3");
        click(activity, R.id.btn_answer_questions);
        click(activity, R.id.btn_presentation);
        // Unlike pick, this waits only for the dialog to exist. It then checks there are three
        // texts and clicks the matching text rather than a fixed position.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ListView texts = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(3, texts.getCount());
        for (int i = 0; i < texts.getCount(); i++)
            if (texts.getItemAtPosition(i).equals("Always up for a good book."))
                texts.performItemClick(null, i, 0);

        // The description is stored as the id P15, not as the line's wording.
        assertEquals("P15", PrefManager.instance().getUserDescription());
        assertTrue(PrefManager.instance().isIntentionUnlocked("Q3"));
    }

    @Test
    public void donatingSharesUnlocksOnceAndYesCloses() {
        StickersUnlockChooseActivity activity = launch("D1");
        // Donating opens no dialog: one click unlocks D1 and enables the share feature.
        click(activity, R.id.btn_donate);

        assertTrue(PrefManager.instance().isIntentionUnlocked("D1"));
        assertTrue(PrefManager.instance().isShareFeatureEnabled());
        click(activity, R.id.btn_yes);
        assertTrue(activity.isFinishing());
        // After the donation, a launch of another id, D2, has btn_donate gone, so donating is
        // offered once overall and not once per theme.
        assertEquals(View.GONE, launch("D2").findViewById(R.id.btn_donate).getVisibility());
    }

    @Test
    public void aQuizUnlocksOnlyWhenPassed() {
        StickersUnlockChooseActivity activity = launch("Z1");
        click(activity, R.id.btn_quiz);
        // btn_quiz starts QuizListActivity for a result, with isPickMode set.
        Intent quiz = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuizListActivity.class.getName(), quiz.getComponent().getClassName());
        assertTrue(quiz.getBooleanExtra("isPickMode", false));

        // An OK result alone does not unlock; the same result unlocks only after saveQuizPassed
        // records a passed quiz.
        shadowOf(activity).receiveResult(quiz, Activity.RESULT_OK, null);
        assertFalse(PrefManager.instance().isIntentionUnlocked("Z1"));

        DataManager.saveQuizPassed("love", "yes");
        shadowOf(activity).receiveResult(quiz, Activity.RESULT_OK, null);
        assertTrue(PrefManager.instance().isIntentionUnlocked("Z1"));
    }
}
