// Stand-in for the Twitter Kit SDK (not served by any registry): sign-in never succeeds, so no
// session exists.
package com.twitter.sdk.android.core;

public class TwitterSession {
}
