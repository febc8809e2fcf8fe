/*
 * Gson model with three string fields read from the JSON keys enable, count and
 * show_on_first_session and exposed through getters. Values are kept as strings, so a key missing
 * from the JSON leaves its getter returning null.
 */
package com.et.reader.models;

import com.google.gson.annotations.SerializedName;

public class PermissionInfo extends BusinessObject {

    @SerializedName("enable")
    private String enable;

    @SerializedName("count")
    private String count;

    @SerializedName("show_on_first_session")
    private String show_on_first_session;

    public String getCount() {
        return count;
    }

    public String getEnable() {
        return enable;
    }

    public String getShowOnFirstSession() {
        return show_on_first_session;
    }
}
