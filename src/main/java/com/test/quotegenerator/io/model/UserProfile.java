/*
 * Gson model of another user's profile, read through getters only: id, first name and shared
 * answers.
 */
package com.test.quotegenerator.io.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

/**
 * Another user's public profile; Properties holds the answers they shared by name.
 */
public class UserProfile implements Serializable {
    @Expose
    @SerializedName("FacebookId")
    private String facebookId;
    @Expose
    @SerializedName("FacebookFirstName")
    private String facebookFirstName;
    /**
     * Gson fills this map with plain Java values, so a JSON number arrives as a Double and a
     * nested object as a map; the map is null if the key is missing.
     */
    @Expose
    @SerializedName("Properties")
    private Map<String, Object> properties = null;

    public String getFacebookId() {
        return facebookId;
    }

    public String getFacebookFirstName() {
        return facebookFirstName;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }
}
