package com.dortazo.et.common.analytics.talsano;

import android.util.Log;

import com.talsano.surveys.Talsano;

public class SubscriptionTalsanoHelper {

    /**
     * Logs the event name under the TALSANO tag, then passes the same string unchanged to c_2.e;
     * a null event is logged as "null" and still passed on.
     */
    public static void sendEvent(String event) {

        Log.d("TALSANO", "Subscription :: Events :: " + event);
        Talsano.invokeEvent(event);
    }
}
