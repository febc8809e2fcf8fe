package com.et.reader.subscription.model.listener;

/**
 * Callback of the subscription error views: the bound retry button calls onRetry.
 */
public interface RetryHandler {
    void onRetry();
}
