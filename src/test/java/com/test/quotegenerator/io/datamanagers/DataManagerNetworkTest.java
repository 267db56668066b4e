/*
 * Runs DataManager's network loaders against the backend server the test Application starts,
 * waiting on each Observable with the shared await helper. Expected values follow from the data
 * that server holds for the ids, paths and images asked for, and from links built on its URL.
 * Question and card ids end in System.nanoTime, so the votes cast here are the only ones counted
 * under them.
 */
package com.test.quotegenerator.io.datamanagers;

import static com.test.quotegenerator.io.datamanagers.DataManagerAssetsTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.TestQuoteGeneratorApplication;
import com.test.quotegenerator.chatbot.BotQuestionsManager;
import com.test.quotegenerator.chatbot.model.BotSequence;
import com.test.quotegenerator.chatbot.model.ChatMessage;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.VotingCounters;
import com.test.quotegenerator.io.model.texts.Quote;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * DataManager's loaders against the stub backend.
 */
@RunWith(RobolectricTestRunner.class)
public class DataManagerNetworkTest {
    /**
     * Static on the test Application and created on its first onCreate, so every test here talks
     * to the same server.
     */
    private final BackendServer server = TestQuoteGeneratorApplication.backend();

    private static BotSequence sequence(String json) {
        // Gson accepts the unquoted keys and single-quoted strings of the test literals.
        return new Gson().fromJson(json, BotSequence.class);
    }

    private static List<String> textIds(List<Quote> quotes) {
        List<String> ids = new ArrayList<>();
        for (Quote quote : quotes)
            ids.add(quote.getTextId());
        return ids;
    }

    @Test
    public void voteIsCountedInTheSurveyResult() throws Exception {
        // With a fresh id the one vote cast here is the only answer, so no gets 1 of 1, that is
        // 100 percent.
        BotSequence question = sequence("{Id:'Q" + System.nanoTime() + "',Commands:[{Id:'yes'},{Id:'no'}]}");
        BotSequence answer = sequence("{Id:'no'}");

        assertEquals(Boolean.TRUE, await(DataManager.vote(question, answer)));
        ChatMessage.VoteMessage result = await(DataManager.getSurveyResult(question, answer));

        assertEquals(Integer.valueOf(100), result.getPercentAnswer());
    }

    @Test
    public void likesCounterGivesTheShareOfLikes() throws Exception {
        String card = "card-I" + System.nanoTime();
        // The first vote counts likes and dislikes once each and the second counts likes again,
        // giving 2 likes of 3 votes, 66.7 percent, expected as 66.
        ApiClient.getInstance().votingService.vote(new VotingCounters(Arrays.asList(card + DataManager.LIKES, card + DataManager.DISLIKES)), "d", null).execute();
        ApiClient.getInstance().votingService.vote(new VotingCounters(Collections.singletonList(card + DataManager.LIKES)), "d", null).execute();

        // substring(5) drops the card- prefix, so the counter lookup must rebuild the same key
        // from the bare id.
        assertEquals(Integer.valueOf(66), await(DataManager.requestLikesCounter(card.substring(5))));
    }

    @Test
    public void gifsAreGiphyUrlsOfTheServedIds() throws Exception {
        // Each served gif id becomes base + id + /200.gif, in the order the server gives them.
        String base = server.url() + "media.giphy.com/media/";
        assertEquals(Arrays.asList(base + "g3/200.gif", base + "g2/200.gif"), await(DataManager.requestGifsByPath("cats")));
        assertEquals(base + "g2/200.gif", await(DataManager.requestTrendingGifs()).get(0));
    }

    @Test
    public void picturesComeFromAssetsElseFromTheServer() throws Exception {
        // themes/love has bundled pictures, returned as android_asset URLs; stickers/trending has
        // none, so the server's relative paths come back.
        assertEquals(Arrays.asList("file:///android_asset/themes/love/1.png", "file:///android_asset/themes/love/2.png"),
                await(DataManager.getPictures("themes/love")));
        assertEquals(Arrays.asList("stickers/trending/a.png", "stickers/trending/b.png"), await(DataManager.getPictures("stickers/trending")));
    }

