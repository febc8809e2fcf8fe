package com.linkedin.android.auth;

/**
 * LinkedIn sign-in settings. The app sets clientId and redirectUri before starting
 * LinkedinWebActivity.
 */
public class LinkedinConfig {

    /** The OAuth 2.0 authorization page; the request parameters are appended to it. */
    public static String authorizationBaseUrl = "https://www.linkedin.com/oauth/v2/authorization";

    /** The app's LinkedIn client id. */
    public static String clientId = "";

    /** Where LinkedIn sends the user back with the authorization code. */
    public static String redirectUri = "https://news.example";

    private LinkedinConfig() {
    }
}
