/*
 * Loads data for the app's screens off the main thread. Each public request method wraps a private
 * loader in an RxJava Observable that runs on the IO scheduler and delivers on the Android main
 * thread. Loaders read bundled assets through AssetsManager first where they can, fall back to
 * blocking ApiClient calls, log failures, and mostly emit one result before completing. Static
 * fields hold state shared across calls: quiz answers and passed quizzes, the last full category
 * list, and the vote total that the survey loader reads after each percentage call. Voting and
 * survey reading build counter keys the same way, from a prefix, the question id, an answer id and
 * a user attribute, so both sides must keep that key shape.
 */
package com.test.quotegenerator.io.datamanagers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.content.Context;
import android.os.Bundle;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.QuoteGeneratorApplication;
import com.test.quotegenerator.chatbot.BotQuestionsManager;
import com.test.quotegenerator.chatbot.model.BotSequence;
import com.test.quotegenerator.chatbot.model.ChatMessage;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.ghostanalytics.GhostAnalytics;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.localstorage.DataLoader;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.AdvertPlacements;
import com.test.quotegenerator.io.model.DailySuggestion;
import com.test.quotegenerator.io.model.DailySuggestionItem;
import com.test.quotegenerator.io.model.GifIdsResponse;
import com.test.quotegenerator.io.model.Location;
import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.io.model.PopularImages;
import com.test.quotegenerator.io.model.Promotions;
import com.test.quotegenerator.io.model.RemoteConfig;
import com.test.quotegenerator.io.model.ThemeResponse;
import com.test.quotegenerator.io.model.VotingCounter;
import com.test.quotegenerator.io.model.VotingCounters;
import com.test.quotegenerator.io.model.WeightAble;
import com.test.quotegenerator.io.model.intentions.Intention;
import com.test.quotegenerator.io.model.requests.Condition;
import com.test.quotegenerator.io.model.requests.FragmentRequest;
import com.test.quotegenerator.io.model.requests.UserProperty;
import com.test.quotegenerator.io.model.texts.PopularTexts;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.io.model.texts.QuoteLanguageComparator;
import com.test.quotegenerator.io.model.texts.QuoteShareComparator;
import com.test.quotegenerator.localnotifications.NotificationBotScheduleReceiver;
import com.test.quotegenerator.localnotifications.NotificationModel;
import com.test.quotegenerator.localnotifications.NotificationsDatabase;
import com.test.quotegenerator.utils.AssetsManager;
import com.test.quotegenerator.utils.Logger;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.UtilsMessages;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * All members are static, so the fields below keep their values across screens for as long as the
 * class stays loaded, and every caller shares them.
 */
public class DataManager {
    /**
     * Appended to "card-" plus an intention id to form the two counter keys whose ratio gives the
     * like percentage in loadLikesPercentage.
     */
    public static final String LIKES = "-like-yes";
    public static final String DISLIKES = "-like-no";
    /**
     * Names of intentions whose quiz has been saved at least once. Only saveQuizPassed adds to it
     * and nothing shown removes from it; isQuizIntentionPassed scans it linearly.
     */
    private static List<String> passedQuizIntentions = new ArrayList<>();
    /**
     * Becomes true when a quiz is saved for an intention not yet in passedQuizIntentions. Only
     * resetQuizPassed clears it, so it means a new quiz was passed since the last reset.
     */
    private static boolean quizPassed;
    /**
     * Latest answer per intention name; saving again for the same name overwrites the earlier
     * answer.
     */
    private static HashMap<String, String> quizAnswers = new HashMap<>();
    /**
     * Full category list from the last run of loadStickersMenuItems, locked bonus items included;
     * it stays empty until that loader has finished once.
     */
    private static List<MoodMenuItem> categoryItems = new ArrayList<>();
    /**
     * Written by every getVotePercent call and read by loadSurveyResult right after its first
     * call, so concurrent survey loads would clash without the synchronized loader.
     */
    private static int totalVotes;

