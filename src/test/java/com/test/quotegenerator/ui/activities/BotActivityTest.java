package com.test.quotegenerator.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.sun.net.httpserver.HttpServer;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.chatbot.BotQuestionsManager;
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

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class BotActivityTest {
    private HttpServer server;
    private final List<String> clearRequests = new CopyOnWriteArrayList<>();
    private final CountDownLatch received = new CountDownLatch(1);
    private CountDownLatch respond = new CountDownLatch(0);

    @Before
    public void setUp() throws Exception {
        // The bot's backend: records each history clear and answers it once the test lets it.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            if (path.endsWith("bot/history/clear")) {
                clearRequests.add(path + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                received.countDown();
                try {
                    respond.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException ignored) {
                }
            }
            exchange.sendResponseHeaders(200, 2);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write("{}".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        AppConfiguration.setBackendUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        server.stop(0);
    }

    private BotActivity launch(boolean onBoarding) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BotActivity.class)
                .putExtra("title", "Love").putExtra("imagePath", "themes/love/1.png")
                .putExtra("botName", "kitten").putExtra("onBoarding", onBoarding);
        return Robolectric.buildActivity(BotActivity.class, intent).setup().get();
    }

    private static boolean botShown(BotActivity activity) throws InterruptedException {
        for (int i = 0; i < 200 && activity.getSupportFragmentManager().findFragmentByTag("BotName") == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity.getSupportFragmentManager().findFragmentByTag("BotName") != null;
    }

    private static List<String> botMessages(BotActivity activity) {
        List<String> texts = new ArrayList<>();
        ViewGroup messages = activity.findViewById(R.id.ll_messages);
        for (int i = 0; i < messages.getChildCount(); i++)
            texts.add(((TextView) messages.getChildAt(i).findViewById(R.id.tv_message)).getText().toString());
        return texts;
    }

    private static void pickFirstItem() {
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void clearsTheBotHistoryOnTheBackendBeforeShowingTheBot() throws Exception {
        respond = new CountDownLatch(1);
        BotActivity activity = launch(false);
        assertTrue(received.await(10, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("BotName"));

        respond.countDown();
        assertTrue(botShown(activity));
        assertEquals("/api.backend.example/bot/history/clear {\"BotName\":\"kitten\"}", clearRequests.get(0));
        assertEquals("Hi, I am kitten!", botMessages(activity).get(0));
        assertEquals("Love", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
    }

    @Test
    public void unusedBotSkipsToTheStickerImagesAfter13Seconds() {
        BotActivity activity = launch(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(12900));
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StickersImagesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Love", next.getStringExtra("title"));
        assertEquals("themes/love/1.png", next.getStringExtra("image_path"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unusedOnboardingBotOpensTheThemePickAfter13Seconds() {
        launch(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));

        ListView themes = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("Love", themes.getAdapter().getItem(0).toString());
    }

    @Test
    public void eachPickStoresItsAnswerBeforeTheBotAsksTheNextQuestion() throws Exception {
        List<Quote> questions = new ArrayList<>();
        for (String text : new String[]{"Question 1", "Question 2", "Question 3"}) {
            Quote quote = new Quote();
            quote.setContent(text);
            questions.add(quote);
        }
        BotQuestionsManager.instance().setBotQuestions(questions);
        BotActivity activity = launch(true);
        assertTrue(botShown(activity));

        String[][] picks = {{"ppFavouriteEmojiThemeI", "themes/love", "Question 1"},
                {"ppFavouriteIntentionI", "2E2986", "Question 2"},
                {"ppFavouriteImage", "file:///android_asset/themes/love/1.png", "Question 3"}};
        for (String[] pick : picks) {
            activity.findViewById(R.id.btn_action).performClick();
            pickFirstItem();
            assertEquals(pick[1], PrefManager.instance().getUserAnswer(pick[0]));
            List<String> messages = botMessages(activity);
            assertEquals(pick[2], messages.get(messages.size() - 2));
        }
        assertTrue(PrefManager.instance().isBotUsed("kitten"));
    }
}
