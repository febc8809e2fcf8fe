/*
 * Gson-mapped feed that holds up to four cancellation reason strings, read from JSON keys rea1
 * through rea4. Any field stays null when its key is absent.
 */
package com.dortazo.et.model.feed;

import in.til.subscription.model.feed.BaseFeed;

import com.google.gson.annotations.SerializedName;

public class CancelReasonSubscriptionFeed extends BaseFeed {

    @SerializedName("rea3")
    private String reason3;

    public String getReason3() {
        return reason3;
    }

    @SerializedName("rea2")
    private String reason2;

    public String getReason2() {
        return reason2;
    }

    @SerializedName("rea4")
    private String reason4;

    public String getReason4() {
        return reason4;
    }

    @SerializedName("rea1")
    private String reason1;

    public String getReason1() {
        return reason1;
    }

    @Override
    public String toString() {
        // The first two values are labelled by field name, and the last two by their JSON keys
        // rea4 and rea1.
        return "ClassPojo [reason3 = " + reason3 + ", reason2 = " + reason2 + ", rea4 = " + reason4 + ", rea1 = " + reason1 + "]";
    }
}
