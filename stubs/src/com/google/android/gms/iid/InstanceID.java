// Stand-in for the GCM Instance ID API (play-services-iid, not served by any registry): there is
// no push registration, so getToken always fails with an IOException.
package com.google.android.gms.iid;

import android.content.Context;

import java.io.IOException;

public class InstanceID {
    private static final InstanceID INSTANCE = new InstanceID();

    private InstanceID() {
    }

    public static InstanceID getInstance(Context context) {
        return INSTANCE;
    }

    public String getToken(String authorizedEntity, String scope) throws IOException {
        throw new IOException("GCM registration is not available in this build");
    }
}
