/*
 * Logging entry points used by the SDK classes shown; every method body is empty, so messages are
 * discarded.
 */
package com.ixvevel.sdk.utils;

public class SdkLogger {
    public static void d(String className, String message) {
    }

    public static void e(String className, String message) {
    }

    public static void v(String className, String message) {
    }

    public static void w(String className, String message) {
    }
}
