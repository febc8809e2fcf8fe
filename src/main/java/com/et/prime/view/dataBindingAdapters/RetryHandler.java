/*
 * Declares one callback, onRetry, for code that should be told to try an action again.
 */
package com.et.prime.view.dataBindingAdapters;

public interface RetryHandler {
    void onRetry();

}
