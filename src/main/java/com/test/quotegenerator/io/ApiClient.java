/*
 * Builds and hands out the app's Retrofit service interfaces, each bound to a base URL and one of
 * two OkHttp clients. The cached client backs core, picture, popular, questions, translation,
 * search, bot, bot-suggestion and ideas services. A client without cache backs messaging, config,
 * suggestions and voting. getInstance creates the shared object on first call, and clearData
 * empties and closes the cache before dropping the instance, so the next getInstance rebuilds
 * everything.
 */
package com.test.quotegenerator.io;

import android.os.Handler;
import android.os.Looper;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.io.service.BotService;
import com.test.quotegenerator.io.service.BotSuggestionsService;
import com.test.quotegenerator.io.service.ConfigService;
import com.test.quotegenerator.io.service.CoreApiService;
import com.test.quotegenerator.io.service.CountryService;
import com.test.quotegenerator.io.service.IdeasService;
import com.test.quotegenerator.io.service.MessagingService;
import com.test.quotegenerator.io.service.PictureService;
import com.test.quotegenerator.io.service.PopularService;
import com.test.quotegenerator.io.service.QuestionsService;
import com.test.quotegenerator.io.service.SearchService;
import com.test.quotegenerator.io.service.SuggestionsService;
import com.test.quotegenerator.io.service.TranslationService;
import com.test.quotegenerator.io.service.VotingService;
import com.test.quotegenerator.utils.Logger;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Initializes HTTP service interfaces, creates HTTP clients. Implemented as singleton.
 */
public class ApiClient {

  private static ApiClient instance;

  /**
   * Both timeouts are 12000 ms (12 seconds), and createHttpClient applies them to every client it
   * builds.
   */
  private static int readTimeoutMs = 12000;

  private static int connectTimeoutMs = 12000;

  private final CoreApiService coreApiService;
  private final PictureService pictureService;
  private final PopularService popularService;
  private final QuestionsService questionsService;
  private final TranslationService translationService;
  private final SearchService searchService;
  private final BotService botService;
  private final MessagingService messagingService;

  public final BotSuggestionsService botSuggestionsService;

  public final ConfigService configService;
  public final IdeasService ideasService;
  /**
   * Field initializers run before the constructor body, so this client already exists when the
   * constructor hands it to createRetrofit.
   */
  private final OkHttpClient httpClient = createHttpClient(true);

  private final SuggestionsService suggestionsService;
  public final VotingService votingService;

  private ApiClient() {
    // Built with a null cache, so responses for the four services using it are never stored on
    // disk.
    final OkHttpClient httpClientNoCache = createHttpClient(false);

    coreApiService = createRetrofit(httpClient, "https://api.backend.example/")
        .create(CoreApiService.class);

    pictureService = createRetrofit(httpClient, "http://files.backend.example/container/files/")
        .create(PictureService.class);

    popularService = createRetrofit(httpClient, "https://api.backend.example/")
        .create(PopularService.class);

    questionsService = createRetrofit(httpClient, "http://data.backend.example/data/questions/")
        .create(QuestionsService.class);

    translationService = createRetrofit(httpClient, "http://translate.backend.example/")
        .create(TranslationService.class);

    searchService = createRetrofit(httpClient, "https://api.backend.example/")
        .create(SearchService.class);

    botService = createRetrofit(httpClient, "https://api.backend.example/")
        .create(BotService.class);

    botSuggestionsService = createRetrofit(httpClient, "http://suggest.backend.example/Bot/")
        .create(BotSuggestionsService.class);

    ideasService = createRetrofit(httpClient, "http://ideas.backend.example/bot/")
        .create(IdeasService.class);

    messagingService = createRetrofit(httpClientNoCache, MessagingService.BASE_URL)
        .create(MessagingService.class);

    configService = createRetrofit(httpClientNoCache, "https://config.backend.example/")
        .create(ConfigService.class);

    suggestionsService = createRetrofit(httpClientNoCache, SuggestionsService.BASE_URL)
        .create(SuggestionsService.class);

    votingService = createRetrofit(httpClientNoCache, "https://api.backend.example/")
        .create(VotingService.class);
  }

