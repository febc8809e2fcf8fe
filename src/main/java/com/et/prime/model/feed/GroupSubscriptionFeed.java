/*
 * Wraps a GroupSubscription object bound by Gson to the JSON "data" key, with a plain getter and
 * setter.
 */
package com.et.prime.model.feed;

import com.et.prime.model.pojo.GroupSubscription;
import com.google.gson.annotations.SerializedName;

public class GroupSubscriptionFeed extends BaseFeed {
    @SerializedName("data")
    private GroupSubscription data;

    public GroupSubscription getData() {
        return data;
    }

    public void setData(GroupSubscription data) {
        this.data = data;
    }
}
