/*
 * Callback contracts for subscription screens: one delivers a fetched subscription detail feed or
 * reports failure, the other asks for a refresh after a cancellation.
 */
package com.et.reader.subscription.view.interfaces;

import in.til.subscription.model.feed.MySubscriptionFeed;

public interface SubscriptionInterfaces {
    interface OnMySubscriptionDetail{
        void onDetail(MySubscriptionFeed subscriptionFeed);
        void onDetailFailed();
    }
    interface OnSubscriptionCancellationSuccess{
        void doRefresh(boolean b);
    }
}
