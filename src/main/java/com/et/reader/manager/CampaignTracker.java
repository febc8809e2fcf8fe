package com.et.reader.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.et.reader.util.Utils;
import com.google.android.gms.analytics.CampaignTrackingReceiver;

import java.util.HashMap;

/**
 * Handles the install referrer broadcast. It forwards the broadcast to the Analytics campaign
 * receiver, logs the utm_source value as an event and stores the "ru" parameter.
 */
public class CampaignTracker extends BroadcastReceiver {

    private String EVENT_CATEGORY= "install_referrer";
    private String EVENT_ACTION= "utm_source";
    public static final String REDIRECT_ARTICLE_ID = "ru_id";
    @Override
    public void onReceive(Context context, Intent intent) {
        // Forward the referrer intent to the Google Analytics campaign receiver,
        // then read the referrer data here and send it for google analytics
        String referrerString = intent.getStringExtra("referrer");
        // Forwarded before any parsing here, so the campaign receiver gets the unmodified intent.
        new CampaignTrackingReceiver().onReceive(context, intent);
        HashMap<String,String > refererMap=getRefererKeyMap(referrerString);
        if (refererMap != null && refererMap.size() > 0) {
            // Only the parsed utm_source value is kept. For example, "utm_source=abc&ru=123" logs
            // "abc". Without that key, the whole raw referrer is logged.
            String[] decodedUrl = Uri.decode(referrerString).split("utm_source=");
            if (decodedUrl.length > 1 && refererMap.containsKey("utm_source")) {
                GoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent(EVENT_CATEGORY,
                        EVENT_ACTION, refererMap.get("utm_source"));
            } else {
                GoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent(EVENT_CATEGORY,
                        EVENT_ACTION, referrerString);
            }
        }
        // getRefererKeyMap never returns null. A missing "ru" gives null, which saveArticalMsid
        // ignores.
        String msid=refererMap.get("ru");
        saveArticalMsid(context,msid);
    }
    /**
     * Parses params received from the referrer field and returns in Map format
     * @param referrerString raw referrer string received
     */
    private HashMap<String, String> getRefererKeyMap(String referrerString) {
        HashMap<String, String> refererMap = new HashMap<String, String>();
        referrerString = Uri.decode(referrerString);
        if (!TextUtils.isEmpty(referrerString)) {
            String[] referrer_params_array = referrerString.split("&");
            if (referrer_params_array.length > 0) {
                for (int i = 0; i < referrer_params_array.length; i++) {
                    if (referrer_params_array[i] != null && referrer_params_array[i].contains("=")) {
                        String[] eventVal = referrer_params_array[i].split("=");
                        if (eventVal != null && eventVal.length > 1) {
                            refererMap.put(eventVal[0], eventVal[1]);
                        }
                    }
                }
            }
        }
        return refererMap;
    }

    private void saveArticalMsid(Context context,String msid) {
        // An empty id never overwrites an id stored earlier.
        if (!TextUtils.isEmpty(msid)) {
            Utils.writeToPreferences(context,REDIRECT_ARTICLE_ID,msid);
        }
    }
}
