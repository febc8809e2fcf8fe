/*
 * Wraps one SubscriptionStatus object held in the data field, with getter and setter.
 */
package com.et.prime.model.feed;

import com.et.prime.model.pojo.SubscriptionStatus;

public class SubscriptionStatusFeed extends BaseFeed {

    private SubscriptionStatus data;

    public SubscriptionStatus getData() {
        return data;
    }

    public void setData(SubscriptionStatus data) {
        this.data = data;
    }
}
