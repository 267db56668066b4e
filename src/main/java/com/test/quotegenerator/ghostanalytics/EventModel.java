/*
 * Plain data object built by AnalyticsHelper, stored as text by EventsDatabase and sent in lists
 * through AnalyticsApiService. The constructor fills the four descriptive fields and the setters
 * fill the rest. Any field never set stays null, or zero for clientTime.
 */
package com.test.quotegenerator.ghostanalytics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * One analytics event as uploaded. The row id of a queued event is local only.
 */
public class EventModel {

    /**
     * Gson skips transient fields, so the id never enters the stored JSON or the upload. getEvents
     * sets it from the row's _id so that removeEvents can delete that same row.
     */
    transient long id;

    @Expose
    @SerializedName("Category")
    private String category;
    @Expose
    @SerializedName("Action")
    private String action;
    @Expose
    @SerializedName("Label")
    private String label;
    @Expose
    @SerializedName("Value")
    private String value;
    @Expose
    @SerializedName("TextId")
    private String textId;
    @Expose
    @SerializedName("ImageName")
    private String imageName;
    @Expose
    @SerializedName("PictureSource")
    private String pictureSource;
    @Expose
    @SerializedName("IntentionId")
    private String intentionId;
    @Expose
    @SerializedName("DeviceId")
    private String deviceId;
    @Expose
    @SerializedName("Properties")
    private Map<String, String> properties;
    @Expose
    @SerializedName("ClientTime")
    private long clientTime;
    @Expose
    @SerializedName("RecipientType")
    private String recipientType;

    public EventModel(String category, String action, String label, String value) {
        this.category = category;
        this.action = action;
        this.label = label;
        this.value = value;
    }

    public void setShareContent(String textId, String imageName, String pictureSource) {
        this.textId = textId;
        this.imageName = imageName;
        this.pictureSource = pictureSource;
    }

    /**
     * AnalyticsHelper passes null properties when no one-time property is pending. Otherwise it
     * passes the whole pending map, which it then replaces with a fresh one.
     */
    public void setContext(String intentionId, String deviceId, Map<String, String> properties) {
        this.intentionId = intentionId;
        this.deviceId = deviceId;
        this.properties = properties;
    }

    public void setClientTime(long clientTime) {
        this.clientTime = clientTime;
    }

    public void setRecipientType(String recipientType) {
        this.recipientType = recipientType;
    }
}
