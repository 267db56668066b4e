/*
 * Drives the chat bot screen end to end with RxJava io work run inline and checks the chat's
 * message list, answer buttons, timers and stored answers. The launch helper passes title, image
 * path, bot name and an onboarding flag; botMessages reads the texts from the message list, and
 * openingAnswers waits until the two opening answers appear. Tests click an answer and check the
 * answer text, the survey percentage and the linked fragment that follow, or that a refused link
 * condition stops the branch. Others idle the main looper for 13 seconds to trigger the idle
 * timeout, or pick list dialog items to store profile answers.
 */
package com.test.quotegenerator.ui.activities;

import static com.test.quotegenerator.ui.activities.stickers.StickersUnlockChooseActivityTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.test.quotegenerator.R;
import com.test.quotegenerator.chatbot.BotQuestionsManager;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.ui.activities.stickers.StickersImagesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The bot against the stub backend and its bot fragments (stubs/backend/data/bot.json).
 */
@RunWith(RobolectricTestRunner.class)
public class BotActivityTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private BotActivity launch(boolean onBoarding) {
        // Launch extras are title, imagePath, botName and onBoarding; the timeout test checks how
        // title and imagePath are passed on.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BotActivity.class)
                .putExtra("title", "Love").putExtra("imagePath", "themes/love/1.png")
                .putExtra("botName", "kitten").putExtra("onBoarding", onBoarding);
        return Robolectric.buildActivity(BotActivity.class, intent).setup().get();
    }

    /** The texts of the chat's messages, in their order. */
    private static List<String> botMessages(BotActivity activity) {
        List<String> texts = new ArrayList<>();
        ViewGroup messages = activity.findViewById(R.id.ll_messages);
        // The message container may not exist yet, in which case the list is empty rather than the
        // call throwing.
        for (int i = 0; messages != null && i < messages.getChildCount(); i++)
            texts.add(((TextView) messages.getChildAt(i).findViewById(R.id.tv_message)).getText().toString());
        return texts;
    }

    private static ViewGroup openingAnswers(BotActivity activity) throws InterruptedException {
        // waitUntil comes from a sticker test and returns whether the condition became true; the
        // opening fragment offers exactly two answers.
        assertTrue(waitUntil(() -> activity.findViewById(R.id.ll_commands) != null
                && ((ViewGroup) activity.findViewById(R.id.ll_commands)).getChildCount() == 2));
        return activity.findViewById(R.id.ll_commands);
    }

    private static void pickFirstItem() {
        // Idles so the list dialog opened by the click is showing before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Clicks position 0 of the latest dialog's list, then idles again so the follow-up message
        // is added.
        list.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheOpeningFragmentsTextAndImageCard() throws Exception {
        BotActivity activity = launch(false);
        assertTrue(waitUntil(() -> botMessages(activity).size() == 2));

        assertEquals(Arrays.asList("Hello! Shall I show you a card?", "Thinking of you today."), botMessages(activity));
        View card = ((ViewGroup) activity.findViewById(R.id.ll_messages)).getChildAt(1).findViewById(R.id.iv_image);
        assertEquals(View.VISIBLE, card.getVisibility());
        Object request = card.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        // The card image loads from the backend's container files path.
        assertTrue(ReflectionHelpers.getField(request, "model").toString().contains("/container/files/"));
        assertEquals("Not now", ((TextView) openingAnswers(activity).getChildAt(1)).getText().toString());
        assertEquals("Love", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
    }

    @Test
    public void answerIsVotedItsSurveyResultShownAndItsLinkedFragmentFollows() throws Exception {
        BotActivity activity = launch(false);
        openingAnswers(activity).getChildAt(0).performClick();
        // Five messages: the two opening ones, the echoed answer, the survey result and the linked
        // fragment's text.
        assertTrue(waitUntil(() -> botMessages(activity).size() == 5));

        List<String> messages = botMessages(activity);
        assertEquals("Yes please", messages.get(2));
        // The survey share varies with past votes, so only its form is checked; the message is the
        // failure text.
        assertTrue(messages.get(3), messages.get(3).matches("\\d+% of users answered like you"));
        assertEquals("Good morning, have a lovely day!", messages.get(4));
        // The vote is stored on the backend: a synchronous call reads the count for this answer's
        // survey key.
        assertNotEquals(0, ApiClient.getInstance().votingService.getVotes("survey-F1-C1").execute().body().getValue());
        // Once the linked fragment has run, no answer buttons remain.
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.ll_commands)).getChildCount());
    }

    @Test
    public void refusedLinkConditionEndsTheBranch() throws Exception {
        BotActivity activity = launch(false);
        openingAnswers(activity).getChildAt(1).performClick();
        assertTrue(waitUntil(() -> botMessages(activity).size() == 4));
        // A further simulated second shows that no more messages arrive and the screen stays open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // "survey-F1-C2 >= 2" is refused after this first "Not now"
        assertEquals("Not now", botMessages(activity).get(2));
        assertEquals(4, botMessages(activity).size());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void unusedBotSkipsToTheStickerImagesAfter13Seconds() {
        BotActivity activity = launch(false);
        // Nothing starts at 12.9 seconds; the next 100 milliseconds reach the 13-second mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(12900));
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StickersImagesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Love", next.getStringExtra("title"));
        // The imagePath extra is passed on under the key image_path.
        assertEquals("themes/love/1.png", next.getStringExtra("image_path"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unusedOnboardingBotOpensTheThemePickAfter13Seconds() {
        launch(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));

        // In onboarding mode the same timeout opens a theme list dialog instead of a new screen;
        // its first entry is Love.
        ListView themes = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("Love", themes.getAdapter().getItem(0).toString());
    }

    @Test
    public void eachPickStoresItsAnswerAndAsksTheNextQuestionThenTheThemeBotEndsOnItsImages() throws Exception {
        List<Quote> questions = new ArrayList<>();
        for (String text : new String[]{"Question 1", "Question 2", "Question 3"}) {
            Quote quote = new Quote();
            quote.setContent(text);
            questions.add(quote);
        }
        // Three bot questions are installed before launch; each pick below should bring the next
        // one.
        BotQuestionsManager.instance().setBotQuestions(questions);
        BotActivity activity = launch(false);
        assertTrue(waitUntil(() -> botMessages(activity).size() == 2));

        // Each row holds the preference key a pick is stored under, the expected stored value and
        // the question expected as the latest message.
        String[][] picks = {{"ppFavouriteEmojiThemeI", "themes/love", "Question 1"},
                {"ppFavouriteIntentionI", "2E2986", "Question 2"},
                {"ppFavouriteImage", "file:///android_asset/themes/love/1.png", "Question 3"}};
        for (String[] pick : picks) {
            activity.findViewById(R.id.btn_action).performClick();
            pickFirstItem();
            assertEquals(pick[1], PrefManager.instance().getUserAnswer(pick[0]));
            List<String> messages = botMessages(activity);
            assertEquals(pick[2], messages.get(messages.size() - 1));
        }
        // After the three picks the bot is recorded as used under its botName extra.
        assertTrue(PrefManager.instance().isBotUsed("kitten"));

        activity.findViewById(R.id.btn_action).performClick();
        List<String> started = new ArrayList<>();
        // Drains the started-activity queue so the check below proves the sticker images screen
        // was the only one started.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; )
            started.add(next.getComponent().getClassName());
        assertEquals(Arrays.asList(StickersImagesActivity.class.getName()), started);
        assertTrue(activity.isFinishing());
    }
}
