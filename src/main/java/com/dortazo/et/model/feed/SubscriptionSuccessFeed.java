/*
 * Feed that wraps one SubscriptionSuccess in its data field, with a getter and a setter so the
 * value can be read after parsing or filled in directly.
 */
package com.dortazo.et.model.feed;

import in.til.subscription.model.feed.BaseFeed;

import com.dortazo.et.model.pojo.SubscriptionSuccess;

public class SubscriptionSuccessFeed extends BaseFeed{
    private SubscriptionSuccess data;


    public SubscriptionSuccess getData() {
        return data;
    }

    public void setData(SubscriptionSuccess data) {
        this.data = data;
    }
}
