/*
 * Holds four public static int feature values, 0x0 through 0x3, all reassignable.
 */
package com.cyrivex.sdk.api;

public class SdkFeatures {

    public static int FEATURE_NONE = 0x0;

    public static int FEATURE_ONE = 0x1;

    public static int FEATURE_TWO = 0x2;

    public static int FEATURE_THREE = 0x3;
}
