/*
 * Feed that wraps one SubscriptionStatus in its data field, with a getter and a setter so the
 * value can be read after parsing or filled in directly.
 */
package com.dortazo.et.model.feed;

import in.til.subscription.model.feed.BaseFeed;

import com.dortazo.et.model.pojo.SubscriptionStatus;

public class SubscriptionStatusFeed extends BaseFeed {
    private SubscriptionStatus data;


    public SubscriptionStatus getData() {
        return data;
    }

    public void setData(SubscriptionStatus data) {
        this.data = data;
    }
}
