/*
 * Thin wrappers over android.util.Log. Overloads without a tag write under TAG and the others
 * under the caller's tag. Each passes the message through String.valueOf, so a null message is
 * logged as "null".
 */
package com.akamai.android.sdk;

import android.util.Log;

/**
 * Log output of the SDK, under one tag unless a call names its own. dd is the most detailed
 * level, written as verbose.
 */
public final class Logger {

    /**
     * Tag of every overload that takes no tag argument.
     */
    private static final String TAG = "AkaSdkLogger-map";

    private Logger() {
    }

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void d(String message, Throwable throwable) {
        Log.d(TAG, String.valueOf(message), throwable);
    }

    public static void d(String tag, String message, Throwable throwable) {
        Log.d(tag, String.valueOf(message), throwable);
    }

    public static void dd(String message) {
        Log.v(TAG, String.valueOf(message));
    }

    public static void dd(String tag, String message) {
        Log.v(tag, String.valueOf(message));
    }

    /** Detailed log line of one SDK component: "component: message". */
    public static void dd(String tag, String component, String message) {
        // String concatenation also renders a null component or message as "null".
        Log.v(tag, component + ": " + message);
    }

    public static void i(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    /**
     * In the two-string overloads the first string is the tag, but in the message-and-Throwable
     * overloads it is the message. So e("a", "b") and e("a", error) log under different tags.
     */
    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void e(String message, Throwable throwable) {
        Log.e(TAG, String.valueOf(message), throwable);
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, String.valueOf(message), throwable);
    }
}
