package com.test.quotegenerator.io.model.requests;

/**
 * A named user property with its value, as sent to analytics.
 */
public class UserProperty {
    public String propertyName;
    public String propertyValue;

    public UserProperty(String propertyName, String propertyValue) {
        this.propertyName = propertyName;
        this.propertyValue = propertyValue;
    }
}
