// Stand-in for the Twitter Kit SDK (not served by any registry): tweets never load, so none is
// ever handed to the app.
package com.twitter.sdk.android.core.models;

public class Tweet {

    public boolean favorited;
}
