/*
 * Gson model for the remote configuration: bot name, Giphy keys, emoji and advert toggles,
 * consent, analytics interval and lists targeted by variation. Several getters derive their value
 * rather than returning the raw field. The analytics interval parses a string and falls back to a
 * default, and EU consent compares a string to "yes". The payment dialog and the default tab each
 * pick the first entry whose variations list contains the variation id from PrefManager. The
 * nested classes model the list entries, and PaymentDialog turns its labels into strings through
 * Utils.
 */
package com.test.quotegenerator.io.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.test.quotegenerator.chatbot.model.BotSequence;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.localnotifications.NotificationModel;
import com.test.quotegenerator.utils.Utils;

import java.util.List;

public class RemoteConfig {
    @Expose
    @SerializedName("BotName")
    private String botName;
    @Expose
    @SerializedName("FetchAdverts")
    private String fetchAdverts;
    @Expose
    @SerializedName("GiphyBotKey")
    private String giphyBotKey;
    @Expose
    @SerializedName("GiphyTabKey")
    private String giphyTabKey;
    @Expose
    @SerializedName("InternalRoot")
    private String internalRoot;
    @Expose
    @SerializedName("ShowEmojiKeyboardIcon")
    private Boolean showEmojiKeyboardIcon;
    @Expose
    @SerializedName("ShowEmojiKeyboardIconWhenKeyboardActivated")
    private Boolean showEmojiKeyboardIconWhenKeyboardActivated;
    @Expose
    @SerializedName("ShowEmojiOptionInSettings")
    private Boolean showEmojiOptionInSettings;
    @Expose
    @SerializedName("ShowEmojiOptionInSideMenu")
    private Boolean showEmojiOptionInSideMenu;
    @Expose
    @SerializedName("EUConsent")
    private String euConsent;
    @Expose
    @SerializedName("ShowNativeAdverts")
    private Boolean showNativeAdverts;
    /**
     * This is the only public field, so it can be read directly; being a Boolean, it stays null
     * when the key is absent.
     */
    @Expose
    @SerializedName("SendUserData")
    public Boolean SendUserData;
    /**
     * Arrives as a string in the JSON and is parsed on each read by getAnalyticsSendInterval.
     */
    @Expose
    @SerializedName("NbSecondsBeforeSending")
    private String NbSecondsBeforeSending;
    @Expose
    @SerializedName("PaymentDialog")
    private List<PaymentDialog> paymentDialogsInfo = null;
    @Expose
    @SerializedName("Notifications")
    private List<NotificationModel> extraNotifications = null;
    @Expose
    @SerializedName("IntroGifs")
    private List<String> introGifs = null;
    @Expose
    @SerializedName("FirstIntroScreens")
    private List<FirstIntroScreen> firstIntroScreens = null;
    @Expose
    @SerializedName("FirstPaymentFragment")
    private String firstPaymentFragment;
    /**
     * Although the JSON key is singular, this holds a list; getDefaultTabNumber picks one entry by
     * variation.
     */
    @Expose
    @SerializedName("DefaultTab")
    private List<DefaultTab> defaultTab = null;

    /**
     * Falls back to 30 when the key is missing; for example, "45" yields 45. A non-numeric string
     * makes Integer.parseInt throw NumberFormatException.
     */
    public Integer getAnalyticsSendInterval() {
        if (NbSecondsBeforeSending!=null)
            return Integer.parseInt(NbSecondsBeforeSending);
        else
            return 30;
    }

    public String getBotName() {
        return botName;
    }

    /**
     * Scans the entries in list order and returns the tab number of the first entry whose
     * variations include the stored variation id. Returns null if the list is absent or no entry
     * matches.
     */
    public Integer getDefaultTabNumber() {
        if (defaultTab!=null)
            for (DefaultTab def : defaultTab)
                if (def.isRightVariation())
                    return def.getTabNumber();
        return null;
    }

    public List<NotificationModel> getExtraNotifications() {
        return extraNotifications;
    }

    public String getFetchAdverts() {
        return fetchAdverts;
    }

    public List<FirstIntroScreen> getFirstIntroScreens() {
        return firstIntroScreens;
    }

    public String getFirstPaymentFragment() {
        return firstPaymentFragment;
    }

    public String getGiphyBotKey() {
        return giphyBotKey;
    }

    public String getGiphyTabKey() {
        return giphyTabKey;
    }

    public String getInternalRoot() {
        return internalRoot;
    }

    public List<String> getIntroGifs() {
        return introGifs;
    }

    /**
     * Uses the same first-match rule as getDefaultTabNumber but returns the whole entry, so its
     * labels can be resolved by the caller. Returns null when no entry targets the current
     * variation.
     */
    public PaymentDialog getPaymentDialogInfo() {
        if (paymentDialogsInfo!=null)
            for (PaymentDialog pay : paymentDialogsInfo)
                if (pay.isRightVariation())
                    return pay;
        return null;
    }