    /**
     * Emits one whole-number like percentage from 0 to 100, or no value when nobody has voted or a
     * request fails; it completes in every case.
     */
    public static Observable<Integer> requestLikesCounter(final String intentionId) {
        // Observable.create runs the loader again for each subscriber, so every subscription makes
        // fresh network requests.
        return Observable.<Integer>create(emitter -> loadLikesPercentage(intentionId, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<List<MoodMenuItem>> requestPickCategoryItems() {
        return Observable.<List<MoodMenuItem>>create(emitter -> loadCategoryItems(emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static void loadLikesPercentage(String intentionId, ObservableEmitter emitter) {
        try {
            // Blocking execute calls are fine here because the loader runs on the IO scheduler. A
            // null body makes getValue throw, which the catch below logs, leaving only completion.
            VotingCounter votesYes = ApiClient.getInstance().votingService.getVotes("card-" + intentionId + LIKES).execute().body();
            VotingCounter votesNo = ApiClient.getInstance().votingService.getVotes("card-" + intentionId + DISLIKES).execute().body();
            int intentionLikesCount = votesYes.getValue();
            int intentionDislikesCount = votesNo.getValue();
            int intentionSumCount = intentionLikesCount + intentionDislikesCount;
            // A zero total is skipped to avoid dividing by zero. The math is float and then
            // truncated: 3 likes and 1 dislike give 300 / 4 = 75, and 2 likes and 1 dislike give
            // 66.67, which becomes 66.
            if(intentionSumCount > 0)
                emitter.onNext((int)(intentionLikesCount * 100.f / intentionSumCount));
        } catch (Exception e) { Logger.e(e.toString()); }

        emitter.onComplete();
    }

    /**
     * Builds the pick-category list in this order: before themes, after themes, unlocked bonus
     * themes, main intentions, unlocked bonus intentions. Unlike loadStickersMenuItems, it leaves
     * categoryItems untouched.
     */
    private static void loadCategoryItems(ObservableEmitter emitter) {
        try {
            List<MoodMenuItem> items = new ArrayList<>();
            // The before and after theme lists are read without a null check. A null response
            // throws into the catch below, so the subscriber sees only completion.
            for (ThemeResponse.Theme theme : AssetsManager.getThemesBefore().getThemes())
                items.add(new MoodMenuItem(theme));

            for (ThemeResponse.Theme theme : AssetsManager.getThemesAfter().getThemes())
                items.add(new MoodMenuItem(theme));


            // Bonus themes are optional. A theme is kept only when its path is recorded as
            // unlocked in PrefManager.
            ThemeResponse bonusThemesResponse =  AssetsManager.getBonusThemes();
            if(bonusThemesResponse != null) {
                for (ThemeResponse.Theme theme : bonusThemesResponse.getThemes())
                    if(PrefManager.instance().isIntentionUnlocked(theme.getPath()))
                        items.add(new MoodMenuItem(theme));
            }

            List<Intention> mainIntentions = AssetsManager.getMainIntentions();
            if(mainIntentions != null)
            for (Intention intention : mainIntentions)
                items.add(new MoodMenuItem(intention));

            // Bonus intentions are unlocked by intention id, while bonus themes are unlocked by
            // path, as above.
            List<Intention> bonusIntentions = AssetsManager.getBonusIntentions();
            if(bonusIntentions != null)
                for (Intention intention : bonusIntentions) {
                    if(PrefManager.instance().isIntentionUnlocked(intention.getIntentionId()))
                        items.add(new MoodMenuItem(intention));
                }

            // Emits one list, which may be empty. If any step throws, no list is emitted, but
            // onComplete below still runs.
            emitter.onNext(items);
        } catch (Exception e) { Logger.e(e.toString()); }
        emitter.onComplete();

    }

    /**
     * Returns the shared list itself, not a copy, so any change a caller makes to it is seen by
     * every other reader.
     */
    public static List<MoodMenuItem> getCategoryItems() {
        return categoryItems;
    }

    /** Loads the picture list for the given path.
     *
     * @param path - path of the pictures
     */
    public static Observable<List<String>> getPictures(String path) {
        // Unlike most loaders here, a missing list or a failure reaches the subscriber through
        // onError.
        return Observable.<List<String>>create(emitter -> loadPictures(path, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns null when no answer has been saved under this id through saveQuizPassed.
     */
    public static String getQuizAnswer(String tagId) {
        return quizAnswers.get(tagId);
    }

    /**
     * Wraps at most the first 10 suggestions and keeps their order. For example, 25 suggestions
     * give 10 items, 4 give 4, and an empty list gives an empty result.
     */
    public static List<DailySuggestionItem> getSublist(List<DailySuggestion> list) {
        List<DailySuggestionItem> items = new ArrayList<>();
        for (int i = 0; i < Math.min(list.size(), 10); i++)
            items.add(new DailySuggestionItem(list.get(i)));

        return items;
    }

    /**
     * The loader takes the answer before the question. It declares IOException, and
     * Observable.create turns anything it throws into onError for the subscriber.
     */
    public static Observable<ChatMessage.VoteMessage> getSurveyResult(BotSequence question, BotSequence answer) {
        return Observable.<ChatMessage.VoteMessage>create(emitter -> loadSurveyResult(answer, question, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Compares with equals, so a null name only matches if a null was saved earlier, and with no
     * saved quizzes it returns false.
     */
    public static boolean isQuizIntentionPassed(String intentionName) {
        for (String passedIntention : passedQuizIntentions) {
            if (passedIntention.equals(intentionName))
                return true;
        }
        return false;
    }

    public static boolean isQuizPassed() {
        return quizPassed;
    }

    /**
     * The question must have at least two commands: index 0 and index 1 are the two answer options
     * whose counters are compared. The key is prefix, question id, "-", answer id and suffix; with
     * prefix "survey-", question "q1", answer "a" and an empty suffix it is "survey-q1-a".
     */
    private static Integer getVotePercent(String keyPrefix, BotSequence question, String chosenAnswer, String keySuffix) throws IOException {
        VotingCounter votesChosen = ApiClient.getInstance().votingService.getVotes(keyPrefix + question.getId() + "-" + question.getCommands().get(0).getId() + keySuffix).execute().body();
        VotingCounter votesSecond = ApiClient.getInstance().votingService.getVotes(keyPrefix + question.getId() + "-" + question.getCommands().get(1).getId() + keySuffix).execute().body();
        int votesChosenAnswer = votesChosen.getValue();
        int votesSecondAnswer = votesSecond.getValue();
        // random percentage when there are no votes yet
        Integer percentAnswer = new Random().nextInt(20) + 40;
        // Side effect: callers that need the total must read totalVotes before the next call
        // overwrites it.
        totalVotes = votesChosenAnswer + votesSecondAnswer;

        // When the chosen id matches the first command, that command's share is used; any other id
        // gets the second command's share. With 30 and 10 votes, choosing the first gives 3000 /
        // 40 = 75 and choosing the second gives 25. With no votes at all, the random fallback
        // above gives a value from 40 to 59.
        if (totalVotes > 0)
            if (question.getCommands().get(0).getId().equals(chosenAnswer))
                percentAnswer = (int) (votesChosenAnswer * 100.f / totalVotes);
            else
                percentAnswer = (int) (votesSecondAnswer * 100.f / totalVotes);
        return percentAnswer;
    }

    /** Loads the picture list from assets, or from the API when assets have none.
     *
     * @param path - path of the pictures
     * @param emitter
     */
    private static void loadPictures(String path, ObservableEmitter emitter) {
        try {
            // Bundled assets come first; null means the path has no bundled list, so the API is
            // asked instead.
            List<String> imageList = AssetsManager.getImageList(path);

            if(imageList == null)
                imageList = ApiClient.getInstance().getPictureService().getPicturesByPath(path).execute().body();

            // A null result from both sources becomes a generic error. Once onError has been
            // called, the emitter ignores the onComplete that follows.
            if (imageList != null)
                emitter.onNext(imageList);
            else
                emitter.onError(new Throwable());
        } catch (Exception e) {
            emitter.onError(e);
            Logger.e(e.toString());
        }
        emitter.onComplete();
    }

    /**
     * Emits every bonus intention and bonus theme in shuffled order, including locked ones.
     */
    public static Observable<List<MoodMenuItem>> requestBonusContent() {
        return Observable.<List<MoodMenuItem>>create(emitter -> loadBonusContent(emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Popular texts are used unless the intention has already shown them or too few remain; in
     * those cases a random sample of all its quotes is used.
     */
    public static Observable<List<Quote>> requestPopularTextsForIntention(final String intentionId) {
        return Observable.<List<Quote>>create(emitter -> fetchPopularQuotes(intentionId, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Besides emitting the visible stickers, the loader replaces the shared categoryItems list.
     */
    public static Observable<List<MoodMenuItem>> requestStickersMenuItems() {
        return Observable.<List<MoodMenuItem>>create(emitter -> loadStickersMenuItems(emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<List<String>> requestGifsByPath(String path) {
        return Observable.<List<String>>create(emitter -> loadGifsByPath(path, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<List<String>> requestTrendingGifs() {
        return Observable.<List<String>>create(emitter -> loadTrendingGifs(emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Each returned id fills the %s slot of an image URL template that AppConfiguration.resolveUrl
     * may rewrite first, and the URLs keep the response order.
     */
    private static void loadGifsByPath(String path, ObservableEmitter emitter) {
        try {
            List<String> gifs = new ArrayList<>();

            GifIdsResponse giffsByPathResponse = ApiClient.getInstance().configService.getGiffsByPath(path).execute().body();
            // A null body or id list throws, which is only logged, so the subscriber sees
            // completion without a value.
            for (String id : giffsByPathResponse.getAll()) {
                gifs.add(String.format(AppConfiguration.resolveUrl("https://media.giphy.com/media/%s/200.gif"), id));
            }

            emitter.onNext(gifs);
        } catch (Exception e) {
            Logger.e("Gifs loading error", e);
        }
        emitter.onComplete();
    }

    /**
     * Same URL building as loadGifsByPath, but for the trending id list.
     */
    private static void loadTrendingGifs(ObservableEmitter emitter) {
        try {
            List<String> gifs = new ArrayList<>();

            GifIdsResponse trendingGifsResponse = ApiClient.getInstance().configService.getTrendingGifIds().execute().body();
            for (String id : trendingGifsResponse.getAll()) {
                gifs.add(String.format(AppConfiguration.resolveUrl("https://media.giphy.com/media/%s/200.gif"), id));
            }

            emitter.onNext(gifs);
        } catch (Exception e) {
            Logger.e("Gifs loading error", e);
        }
        emitter.onComplete();
    }

    /**
     * Increments four counters in one request: overall, per country, per gender and per maturity.
     * Their keys match what getVotePercent reads, so a later survey result includes this vote.
     */
    private static void submitVote(BotSequence answer, BotSequence question, ObservableEmitter emitter) {
        try {
            String chosenAnswerId = answer.getId();
            List<String> votedIds = new ArrayList<>();
            votedIds.add("survey-" + question.getId() + "-" + chosenAnswerId);//vote for all
            votedIds.add("surveyPerCountry-" + question.getId() + "-" + chosenAnswerId + "-" + PrefManager.instance().getUserCountry());//vote for country
            votedIds.add("surveyPerGender-" + question.getId() + "-" + chosenAnswerId + "-" + PrefManager.instance().getGenderString());//vote for gender
            votedIds.add("surveyPerMaturity-" + question.getId() + "-" + chosenAnswerId + "-" + PrefManager.instance().getUserMaturity());//vote for maturity
            ApiClient.getInstance().votingService.vote(new VotingCounters(votedIds), AppConfiguration.getDeviceId(), PrefManager.instance().getFacebookId()).execute();
            // TRUE means only that the call returned without throwing; the response itself is not
            // examined.
            emitter.onNext(Boolean.TRUE);
        } catch (Exception e) {
            // A failure emits FALSE instead of an error, so subscribers always get exactly one
            // boolean.
            emitter.onNext(Boolean.FALSE);
            Logger.e(e.toString());
        }
        emitter.onComplete();
    }

    /**
     * Leaves passedQuizIntentions and quizAnswers unchanged, so saving again for an intention
     * already passed will not set the flag a second time.
     */
    public static void resetQuizPassed() {
        quizPassed = false;
    }


    /**
     * Emits one bot message with text and image. Exceptions thrown by loadImageCard reach the
     * subscriber as onError.
     */
    public static Observable<ChatMessage.BotMessage> loadImageCardFromPrototype(final BotSequence.Step fragmentStep) {
        return Observable.<ChatMessage.BotMessage>create(emitter -> loadImageCard(fragmentStep, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits the linked fragment, or an error with no value when the link's condition is false or
     * the server returns no fragment.
     */
    public static Observable<BotSequence> loadLinkedFragment(final String messageId, final BotSequence fragment, BotSequence.LinksToFragment linksToFragment) {
        return Observable.<BotSequence>create(emitter -> fetchLinkedFragment(linksToFragment, messageId, fragment, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<List<Quote>> loadPopularTexts(String imageId) {
        return Observable.<List<Quote>>create(emitter -> loadPopularTextsForImage(imageId, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<List<Quote>> loadPopularTextsForIntention(String intentionId) {
        return Observable.<List<Quote>>create(emitter -> loadIntentionQuotes(intentionId, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits true once the config steps have run, even when every network step failed, because
     * those failures are caught and logged inside the loader.
     */
    public static Observable<Boolean> loadRemoteConfiguration(Context context) {
        return Observable.<Boolean>create(emitter -> loadRemoteConfigData(context, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // Synchronized, so that another survey request can't overwrite totalVotes before it is read.
    private static synchronized void loadSurveyResult(BotSequence answer, BotSequence question, ObservableEmitter emitter) throws IOException {
        // The answer's id is compared with the question's two command ids to decide which share
        // counts as the user's.
        String chosenAnswer = answer.getId();
        Integer percentAnswer = getVotePercent("survey-", question, chosenAnswer, "");
        // Must be captured here, right after the overall call, because the three group calls below
        // overwrite totalVotes with their own totals.
        int votesSum = totalVotes;
        //survey result for country
        Integer percentCountry = getVotePercent("surveyPerCountry-", question, chosenAnswer, "-" + PrefManager.instance().getUserCountry());
        //survey result for gender
        Integer percentGender = getVotePercent("surveyPerGender-", question, chosenAnswer, "-" + PrefManager.instance().getGenderString());
        //survey result for maturity
        Integer percentMaturity = getVotePercent("surveyPerMaturity-", question, chosenAnswer, "-" + PrefManager.instance().getUserMaturity());

        // The message carries the overall percentage and overall total; the group percentages are
        // set on it separately below.
        ChatMessage.VoteMessage voteMessage = new ChatMessage.VoteMessage(question, answer, percentAnswer, votesSum);
        voteMessage.setPercentCountry(percentCountry);
        voteMessage.setPercentGender(percentGender);
        voteMessage.setPercentMaturity(percentMaturity);

        emitter.onNext(voteMessage);
        emitter.onComplete();
    }

    /**
     * The answer is always stored and overwrites any earlier one, but the flag and the passed list
     * change only on the first save for each intention.
     */
    public static void saveQuizPassed(String intentionName, String answer) {
        quizAnswers.put(intentionName, answer);
        if (!isQuizIntentionPassed(intentionName)) {
            quizPassed = true;
            passedQuizIntentions.add(intentionName);
        }
    }

    /**
     * Takes quotes for the prototype, filters them, sorts them by language and uses the first. The
     * image is the step's default image, otherwise a random one from the popular images for that
     * text, or for its intention when the text has none.
     */
    private static void loadImageCard(BotSequence.Step fragmentStep, ObservableEmitter emitter) throws IOException {
        String prototypeId = fragmentStep.getParameters().getPrototypeId();
        ChatMessage.BotMessage botMessage = new ChatMessage.BotMessage();

        List<Quote> quotes = ApiClient.getInstance().getCoreApiService().getQuotesFromRealizations(AppConfiguration.getAppAreaId(), prototypeId).execute().body();
        quotes = UtilsMessages.filterQuotes(quotes, PrefManager.instance().getSelectedGender(), false);
        Collections.sort(quotes, new QuoteLanguageComparator());
        // An empty list after filtering makes get(0) throw, and that reaches the subscriber as an
        // error.
        Quote quote = quotes.get(0);
        botMessage.setContent(quote.getContent());
        botMessage.setPrototypeId(quote.getPrototypeId());
        botMessage.setTextId(quote.getTextId());

        // A default image takes priority and skips both popular-image requests.
        if (fragmentStep.getParameters().getDefaultImage() != null) {
            botMessage.setImageLink(fragmentStep.getParameters().getDefaultImage().getImagePath());
        } else {
            List<PopularImages> imagesQuotesPopular = ApiClient.getInstance().getPopularService().getPopularImagesForText(quote.getPrototypeId()).execute().body();
            if (imagesQuotesPopular == null || imagesQuotesPopular.size() == 0) {
                //fall back to the popular images of the intention
                imagesQuotesPopular = ApiClient.getInstance().getPopularService().getPopularImages(quote.getIntentionId()).execute().body();
            }

            List<PopularImages.Image> images = imagesQuotesPopular.get(0).getImages();
            // Picks uniformly at random among the images of the first popular group only.
            botMessage.setImageLink(images.get(new Random().nextInt(images.size())).getImageLink());
        }
        emitter.onNext(botMessage);
        emitter.onComplete();
    }

    /**
     * Checks the link's condition on the server and, if it passes, fetches the next fragment for
     * this message.
     */
    private static void fetchLinkedFragment(BotSequence.LinksToFragment linksToFragment, String messageId, BotSequence thisFragment, ObservableEmitter emitter) {
        try {
            FragmentRequest fragmentRequest;
            // Tags are used when present; otherwise the request is built from the fragment path.
            if(linksToFragment.getTags() != null)
                fragmentRequest = new FragmentRequest(messageId, thisFragment.getId(), linksToFragment.getTags());
            else
                fragmentRequest = new FragmentRequest(messageId, thisFragment.getId(), linksToFragment.getFragmentPath());



            String condition = linksToFragment.getCondition();
            // A null condition skips the check. A false result fails with an error before any
            // fragment request is made.
            if(condition != null && !ApiClient.getInstance().getBotService().evaluateCondition(new Condition(messageId, condition)).execute().body().result) {
                emitter.onError(new Throwable());
                return;
            }

            BotSequence responseBody = ApiClient.getInstance().getBotService().getFragment(fragmentRequest).execute().body();
            if(responseBody != null)
                emitter.onNext(responseBody);
            else
                emitter.onError(new Throwable());
        } catch (Exception e) {
            emitter.onError(e);
            Logger.e(e.toString());
        }
        emitter.onComplete();
    }

    /**
     * Online, it starts with the first group of popular texts for the image, saved and then
     * filtered. If fewer than 10 remain, it adds up to 10 weighted random picks from a fixed quote
     * set, and it shuffles the result unless this image is shown for the first time.
     */
    private static void loadPopularTextsForImage(String imageId, ObservableEmitter emitter) {
        try {
            List<Quote> quotes = new ArrayList<>();

            if(!AppConfiguration.isOfflineMode()) {
                List<PopularTexts> quotesDto = ApiClient.getInstance().getPopularService().getPopularTextsForImage(AppConfiguration.getAppAreaId(), imageId).execute().body();
                if (quotesDto != null && quotesDto.size() > 0) {
                    List<Quote> popularQuotes = quotesDto.get(0).getTexts();
                    // Quotes are saved before filtering, so the stored set also holds quotes that
                    // are filtered out for the current gender.
                    DataLoader.instance().saveQuotes(popularQuotes);
                    popularQuotes = UtilsMessages.filterQuotes(popularQuotes, PrefManager.instance().getSelectedGender());
                    popularQuotes = UtilsMessages.filterPopularTexts(popularQuotes);
                    quotes.addAll(popularQuotes);
                }
            }

            // The fill adds up to 10 quotes on top of what is already there. For example, 4
            // popular texts can grow to 14, while 12 popular texts skip the fill entirely.
            if(quotes.size() < 10) {
                List<Quote> allQuotes = AssetsManager.getQuotes("2E2986");

                if(allQuotes == null)
                    allQuotes = ApiClient.getInstance().getCoreApiService().getQuotes(AppConfiguration.getAppAreaId(), "2E2986").execute().body();

                DataLoader.instance().saveQuotes(allQuotes);
                allQuotes = UtilsMessages.filterQuotes(allQuotes, PrefManager.instance().getSelectedGender());

                List<WeightAble> weightAbles = new ArrayList<>();
                weightAbles.addAll(allQuotes);
                // This is weighted sampling without replacement. weightAbles and allQuotes stay
                // aligned by index because the same index is removed from both. The count is fixed
                // before the loop, so a set of 6 quotes yields all 6 in weighted random order.
                for (int i = 0, count = Math.min(10, allQuotes.size()); i < count; i++) {
                    int randomIndexBasedOnWeight = UtilsMessages.getRandomIndexBasedOnWeight(weightAbles);
                    quotes.add(allQuotes.get(randomIndexBasedOnWeight));
                    weightAbles.remove(randomIndexBasedOnWeight);
                    allQuotes.remove(randomIndexBasedOnWeight);
                }
            }

            // keep the order on the first visit, shuffle afterwards
            if(!PrefManager.instance().isFirstTimeAction(imageId))
                Collections.shuffle(quotes);

            emitter.onNext(quotes);
        } catch (Exception e) {
            Logger.e(e.toString());
        }
        emitter.onComplete();
    }

    /**
     * The loader takes the answer before the question; it emits one boolean for success.
     */
    public static Observable<Boolean> vote(BotSequence question, BotSequence answer) {
        return Observable.<Boolean>create(emitter -> submitVote(answer, question, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Uses the same weighted sampling as the image fallback: assets first, then the API, saved and
     * filtered, at most 10 picks. There is no popular step and no shuffle, so the weighted pick
     * order is kept.
     */
    private static void loadIntentionQuotes(String intentionId, ObservableEmitter emitter) {
        try {
            List<Quote> quotes = new ArrayList<>();
            List<Quote> allQuotes = AssetsManager.getQuotes(intentionId);
            if (allQuotes == null)
                allQuotes = ApiClient.getInstance().getCoreApiService().getQuotes(AppConfiguration.getAppAreaId(), intentionId).execute().body();

            DataLoader.instance().saveQuotes(allQuotes);
            allQuotes = UtilsMessages.filterQuotes(allQuotes, PrefManager.instance().getSelectedGender());

            List<WeightAble> weightables = new ArrayList<>();
            weightables.addAll(allQuotes);
            for (int i = 0, count = Math.min(10, allQuotes.size()); i < count; i++) {
                int randomIndexBasedOnWeight = UtilsMessages.getRandomIndexBasedOnWeight(weightables);
                quotes.add(allQuotes.get(randomIndexBasedOnWeight));
                weightables.remove(randomIndexBasedOnWeight);
                allQuotes.remove(randomIndexBasedOnWeight);
            }

            emitter.onNext(quotes);
        } catch (Exception e) {
            Logger.e(e.toString());
        }
        emitter.onComplete();
    }

    /**
     * Runs two phases in separate try blocks, so a remote config failure does not stop the
     * country, ad and promotion loads. It then does asset-only steps outside any try; an exception
     * there reaches the subscriber through Observable.create.
     */
    private static void loadRemoteConfigData(Context context, ObservableEmitter emitter) {
        try {
            try {
                RemoteConfig remoteConfig = ApiClient.getInstance().configService.getRemoteConfig(AppConfiguration.getApplicationName()).execute().body();

                AppConfiguration.setRemoteConfig(remoteConfig);
                // The analytics send interval comes from the remote config; if anything in this
                // block fails, the catch starts the service with the default period instead.
                GhostAnalytics.instance().startSendService(remoteConfig.getAnalyticsSendInterval());

                // This setup runs only while "ConfigSetup" still counts as a first-time action: it
                // stores extra notifications, schedules the first one, saves the intro screens and
                // preloads the first screen's images.
                if (PrefManager.instance().isFirstTimeAction("ConfigSetup")) {
                    List<NotificationModel> extraNotifications = remoteConfig.getExtraNotifications();
                    if (extraNotifications != null && extraNotifications.size() > 0) {
                        new NotificationsDatabase(context).insertNotifications(extraNotifications);
                        NotificationModel firstNotification = extraNotifications.get(0);
                        AnalyticsHelper.sendEvent("NotificationGeneratedForHuggy", firstNotification.getFragmentId());
                        // Only the first notification's delay is used to schedule; the rest are
                        // only stored in the database.
                        NotificationBotScheduleReceiver.Companion.scheduleLocalNotification(context, firstNotification.getNotificationDelay().getNotificationDelay());
                    }

                    List<RemoteConfig.FirstIntroScreen> firstIntroScreens = remoteConfig.getFirstIntroScreens();
                    if(firstIntroScreens != null) {
                        PrefManager.instance().saveFirstScreens(firstIntroScreens);
                        //preload first images
                        if(firstIntroScreens.isEmpty() == false) {
                            // The image preloads are subscribed without waiting, so loading
                            // continues while they finish; their outcome goes to the two observer
                            // classes.
                            Utils.requestCacheImage(context, firstIntroScreens.get(0).getBackground()).subscribe(new FileLoadResultObserver());

                            Utils.requestCacheImage(context, firstIntroScreens.get(0).getGifIntro()).subscribe(new FileLoadResultLogger());
                        }
                    }
                }
            } catch (Exception e) {
                Logger.e("Load remote config error", e);
                GhostAnalytics.instance().startSendService(GhostAnalytics.UPLOAD_EVENTS_PERIOD_SECONDS);
            }

            try {
                String country = null;
                try {
                    // A failed or null location lookup throws into the catch, which uses the
                    // device locale's country name in English instead.
                    Location locationInformation = ApiClient.getCountryService().getLocationInformation().execute().body();
                    country = locationInformation.getCountry();
                } catch (Exception e) {
                    country = QuoteGeneratorApplication.getInstance().getResources().getConfiguration().locale.getDisplayCountry(Locale.ENGLISH);
                } finally {
                    // Runs whichever branch produced the country. If the fallback also throws,
                    // null is stored and the exception moves on to the outer catch, which skips
                    // the ad and promotion loads.
                    PrefManager.instance().setUserCountry(country);
                }

                AdvertPlacements advertPlacements = ApiClient.getInstance().configService.getAdPlacements(AppConfiguration.getApplicationName()).execute().body();
                // A null body keeps whatever placements AppConfiguration already holds; promotions
                // below work the same way.
                if(advertPlacements != null)
                    AppConfiguration.setAdvertPlacements(advertPlacements);

                Promotions promotions = ApiClient.getInstance().configService.getAppPromotions(AppConfiguration.getApplicationName()).execute().body();
                if(promotions != null)
                    AppConfiguration.setPromotions(promotions);
            } catch (Exception e) {
                Logger.e("Load config error", e);
            }
        }catch (Exception e) {
            Logger.e("Load config error", e);
        }

        // Notifications from assets are saved on every run, whatever happened on the network.
        PrefManager.instance().saveNotifications(AssetsManager.getNotifications());

        // Bot questions are the quotes of this asset set whose polite form is not "V". They are
        // handed to BotQuestionsManager only when the asset list exists.
        List<Quote> allQuotes = AssetsManager.getQuotes("6A52055181");
        List<Quote> botQuestionsList = new ArrayList<>();
        if(allQuotes != null) {
            for (Quote quote : allQuotes)
                if(!quote.getPoliteForm().equals("V"))
                    botQuestionsList.add(quote);

            BotQuestionsManager.instance().setBotQuestions(botQuestionsList);
        }

        emitter.onNext(true);
        emitter.onComplete();
    }

    /**
     * Emits true after the property is sent to both analytics systems, or false if any step
     * throws.
     */
    public static Observable<Boolean> postUserProperty(UserProperty userProperty) {
        return Observable.<Boolean>create(emitter -> sendUserProperty(userProperty, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Sends an app analytics event, records the one-time property, then logs two Firebase events
     * and sets the matching Firebase user property.
     */
    private static void sendUserProperty(UserProperty userProperty, ObservableEmitter emitter) {
        try {
            AnalyticsHelper.sendEvent(userProperty.propertyName, userProperty.propertyValue);
            AnalyticsHelper.setOneTimeProperty(userProperty);

            //upload to firebase
            Bundle params = new Bundle();
            params.putString("item_id", userProperty.propertyValue);
            params.putString("content_type", userProperty.propertyName);
            QuoteGeneratorApplication.getFirebaseAnalytics().logEvent("select_content", params);
            QuoteGeneratorApplication.getFirebaseAnalytics().logEvent("Set" + userProperty.propertyName, new Bundle());
            QuoteGeneratorApplication.getFirebaseAnalytics().setUserProperty(userProperty.propertyName, userProperty.propertyValue);
            emitter.onNext(true);
        } catch (Exception e) {
            Logger.e(e.toString());
            emitter.onNext(false);
        }
        emitter.onComplete();
    }

    /**
     * Unlike the category loaders, it ignores unlock state and lists every bonus intention and
     * theme.
     */
    private static void loadBonusContent(ObservableEmitter emitter) {
        try {
            List<MoodMenuItem> items = new ArrayList<>();
            List<Intention> allBonusIntentions = AssetsManager.getBonusIntentions();
            if (allBonusIntentions != null)
                for (Intention bonusIntention : allBonusIntentions)
                    items.add(new MoodMenuItem(bonusIntention));

            ThemeResponse bonuses = AssetsManager.getBonusThemes();
            if (bonuses != null)
                for (ThemeResponse.Theme bonus : bonuses.getThemes())
                    items.add(new MoodMenuItem(bonus));

            Collections.shuffle(items);

            emitter.onNext(items);
        } catch (Exception e) {
            Logger.e(e.toString());
        }
        emitter.onComplete();
    }

    /**
     * Popular texts are fetched only while they have not been shown for this intention; they are
     * sorted by the share comparator and then filtered. Fewer than 5 left, or none, replaces them
     * entirely with up to 30 random quotes; for example, 3 popular texts are dropped, not merged.
     */
    private static void fetchPopularQuotes(String intentionId, ObservableEmitter emitter) {
        try {
            List<Quote> quotes = null;
            if(!PrefManager.instance().isPopularWasShown(intentionId)) {
                List<PopularTexts> quotesDto = ApiClient.getInstance().getPopularService().getPopularTexts(AppConfiguration.getAppAreaId(), intentionId).execute().body();
                if (quotesDto != null && quotesDto.size() > 0) {
                    quotes = quotesDto.get(0).getTexts();
                    Collections.sort(quotes, new QuoteShareComparator());

                    quotes = UtilsMessages.filterQuotes(quotes, PrefManager.instance().getSelectedGender());
                }
            }
            if(quotes == null || quotes.size() < 5) {//request more quotes from all, not only popular ones
                // This fallback calls the network directly and does not check bundled assets.
                List<Quote> allQuotes = ApiClient.getInstance().getCoreApiService().getQuotes(AppConfiguration.getAppAreaId(), intentionId).execute().body();
                allQuotes = UtilsMessages.filterQuotes(allQuotes, PrefManager.instance().getSelectedGender());

                Collections.shuffle(allQuotes);

                quotes = new ArrayList<>();
                // Shuffling and then taking the first 30 gives a uniform random sample of up to 30
                // quotes.
                for (int i = 0; i < Math.min(allQuotes.size(), 30); i++) {
                    quotes.add(allQuotes.get(i));
                }
            }

            emitter.onNext(quotes);
        } catch (Exception e) {
            Logger.e(e.toString());
        }
        emitter.onComplete();
    }

    /**
     * Builds two lists in this order: before themes (favourite theme first), bonus intentions,
     * bonus themes, main intentions, after themes. stickers keeps only unlocked bonus items, while
     * allCategoryItems keeps all of them. There is no try block, so any exception reaches the
     * subscriber as onError.
     */
    private static void loadStickersMenuItems(ObservableEmitter emitter) {
        List<MoodMenuItem> stickers = new ArrayList<>();
        List<MoodMenuItem> allCategoryItems = new ArrayList<>();
        ThemeResponse themeResponse = AssetsManager.getThemesBefore();

        // The last theme whose path matches the saved favourite wins. It is removed by index and
        // reinserted at the front of the response's own list.
        if(PrefManager.instance().getUserAnswer("ppFavouriteEmojiThemeI") != null) {
            int idx = 0;
            for (int i = 0; i < themeResponse.getThemes().size(); i++) {
                if(themeResponse.getThemes().get(i).getPath().equals(PrefManager.instance().getUserAnswer("ppFavouriteEmojiThemeI")))
                    idx = i;
            }

            ThemeResponse.Theme favouriteTheme = themeResponse.getThemes().get(idx);
            themeResponse.getThemes().remove(idx);
            themeResponse.getThemes().add(0, favouriteTheme);
        }

        for (ThemeResponse.Theme theme : themeResponse.getThemes()) {
            stickers.add(new MoodMenuItem(theme));
            allCategoryItems.add(new MoodMenuItem(theme));
        }

        // Every bonus intention goes into allCategoryItems; only unlocked ones go into stickers.
        List<Intention> bonusIntentions = AssetsManager.getBonusIntentions();
        if(bonusIntentions != null)
            for (Intention intention : bonusIntentions) {
                if(PrefManager.instance().isIntentionUnlocked(intention.getIntentionId()))
                    stickers.add(new MoodMenuItem(intention));
                allCategoryItems.add(new MoodMenuItem(intention));
            }

        ThemeResponse bonuses = AssetsManager.getBonusThemes();
        if (bonuses != null)
            for (ThemeResponse.Theme theme : bonuses.getThemes()) {
                if (PrefManager.instance().isIntentionUnlocked(theme.getPath()))
                    stickers.add(new MoodMenuItem(theme));
                allCategoryItems.add(new MoodMenuItem(theme));
            }

        List<Intention> mainIntentions = AssetsManager.getMainIntentions();
        if(mainIntentions != null)
        for (Intention intention : mainIntentions) {
            stickers.add(new MoodMenuItem(intention));
            allCategoryItems.add(new MoodMenuItem(intention));
        }

        themeResponse = AssetsManager.getThemesAfter();
        for (ThemeResponse.Theme theme : themeResponse.getThemes()) {
            stickers.add(new MoodMenuItem(theme));
            allCategoryItems.add(new MoodMenuItem(theme));
        }

        // The last sticker whose id matches the saved favourite intention moves to second place.
        // For example, a match at index 4 ends up at index 1, shifting items 1 to 3 down by one.
        if(PrefManager.instance().getUserAnswer("ppFavouriteIntentionI") != null) {
            int idx = 0;
            for (int i = 0; i < stickers.size(); i++) {
                if(stickers.get(i).getId().equals(PrefManager.instance().getUserAnswer("ppFavouriteIntentionI")))
                    idx = i;
            }

            MoodMenuItem favouriteItem = stickers.get(idx);
            stickers.remove(idx);
            stickers.add(1, favouriteItem);//second place on the list
        }

        // Assigned only after both lists are complete, so getCategoryItems returns the previous
        // list until this point.
        categoryItems = allCategoryItems;
        emitter.onNext(stickers);
        emitter.onComplete();
    }

}
