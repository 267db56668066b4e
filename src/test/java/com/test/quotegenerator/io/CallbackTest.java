/*
 * Drives the Callback base class directly with Retrofit responses, recording each delivered result
 * in a shared list, with null stored as the string null. A callback built with an activity is
 * expected to set the loading flag, clear it on success and pass on the body. Error responses and
 * failures pass on null and toast either the message from a JSON error body or the network_error
 * string. A callback built with a null activity delivers nothing and leaves the flag set.
 */
package com.test.quotegenerator.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.databinding.ObservableBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class CallbackTest {

    /**
     * Shared by every callback in the test, so indexes count deliveries: 0 the success, 1 the 400,
     * 2 the 500, 3 the IOException.
     */
    private final List<Object> delivered = new ArrayList<>();

    private Callback<String> callback(Activity activity, ObservableBoolean loading) {
        return new Callback<String>(activity, loading) {
            @Override
            public void onDataLoaded(String result) {
                delivered.add(result == null ? "null" : result);
            }
        };
    }

    private static ResponseBody body(String json) {
        return ResponseBody.create(MediaType.parse("application/json"), json);
    }

    @Test
    public void resultsReachOnlyALiveActivityAndErrorsAreShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ObservableBoolean loading = new ObservableBoolean(false);

        Callback<String> ok = callback(activity, loading);
        assertTrue(loading.get());
        // The Call argument is null because the callback is invoked without a real request.
        ok.onResponse(null, Response.success("data"));
        assertFalse(loading.get());
        assertEquals("data", delivered.get(0));

        callback(activity, loading).onResponse(null, Response.error(400, body("{\"error\":{\"message\":\"Name taken\"}}")));
        assertEquals("Name taken", ShadowToast.getTextOfLatestToast());
        assertEquals("null", delivered.get(1));

        callback(activity, loading).onResponse(null, Response.error(500, body("oops")));
        assertEquals(activity.getString(com.test.quotegenerator.R.string.network_error), ShadowToast.getTextOfLatestToast());
        callback(activity, loading).onFailure(null, new IOException("offline"));
        assertEquals(4, delivered.size());
        assertEquals("null", delivered.get(3));

        // With the activity gone nothing is delivered and the indicator is left alone.
        Callback<String> orphan = callback(null, loading);
        orphan.onResponse(null, Response.success("late"));
        orphan.onFailure(null, new IOException("late"));
        assertEquals(4, delivered.size());
        assertTrue(loading.get());
    }
}
