/*
 * Checks the analytics queue against a local HTTP server that records every request body. The
 * backend URL in AppConfiguration points at that server, and events go in through AnalyticsHelper.
 * The persisted queue is read by opening an EventsDatabase, and a batch upload is started through
 * GhostAnalytics. While a batch is in flight the handler logs one more event and answers 500 to
 * that event's own upload, so the test can show that only the acknowledged batch leaves the queue.
 */
package com.test.quotegenerator.ghostanalytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import com.test.quotegenerator.AppConfiguration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class GhostAnalyticsTest {

    /**
     * Filled on the server's thread and polled with a timeout from the test thread, so bodies are
     * seen in arrival order.
     */
    private final LinkedBlockingQueue<String> uploads = new LinkedBlockingQueue<>();
    private HttpServer server;

    @After
    public void tearDown() {
        AppConfiguration.setBackendUrl(null);
        if (server != null)
            server.stop(0);
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8.name());
    }

    private List<EventModel> queued() {
        return new EventsDatabase(RuntimeEnvironment.getApplication()).getEvents();
    }

    @Test
    public void queuedEventsUploadAndOnlyTheSentBatchIsRemoved() throws Exception {
        // Port 0 takes any free port, and backlog 0 leaves the queue length to the system.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/analytics.example/events", exchange -> {
            String body = read(exchange.getRequestBody());
            // An event is logged while the queued batch is being uploaded; its own upload fails,
            // so it stays queued.
            if (body.contains("UserAnimal"))
                AnalyticsHelper.sendEvent("LoggedDuringUpload");
            uploads.add(body);
            exchange.sendResponseHeaders(body.contains("LoggedDuringUpload") ? 500 : 200, -1);
            exchange.close();
        });
        server.start();
        AppConfiguration.setBackendUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");

        // The repeated one-time event is expected to produce a single upload; the empty check
        // before the send service starts catches a second one.
        AnalyticsHelper.sendOneTimeEvent("FirstOpen");
        AnalyticsHelper.sendOneTimeEvent("FirstOpen");
        assertTrue(uploads.poll(10, TimeUnit.SECONDS).contains("FirstOpen"));
        assertTrue(queued().isEmpty());

        AnalyticsHelper.sendEvent("User", "UserAnimal", "cat.jpg");
        AnalyticsHelper.sendEvent("KeyboardOpen");
        assertEquals(2, queued().size());

        assertTrue(uploads.isEmpty());
        GhostAnalytics.instance().startSendService(1);
        String batch = uploads.poll(10, TimeUnit.SECONDS);
        assertTrue(batch.contains("\"UserAnimal\"") && batch.contains("\"KeyboardOpen\"") && batch.contains("ClientTime"));
        assertFalse(batch.contains("LoggedDuringUpload"));

        // The second upload holds only the mid-upload event; after its 500 it is the only queued
        // row.
        String second = uploads.poll(10, TimeUnit.SECONDS);
        assertTrue(second.contains("LoggedDuringUpload"));
        List<EventModel> left = queued();
        assertEquals(1, left.size());
        assertTrue(new Gson().toJson(left.get(0)).contains("LoggedDuringUpload"));
    }
}