    public Boolean getShowEmojiKeyboardIcon() {
        return showEmojiKeyboardIcon;
    }

    public Boolean getShowEmojiKeyboardIconWhenKeyboardActivated() {
        return showEmojiKeyboardIconWhenKeyboardActivated;
    }

    public Boolean getShowEmojiOptionInSettings() {
        return showEmojiOptionInSettings;
    }

    public Boolean getShowEmojiOptionInSideMenu() {
        return showEmojiOptionInSideMenu;
    }

    /**
     * True only for a case-insensitive "yes", such as "YES" or "Yes"; null, "no" or any other text
     * gives false, so unlike the other Boolean getters this one never returns null.
     */
    public Boolean isShowEUConsent() {
        return euConsent != null && euConsent.equalsIgnoreCase("yes");
    }

    /**
     * Returns the raw Boolean, which is null when the key is absent; unboxing that null into a
     * boolean throws NullPointerException.
     */
    public Boolean isShowNativeAdverts() {
        return showNativeAdverts;
    }

    public void setBotName(String botName) {
        this.botName = botName;
    }

    public void setFetchAdverts(String fetchAdverts) {
        this.fetchAdverts = fetchAdverts;
    }

    public void setGiphyBotKey(String giphyBotKey) {
        this.giphyBotKey = giphyBotKey;
    }

    public void setGiphyTabKey(String giphyTabKey) {
        this.giphyTabKey = giphyTabKey;
    }

    public void setInternalRoot(String internalRoot) {
        this.internalRoot = internalRoot;
    }

    public void setShowEmojiKeyboardIcon(Boolean showEmojiKeyboardIcon) {
        this.showEmojiKeyboardIcon = showEmojiKeyboardIcon;
    }

    public void setShowEmojiKeyboardIconWhenKeyboardActivated(Boolean showEmojiKeyboardIconWhenKeyboardActivated) {
        this.showEmojiKeyboardIconWhenKeyboardActivated = showEmojiKeyboardIconWhenKeyboardActivated;
    }

    public void setShowEmojiOptionInSettings(Boolean showEmojiOptionInSettings) {
        this.showEmojiOptionInSettings = showEmojiOptionInSettings;
    }

    public void setShowEmojiOptionInSideMenu(Boolean showEmojiOptionInSideMenu) {
        this.showEmojiOptionInSideMenu = showEmojiOptionInSideMenu;
    }

    /**
     * One candidate payment dialog, used only for the variation ids it lists. Its message and both
     * button texts are Label objects, each turned into a string by Utils.getLocalizedLabel on
     * every get.
     */
    public static class PaymentDialog {
        @Expose
        @SerializedName("variations")
        private List<Integer> variations = null;

        @Expose
        @SerializedName("message")
        private BotSequence.Label message;

        @Expose
        @SerializedName("iconUrl")
        private String iconUrl;

        @Expose
        @SerializedName("buttonNo")
        private BotSequence.Label buttonNo;

        @Expose
        @SerializedName("buttonYes")
        private BotSequence.Label buttonYes;

        public String getButtonNo() {
            return Utils.getLocalizedLabel(buttonNo);
        }

        public String getButtonYes() {
            return Utils.getLocalizedLabel(buttonYes);
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getMessage() {
            return Utils.getLocalizedLabel(message);
        }

        /**
         * Reads the variation id from the PrefManager singleton on every call, so the result
         * follows whatever id is currently stored; a missing variations list matches no variation.
         */
        public boolean isRightVariation() {
            return variations!=null && variations.contains(PrefManager.instance().getVariationId());
        }
    }

    /**
     * Background and intro GIF for one intro screen entry; only the background has a setter.
     */
    public static class FirstIntroScreen {
        @Expose
        @SerializedName("background")
        private String background;

        @Expose
        @SerializedName("gifIntro")
        private String gifIntro;

        public String getBackground() {
            return background;
        }

        public String getGifIntro() {
            return gifIntro;
        }

        public void setBackground(String background) {
            this.background = background;
        }
    }

    public static class DefaultTab {
        @Expose
        @SerializedName("TabNumber")
        private Integer tabNumber;

        @Expose
        @SerializedName("variations")
        private List<Integer> variations = null;

        public Integer getTabNumber() {
            return tabNumber;
        }

        /**
         * Same rule as PaymentDialog.isRightVariation: true only when the list exists and contains
         * the current variation id from PrefManager.
         */
        public boolean isRightVariation() {
            return variations!=null && variations.contains(PrefManager.instance().getVariationId());
        }
    }
}
