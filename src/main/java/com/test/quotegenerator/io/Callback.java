/*
 * Adapts Retrofit callbacks to an Activity screen and hands the result to onDataLoaded. It holds
 * the activity through a weak reference, clears an optional loading flag when the call ends and
 * can show errors in a snackbar. A failure passes null to onDataLoaded. A response passes its
 * body, which Retrofit leaves null for unsuccessful replies. If the activity is gone, neither path
 * does anything.
 */
package com.test.quotegenerator.io;

import android.app.Activity;

import androidx.databinding.ObservableBoolean;

import com.test.quotegenerator.R;
import com.test.quotegenerator.utils.Logger;
import com.test.quotegenerator.utils.UtilsUI;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public abstract class Callback<T> implements retrofit2.Callback<T> {

    /**
     * A weak reference lets a pending request finish without keeping a closed activity alive.
     */
    private WeakReference<Activity> activityRef;

    private ObservableBoolean loadingIndicator;
    private boolean showErrors = true;

    public Callback(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public Callback(Activity activity, boolean showErrors) {
        this.activityRef = new WeakReference<>(activity);
        this.showErrors = showErrors;
    }

    /**
     * The flag turns on when the callback is built. This constructor keeps showErrors at true.
     */
    public Callback(Activity activity, ObservableBoolean indicator) {
        this(activity);
        loadingIndicator = indicator;
        if (loadingIndicator != null)
            loadingIndicator.set(true);
    }

    abstract public void onDataLoaded(T result);

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        Activity activity = activityRef.get();
        if (activity == null)
            return;
        if (loadingIndicator!=null)
            loadingIndicator.set(false);

        if (showErrors)
            UtilsUI.showErrorInSnackBar(activity, activity.getString(R.string.network_error));
        // Null tells subclasses that the load failed.
        onDataLoaded(null);
        Logger.e(t.toString());
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        Activity activity = activityRef.get();
        if (activity == null)
            return;
        if (loadingIndicator!=null)
            loadingIndicator.set(false);

        if (!response.isSuccessful()) {
            try {
                // The error body is read as {"error":{"message":...}}. Any read or parse failure,
                // or a missing field, falls back to the generic network error.
                JSONObject err = new JSONObject(response.errorBody().string());
                if (showErrors)
                    UtilsUI.showErrorInSnackBar(activity, err.getJSONObject("error").getString("message"));
            } catch (Exception ex) {
                Logger.e(ex.toString());
                if (showErrors)
                    UtilsUI.showErrorInSnackBar(activity, activity.getString(R.string.network_error));
            }
        }
        onDataLoaded(response.body());
    }
}
