/*
 * Checks that RemoteConfig picks each rule entry whose variations list holds the variation stored
 * in PrefManager, skips entries for variation plus one, and falls back when nothing matches.
 * tearDown clears the config set on AppConfiguration so later tests start without it.
 */
package com.test.quotegenerator.io.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.io.localstorage.PrefManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    @After
    public void tearDown() {
        AppConfiguration.setRemoteConfig(null);
    }

    private static RemoteConfig parse(String json) {
        return new Gson().fromJson(json, RemoteConfig.class);
    }

    @Test
    public void rulesFollowTheStoredVariation() {
        int variation = PrefManager.instance().getVariationId();
        // Tabs 2 and 3 both match; the first match, 2, is expected.
        RemoteConfig config = parse("{\"NbSecondsBeforeSending\":\"45\",\"EUConsent\":\"YES\","
                + "\"DefaultTab\":[{\"TabNumber\":1,\"variations\":[" + (variation + 1) + "]},{\"TabNumber\":2,\"variations\":[" + variation + "]},{\"TabNumber\":3,\"variations\":[" + variation + "]}],"
                + "\"PaymentDialog\":[{\"variations\":[" + (variation + 1) + "],\"message\":{\"en\":\"Other\"}},"
                + "{\"variations\":[" + variation + "],\"message\":{\"en\":\"Go ad free\",\"fr\":\"Sans pub\"},\"buttonYes\":{\"en\":\"Buy\"},\"iconUrl\":\"icon.png\"}]}");
        assertEquals(45, (int) config.getAnalyticsSendInterval());
        assertTrue(config.isShowEUConsent());
        assertEquals(2, (int) config.getDefaultTabNumber());

        AppConfiguration.setRemoteConfig(config);
        // Read through AppConfiguration, the matching dialog gives its English strings; buttonNo
        // is absent, so it is null.
        RemoteConfig.PaymentDialog dialog = AppConfiguration.getPaymentDialogInfo();
        assertEquals("Go ad free", dialog.getMessage());
        assertEquals("Buy", dialog.getButtonYes());
        assertNull(dialog.getButtonNo());
        assertEquals("icon.png", dialog.getIconUrl());

        RemoteConfig other = parse("{\"EUConsent\":\"no\",\"DefaultTab\":[{\"TabNumber\":1,\"variations\":[" + (variation + 1) + "]}],"
                + "\"PaymentDialog\":[{\"message\":{\"en\":\"x\"}}]}");
        // Without NbSecondsBeforeSending the interval is 30. The only tab is for the other
        // variation and the dialog entry lists no variations, so both give null.
        assertEquals(30, (int) other.getAnalyticsSendInterval());
        assertFalse(other.isShowEUConsent());
        // An absent EUConsent reads as false, like no.
        assertFalse(parse("{}").isShowEUConsent());
        assertNull(other.getDefaultTabNumber());
        assertNull(other.getPaymentDialogInfo());
    }
}