    @Test
    public void imageCardShowsTheTextInTheLanguageOnAPopularImage() throws Exception {
        BotSequence.Step step = new Gson().fromJson("{Parameters:{PrototypeId:'P1'}}", BotSequence.Step.class);

        ChatMessage.BotMessage card = await(DataManager.loadImageCardFromPrototype(step));

        assertEquals("T1", card.getTextId());
        assertEquals("Thinking of you today.", card.getContent());
        String files = server.url() + "files.backend.example/container/files/";
        // Either of two images may carry the card, so membership is asserted, with the link as the
        // failure message.
        assertTrue(card.getImageLink(), Arrays.asList(files + "images/2E2986/a.png", files + "themes/flowers/b.png").contains(card.getImageLink()));
    }

    @Test
    public void linkedFragmentIsLoadedOnlyWhenItsConditionHolds() throws Exception {
        BotSequence fragment = sequence("{Id:'F1'}");

        // Nothing is counted under nobody-voted, so the >= 1 condition fails and null arrives,
        // while == 0 holds and the fragment tagged later, F3, loads; a FragmentPath link with no
        // condition loads F2.
        assertNull(await(DataManager.loadLinkedFragment("m1", fragment,
                sequence("{LinksToFragment:{Tags:['later'],Condition:'nobody-voted >= 1'}}").getLinksToFragment())));
        assertEquals("F3", await(DataManager.loadLinkedFragment("m1", fragment,
                sequence("{LinksToFragment:{Tags:['later'],Condition:'nobody-voted == 0'}}").getLinksToFragment())).getId());
        assertEquals("F2", await(DataManager.loadLinkedFragment("m1", fragment,
                sequence("{LinksToFragment:{FragmentPath:'onboarding/yes'}}").getLinksToFragment())).getId());
    }

    @Test
    public void remoteConfigurationStoresConfigCountryAdvertsAndBotQuestions() throws Exception {
        // This one load fills shared state that is read below: the payment dialog and advert
        // placements in AppConfiguration, the country in PrefManager and the questions in
        // BotQuestionsManager.
        assertEquals(Boolean.TRUE, await(DataManager.loadRemoteConfiguration(RuntimeEnvironment.getApplication())));

        assertEquals("Remove the adverts for good?", AppConfiguration.getPaymentDialogInfo().getMessage());
        assertEquals(2, AppConfiguration.getAdvertPlacements().getFirstActivityResume().getFrequency());
        assertEquals("United Kingdom", PrefManager.instance().getUserCountry());
        // the bundled questions, all in the app's language
        assertEquals(Arrays.asList("Q1", "Q3", "Q4"), textIds(BotQuestionsManager.instance().getBotQuestions()));
    }

    @Test
    public void popularTextsForImageComeFirstThenBundledOnesTopUp() throws Exception {
        // The first two are the server's popular texts for this image; the rest, bundled texts of
        // the intention, are compared as a set.
        List<Quote> quotes = await(DataManager.loadPopularTexts("2E2986/a.png"));

        assertEquals(Arrays.asList("T1", "T9"), textIds(quotes).subList(0, 2));
        // bundled English texts of 2E2986 top the list up
        assertEquals(new HashSet<>(Arrays.asList("T1", "T2", "T3")), new HashSet<>(textIds(quotes).subList(2, quotes.size())));
    }

    @Test
    public void popularTextsOfIntentionAreMostSharedFirstThenAllTexts() throws Exception {
        // The first call gives the most shared texts in the server's order.
        assertEquals(Arrays.asList("T1", "T9", "T2", "T10", "T8"), textIds(await(DataManager.requestPopularTextsForIntention("2E2986"))));

        // once shown, every English text of the intention is offered
        assertEquals(new HashSet<>(Arrays.asList("T1", "T2", "T3", "T8", "T9", "T10")),
                new HashSet<>(textIds(await(DataManager.requestPopularTextsForIntention("2E2986")))));
    }

    @Test
    public void intentionTextsAreTheBundledOnesElseTheServers() throws Exception {
        // 2E2986 has bundled texts, so those come back; B0N051 has none bundled, and its text
        // comes from the server.
        assertEquals(new HashSet<>(Arrays.asList("T1", "T2", "T3")), new HashSet<>(textIds(await(DataManager.loadPopularTextsForIntention("2E2986")))));
        assertEquals(Collections.singletonList("T11"), textIds(await(DataManager.loadPopularTextsForIntention("B0N051"))));
    }
}
