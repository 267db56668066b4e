package com.test.quotegenerator;

import java.io.File;
import java.io.IOException;

import backend.BackendServer;

/**
 * The Application of every test (robolectric.properties): points the backend setting at the stub
 * backend before the app starts, so no test reaches the code's own hosts.
 */
public class TestQuoteGeneratorApplication extends QuoteGeneratorApplication {

    private static BackendServer backend;

    public static BackendServer backend() {
        return backend;
    }

    @Override
    public void onCreate() {
        try {
            if (backend == null) backend = BackendServer.start(0, new File("stubs/backend/data"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        AppConfiguration.setBackendUrl(backend.url());
        super.onCreate();
    }
}
