/*
 * Callback interface with a single no-argument retry method.
 */
package com.et.search.view.fragment;

public interface RetryHandler {
    void onRetry();
}