  private OkHttpClient createHttpClient(boolean useCache) {
    // Every "ja" or "zh" substring in the language code becomes "en". A Japanese device therefore
    // sends "en-EN", while French gives "fr-FR".
    final String language = Locale.getDefault().getLanguage()
        .replace("ja", "en")
        .replace("zh", "en");
    final String acceptLang = language + "-" + language.toUpperCase();

    final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(Logger::e);
    interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
    // The header interceptor is added before the logging one, so logged requests already carry the
    // added headers. The cache holds 10 * 1024 * 1024 = 10,485,760 bytes.
    return new OkHttpClient.Builder()
        .connectTimeout(connectTimeoutMs, TimeUnit.MILLISECONDS)
        .readTimeout(readTimeoutMs, TimeUnit.MILLISECONDS)
        .cache(useCache ? new Cache(AppConfiguration.getHttpCacheDirectory(), 10 * 1024 * 1024) : null)
        .addInterceptor(chain -> proceedWithHeaders(acceptLang, chain))
        .addInterceptor(interceptor)
        .build();
  }

  private Retrofit createRetrofit(final OkHttpClient okHttpClient, final String endpoint) {
    // Every base URL passes through AppConfiguration.resolveUrl, and callbacks of enqueued calls
    // are posted to the main looper's Handler.
    return new Retrofit.Builder()
        .baseUrl(AppConfiguration.resolveUrl(endpoint))
        .client(okHttpClient)
        .callbackExecutor(new Handler(Looper.getMainLooper())::post)
        .addConverterFactory(GsonConverterFactory.create())
        .build();
  }

  public static void clearData() {
    if (instance != null) {
      try {
        // cache() is non-null here because httpClient is always built with useCache true. The
        // closed cache is not used again, since the instance is dropped below.
        instance.httpClient.cache().evictAll();
        instance.httpClient.cache().close();
      } catch (IOException e) {
        Logger.e(e.toString());
      }
    }
    // Runs even when instance was already null, so repeated calls do nothing further.
    instance = null;
  }

  private static Response proceedWithHeaders(final String acceptLang, final Interceptor.Chain chain) throws IOException {
    // Adds JSON Content-Type and Accept headers plus the precomputed Accept-Language; addHeader
    // appends a value rather than replacing an existing one.
    return chain.proceed(chain.request()
        .newBuilder()
        .addHeader("Content-Type", "application/json")
        .addHeader("Accept", "application/json")
        .addHeader("Accept-Language", acceptLang)
        .build());
  }

  public static CountryService getCountryService() {
    // Built without the shared client or main-thread executor, so these calls skip the added
    // headers, logging and cache; a new service object is made on every call.
    return new Retrofit.Builder()
        .baseUrl(AppConfiguration.resolveUrl("http://ip-api.com/"))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(CountryService.class);
  }

  public static ApiClient getInstance() {
    // Creates the instance lazily; after clearData, this builds a fresh one with fresh clients.
    if (instance == null) {
      instance = new ApiClient();
    }
    return instance;
  }

  public BotService getBotService() {
    return botService;
  }

  public CoreApiService getCoreApiService() {
    return coreApiService;
  }

  public MessagingService getMessagingService() {
    return messagingService;
  }

  public PictureService getPictureService() {
    return pictureService;
  }

  public PopularService getPopularService() {
    return popularService;
  }

  public QuestionsService getQuestionsService() {
    return questionsService;
  }

  public SearchService getSearchService() {
    return searchService;
  }

  public SuggestionsService getSuggestionsService() {
    return suggestionsService;
  }

  public TranslationService getTranslationService() {
    return translationService;
  }

}
