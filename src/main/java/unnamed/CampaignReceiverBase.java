/*
 * Base broadcast receiver with a static check that looks up the campaign tracking receiver class
 * name once and caches the boolean result.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;

import com.google.android.gms.internal.gtm.zzff;

public abstract class CampaignReceiverBase extends BroadcastReceiver {
    static Boolean campaignReceiverEnabled;

    public static boolean isCampaignReceiverEnabled(Context ctx) {
        AppUtils.checkNotNullReference(ctx);
        // Later calls return the cached value without repeating the lookup, even when a different
        // Context is passed.
        if (campaignReceiverEnabled != null) {
            return campaignReceiverEnabled.booleanValue();
        }
        boolean enabled = zzff.zzi(ctx, "com.google.android.gms.analytics.CampaignTrackingReceiver", true);
        campaignReceiverEnabled = Boolean.valueOf(enabled);
        return enabled;
    }
}
