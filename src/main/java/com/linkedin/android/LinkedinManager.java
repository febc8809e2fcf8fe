package com.linkedin.android;

import android.content.Context;
import android.net.Uri;

import com.linkedin.android.auth.LinkedinConfig;

import java.util.UUID;

/**
 * Builds LinkedIn sign-in requests. One instance serves the whole app; each request gets a new
 * random state, which LinkedIn sends back with the code.
 */
public class LinkedinManager {

    private static LinkedinManager instance;

    private final Context appContext;
    private String state;

    private LinkedinManager(Context context) {
        appContext = context.getApplicationContext();
    }

    public static synchronized LinkedinManager getInstance(Context context) {
        if (instance == null) {
            instance = new LinkedinManager(context);
        }
        return instance;
    }

    /**
     * The query string, starting with "?", that asks for an authorization code for the given
     * space-separated scopes.
     */
    public String getAuthUrlParams(String scope) {
        state = UUID.randomUUID().toString();
        Uri.Builder builder = new Uri.Builder()
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("client_id", LinkedinConfig.clientId)
                .appendQueryParameter("redirect_uri", LinkedinConfig.redirectUri)
                .appendQueryParameter("state", state);
        if (scope != null && !scope.isEmpty()) {
            builder.appendQueryParameter("scope", scope);
        }
        return "?" + builder.build().getEncodedQuery();
    }

    /** The state sent with the last request. */
    public String getState() {
        return state;
    }
}
