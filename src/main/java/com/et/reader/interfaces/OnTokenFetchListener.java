/*
 * Callback reporting a token fetch success, or failure with its cause.
 */
package com.et.reader.interfaces;

public interface OnTokenFetchListener {
    void onTokenFetchSuccess();

    void onTokenFetchFailure(Throwable throwable);
}
