// Stand-in for the Singular attribution SDK (not served by any registry): no link is ever
// resolved, so the link handler is never called.
package com.singular.sdk;

import android.content.Intent;

public class SingularConfig {

    private final String apiKey;
    private final String secret;
    private SingularLinkHandler linkHandler;

    public SingularConfig(String apiKey, String secret) {
        this.apiKey = apiKey;
        this.secret = secret;
    }

    public SingularConfig withSingularLink(Intent intent, SingularLinkHandler handler) {
        this.linkHandler = handler;
        return this;
    }
}
