package com.test.quotegenerator;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.test.quotegenerator.ghostanalytics.GhostAnalytics;
import com.test.quotegenerator.io.localstorage.PrefManager;

/**
 * The app's Application: the shared context, and the analytics that every screen logs to.
 */
public class QuoteGeneratorApplication extends Application {

    private static QuoteGeneratorApplication instance;
    private static FirebaseAnalytics firebaseAnalytics;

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
    }
}
