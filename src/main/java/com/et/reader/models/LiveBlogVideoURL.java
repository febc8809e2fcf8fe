/*
 * Holds the single string read from the JSON key "vdu".
 */
package com.et.reader.models;

import com.google.gson.annotations.SerializedName;

public class LiveBlogVideoURL extends BusinessObject {

    @SerializedName("vdu")
    private String vdu;

    public final String getVdu() {
        return vdu;
    }
}
