// Stand-in for Google Analytics for Android's install-campaign receiver (not served by any
// registry): the forwarded referrer broadcast is ignored.
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CampaignTrackingReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
