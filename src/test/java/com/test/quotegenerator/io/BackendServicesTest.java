package com.test.quotegenerator.io;

import static org.junit.Assert.assertEquals;

import com.test.quotegenerator.AppConfiguration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

/**
 * ApiClient's clients against the stub backend.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendServicesTest {
    private final Locale locale = Locale.getDefault();

    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    private static String prototypeText() throws Exception {
        return ApiClient.getInstance().getCoreApiService()
                .getTextByPrototypeId(AppConfiguration.getAppAreaId(), "P1").execute().body().get(0).getTextId();
    }

    @Test
    public void acceptLanguageFollowsTheLocaleOfTheClientUntilClearData() throws Exception {
        Locale.setDefault(Locale.FRANCE);
        ApiClient.clearData();
        // the server answers the prototype in the language of the request header
        assertEquals("T4", prototypeText());

        Locale.setDefault(Locale.JAPAN);
        assertEquals("T4", prototypeText());

        // a new client reads the locale again; Japanese is asked for as English
        ApiClient.clearData();
        assertEquals("T1", prototypeText());
    }
}
