package com.test.quotegenerator.io.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.io.localstorage.PrefManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    private static RemoteConfig parse(String json) {
        return new Gson().fromJson(json, RemoteConfig.class);
    }

    @Test
    public void rulesFollowTheStoredVariation() {
        int v = PrefManager.instance().getVariationId();
        RemoteConfig config = parse("{\"NbSecondsBeforeSending\":\"45\",\"EUConsent\":\"YES\","
                + "\"DefaultTab\":[{\"TabNumber\":1,\"variations\":[" + (v + 1) + "]},{\"TabNumber\":2,\"variations\":[" + v + "]},{\"TabNumber\":3,\"variations\":[" + v + "]}],"
                + "\"PaymentDialog\":[{\"variations\":[" + (v + 1) + "],\"message\":{\"en\":\"Other\"}},"
                + "{\"variations\":[" + v + "],\"message\":{\"en\":\"Go ad free\",\"fr\":\"Sans pub\"},\"buttonYes\":{\"en\":\"Buy\"},\"iconUrl\":\"icon.png\"}]}");
        assertEquals(45, (int) config.getAnalyticsSendInterval());
        assertTrue(config.isShowEUConsent());
        assertEquals(2, (int) config.getDefaultTabNumber());

        AppConfiguration.setRemoteConfig(config);
        RemoteConfig.PaymentDialog dialog = AppConfiguration.getPaymentDialogInfo();
        assertEquals("Go ad free", dialog.getMessage());
        assertEquals("Buy", dialog.getButtonYes());
        assertNull(dialog.getButtonNo());
        assertEquals("icon.png", dialog.getIconUrl());

        RemoteConfig other = parse("{\"EUConsent\":\"no\",\"DefaultTab\":[{\"TabNumber\":1,\"variations\":[" + (v + 1) + "]}],"
                + "\"PaymentDialog\":[{\"message\":{\"en\":\"x\"}}]}");
        assertEquals(30, (int) other.getAnalyticsSendInterval());
        assertFalse(other.isShowEUConsent());
        assertFalse(parse("{}").isShowEUConsent());
        assertNull(other.getDefaultTabNumber());
        assertNull(other.getPaymentDialogInfo());
    }

    @Test
    public void notificationMessagesPerLanguage() {
        NotificationsModel model = new Gson().fromJson(
                "{\"en-EN\":[\"Hi\"],\"fr-FR\":[\"Salut\",\"Coucou\"],\"es-ES\":[\"Hola\"]}", NotificationsModel.class);
        assertEquals(Arrays.asList("Hi"), model.getMessages(0));
        assertEquals(Arrays.asList("Salut", "Coucou"), model.getMessages(1));
        assertEquals(Arrays.asList("Hola"), model.getMessages(2));
        assertNull(model.getMessages(3));

        com.test.quotegenerator.io.model.texts.Quote quote = new com.test.quotegenerator.io.model.texts.Quote();
        quote.setContent("Bonjour");
        model.setMessages(Arrays.asList(quote), 1);
        List<String> fr = model.getMessages(1);
        assertEquals(Arrays.asList("Bonjour"), fr);
        assertEquals(Arrays.asList("Hi"), model.getMessages(0));
    }
}
