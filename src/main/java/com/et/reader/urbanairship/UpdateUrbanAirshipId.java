/*
 * Gson model of the reply to the set-device request in UrbanAirshipManager, where a status of "1"
 * marks the channel ID as stored.
 */
package com.et.reader.urbanairship;

import com.et.reader.models.BusinessObject;
import com.google.gson.annotations.SerializedName;

public class UpdateUrbanAirshipId extends BusinessObject {

    @SerializedName("is_ua_upgraded")
    private String is_ua_upgraded;

    @SerializedName("status")
    private String statusUA;

    public String getIsUaUpgraded() {
        return is_ua_upgraded;
    }

    public String getStatusUA() {
        return statusUA;
    }
}
