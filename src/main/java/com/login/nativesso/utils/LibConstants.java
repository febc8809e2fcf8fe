package com.login.nativesso.utils;

/**
 * Build constants of the SSO SDK. The request-signing secret and its key id are not part of this
 * source; while API_KEY_SECRET is blank, SsoLibUtil.getHmacSHA256 returns null and requests go
 * unsigned.
 */
public final class LibConstants {
    public static final String SSO_SDK_VERSION = "1.0.0";
    public static final String SSO_SDK_VERSION_CODE = "1";
    public static final String API_KEY_SECRET = "";
    public static final String KEYID_VALUE = "";

    private LibConstants() {
    }
}
