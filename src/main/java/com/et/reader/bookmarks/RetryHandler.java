/*
 * Single-method callback through which a caller asks for a retry.
 */
package com.et.reader.bookmarks;

public interface RetryHandler {
    void onRetry();
}
