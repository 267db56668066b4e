/*
 * Records analytics events and uploads them to the analytics service through Retrofit, and also
 * gives access to the favorites database. The single instance is built by create(context), and
 * instance() returns null until create has run. logEvent stamps each event, then either posts it
 * at once or stores it in the events database. startSendService starts a background task that
 * reads every stored event, sends them as one batch and deletes them only after a successful
 * response. Events that fail to send immediately are also stored, so the periodic task retries
 * them.
 */
package com.test.quotegenerator.ghostanalytics;

import android.content.Context;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.io.localstorage.FavoritesDatabase;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.utils.Logger;
import com.test.quotegenerator.utils.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class GhostAnalytics {

    public static final int UPLOAD_EVENTS_PERIOD_SECONDS = 30;

    /**
     * Set only by create, so it stays null until create has run.
     */
    private static GhostAnalytics sInstance;

    private EventsDatabase eventsDatabase;
    private FavoritesDatabase favoritesDatabase;
    private AnalyticsApiService apiService;

    private GhostAnalytics(Context context)
    {
        eventsDatabase = new EventsDatabase(context);
        favoritesDatabase = new FavoritesDatabase(context);

        // Sends OkHttp's log lines to Logger.e; the BASIC level logs the request line and the
        // response status.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(Logger::e);
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // Interceptors run in the order they are added, so the header interceptor wraps the
        // logging one and every request carries the headers before it is logged.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> addDefaultHeaders(chain))
                .addInterceptor(loggingInterceptor)
                .build();
        // Retrofit builder
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppConfiguration.resolveUrl("http://analytics.example/"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        apiService = retrofit.create(AnalyticsApiService.class);
    }

    // Adds JSON content headers and the current UTC date to every request
    private static Response addDefaultHeaders(Interceptor.Chain chain) throws IOException
    {
        return chain.proceed(chain.request().newBuilder()
                .addHeader("Accept", "application/json")
                .addHeader("Content-Type", "application/json")
                .addHeader("date", Utils.UTC_DATE_FORMAT.format(new Date()))
                .build());
    }

    public FavoritesDatabase getFavoritesDatabase()
    {
        return favoritesDatabase;
    }

    public static void create(Context context)
    {
        // Each call builds new databases and a new client; instances obtained earlier keep using
        // the old ones.
        sInstance = new GhostAnalytics(context);
    }

    public static GhostAnalytics instance()
    {
        return sInstance;
    }

    public void startSendService(Integer periodSeconds)
    {
        // Each call creates its own single-thread executor, so calling this twice runs two upload
        // loops. The first run starts after one full period, and a null periodSeconds throws when
        // it is unboxed.
        Executors.newSingleThreadScheduledExecutor().scheduleAtFixedRate(()
                -> sendPendingEvents(), periodSeconds, periodSeconds, TimeUnit.SECONDS);
    }

    private void sendPendingEvents()
    {
        List<EventModel> events = eventsDatabase.getEvents();
        if (events.size() > 0)
        {
            try {
                // execute() is synchronous and runs on the executor thread, not the caller's.
                if (apiService.sendEvents(events).execute().isSuccessful())
                {
                    // Deletes only the batch that was read, so events added during the upload wait
                    // for the next run.
                    eventsDatabase.removeEvents(events);
                }
            }
            catch (Exception ex)
            {
                // Catching the exception keeps the schedule alive, because a scheduled task that
                // throws is not run again.
                Logger.e(ex.toString());
            }
        }
    }

    public void addImageToFavorite(String url)
    {
        favoritesDatabase.addImageToFavorite(url);
    }

    public void addTextToFavorite(Quote quote)
    {
        favoritesDatabase.addTextToFavorite(quote);
    }

    public void clearFavorites()
    {
        favoritesDatabase.clearFavorites();
    }

    public List<String> getFavoriteImages()
    {
        return favoritesDatabase.getFavoritesImages();
    }

    public void logEvent(EventModel event, boolean sendImmediately)
    {
        // Client time is in milliseconds since the epoch.
        event.setClientTime(new Date().getTime());
        event.setRecipientType(PrefManager.instance().getRecipientType());
        if (sendImmediately)
        {
            apiService.sendEvents(Collections.singletonList(event)).enqueue(
                    new Callback() {
                        @Override
                        public void onFailure(Call call, Throwable t) {
                            // On a network failure the event is stored for the periodic upload.
                            eventsDatabase.addEvent(event);
                        }

                        @Override
                        public void onResponse(Call call, retrofit2.Response response) {
                            // A non-2xx reply is treated like a failure, and the event is stored
                            // for a retry.
                            if (!response.isSuccessful()) {
                                eventsDatabase.addEvent(event);
                            }
                        }
                    });
        }
        else
            eventsDatabase.addEvent(event);
    }

}
