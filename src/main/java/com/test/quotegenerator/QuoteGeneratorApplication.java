package com.test.quotegenerator;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.test.quotegenerator.ghostanalytics.GhostAnalytics;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.ui.activities.AdvertScreenActivity;

/**
 * The app's Application: the shared context, and the analytics that every screen logs to. It
 * counts the started screens to see the app come back to the foreground.
 */
public class QuoteGeneratorApplication extends Application implements Application.ActivityLifecycleCallbacks {

    private static QuoteGeneratorApplication instance;
    private static FirebaseAnalytics firebaseAnalytics;

    private boolean configurationLoaded;
    private boolean started;
    private boolean changingConfigurations;
    private int startedActivities;

    public static QuoteGeneratorApplication getInstance() {
        return instance;
    }

    public static FirebaseAnalytics getFirebaseAnalytics() {
        return firebaseAnalytics;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        PrefManager.init(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        GhostAnalytics.create(this);
        registerActivityLifecycleCallbacks(this);
    }

    /**
     * True for the first caller in this start of the app, which loads the remote configuration.
     */
    public boolean isFirstConfigurationLoad() {
        boolean first = !configurationLoaded;
        configurationLoaded = true;
        return first;
    }

    /**
     * A screen started while none was, other than on the first start or a rotation, is the app
     * coming back to the foreground.
     */
    @Override
    public void onActivityStarted(Activity activity) {
        if (startedActivities++ == 0 && started && !changingConfigurations)
            AdvertScreenActivity.start(activity, true);
        started = true;
        changingConfigurations = false;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
        changingConfigurations = activity.isChangingConfigurations();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
