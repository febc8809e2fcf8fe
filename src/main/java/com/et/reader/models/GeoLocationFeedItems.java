/*
 * Holds one location string read from the "location" key, which a caller can also replace through
 * the setter.
 */
package com.et.reader.models;

import com.google.gson.annotations.SerializedName;

public class GeoLocationFeedItems extends BusinessObject {

    @SerializedName("location")
    private String location;

    public final String getLocation() {
        return this.location;
    }

    public final void setLocation(String value) {

        this.location = value;
    }
}
