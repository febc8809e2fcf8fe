/*
 * Callback for a retry request.
 */
package com.talrivo.view;

public interface RetryHandler {
    void onRetry();
}
