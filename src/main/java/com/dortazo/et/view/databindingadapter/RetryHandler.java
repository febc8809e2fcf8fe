/*
 * Callback contract with one method that takes no arguments and returns nothing.
 */
package com.dortazo.et.view.databindingadapter;

public interface RetryHandler {
    void onRetry();
}
