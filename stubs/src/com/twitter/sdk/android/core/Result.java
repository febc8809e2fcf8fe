// Stand-in for the Twitter Kit SDK (not served by any registry): the stand-in never succeeds, so
// no result is ever delivered.
package com.twitter.sdk.android.core;

public class Result<T> {

    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
