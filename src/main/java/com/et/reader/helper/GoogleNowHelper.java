/*
 * A singleton that is created on first use; its one public action starts GetAuthCodeService, which
 * runs the Google Now auth-code chain on its own worker thread.
 */
package com.et.reader.helper;

import android.content.Context;
import android.content.Intent;

public class GoogleNowHelper {
    private static GoogleNowHelper mGoogleNowHelper;

    private GoogleNowHelper() {

    }

    public static GoogleNowHelper getInstance() {
        if (mGoogleNowHelper == null) {
            mGoogleNowHelper = new GoogleNowHelper();
        }
        return mGoogleNowHelper;
    }

    private void startAuthService(Context context) {
        context.startService(new Intent(context, GetAuthCodeService.class));
    }

    /**
     * Only starts the service and returns; the whole chain runs inside the service.
     */
    public void startGoogleNowSession(Context context) {
        startAuthService(context);
    }
}
