package com.test.quotegenerator.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.chatbot.model.ClientFiltering;
import com.test.quotegenerator.chatbot.model.FilterEvent;
import com.test.quotegenerator.io.service.ConfigCVDService;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;
import java.util.Locale;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * ApiClient's clients and the filter settings service against the stub backend.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendServicesTest {
    private BackendServer server;
    private final Locale locale = Locale.getDefault();

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0, new File("stubs/backend/data"));
        AppConfiguration.setBackendUrl(server.url());
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
        AppConfiguration.setBackendUrl(null);
        server.stop();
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

    @Test
    public void filterSettingsAndBlacklistLoadFromTheSettingsServer() throws Exception {
        ConfigCVDService service = new Retrofit.Builder()
                .baseUrl(AppConfiguration.resolveUrl(ConfigCVDService.BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ConfigCVDService.class);

        Response<ClientFiltering> filtering = service.getFilterEventsConfig().execute();
        assertTrue(filtering.isSuccessful() && filtering.body() != null);
        List<FilterEvent> blacklist = service.getBlackList().execute().body();
        assertEquals(2, blacklist.size());
    }
}
