// Stand-in for the Twitter Kit SDK (not served by any registry): every request the stand-in gets
// ends in failure.
package com.twitter.sdk.android.core;

public abstract class Callback<T> {

    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
