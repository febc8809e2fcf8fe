/*
 * Gson-mapped feed that wraps one subscription detail object from JSON key subscriptionDetail,
 * plus an ok string.
 */
package com.dortazo.et.model.feed;

import in.til.subscription.model.feed.BaseFeed;

import com.google.gson.annotations.SerializedName;
import com.dortazo.et.model.pojo.MapSubscriptionDetail;

public class MapSubscriptionFeed extends BaseFeed{
    @SerializedName("subscriptionDetail")
    private MapSubscriptionDetail mapSubscriptionDetail;
    /**
     * This field has no annotation, so under Gson's default naming it is read from the key ok.
     */
    private String ok;

    public MapSubscriptionDetail getMapSubscriptionDetail() {
        return mapSubscriptionDetail;
    }

    public String getOk() {
        return ok;
    }
}
