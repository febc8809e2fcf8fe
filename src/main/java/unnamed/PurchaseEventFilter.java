/*
 * Decides whether the three purchase-type event names are suppressed. isSuppressed returns true
 * only when the Facebook SDK neither limits event and data usage nor restricts data processing,
 * and a cached config lookup found a config. Any throwable is reported to CrashGuard under the
 * class that failed and yields false. A class already in crashingObjects makes its step return
 * false without retrying.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public final class PurchaseEventFilter {

    public static final PurchaseEventFilter INSTANCE = new PurchaseEventFilter();
    public static final Set purchaseEvents = kotlin.collections.ArraysKt.toSet(new String[]{"fb_mobile_purchase", "StartTrial", "Subscribe"});

    public static final boolean isSuppressed() {
        Set crashingObjects = CrashGuard.crashingObjects;
        if (crashingObjects.contains(PurchaseEventFilter.class)) {
            return false;
        }
        try {
            if (com.facebook.FacebookSdk.getLimitEventAndDataUsage(AppContextProvider.getApplicationContext()) || com.facebook.internal.Utility.isDataProcessingRestricted()) {
                return false;
            }

            if (crashingObjects.contains(SharedHelper.class)) {
                return false;
            }
            try {
                // The lookup result is cached after the first call
                if (SharedHelper.isEnabledCache == null) {
                    Context context = AppContextProvider.getApplicationContext();
                    // The cache stores only whether findConfig returned non-null; it is filled on
                    // the first successful pass without a lock.
                    SharedHelper.isEnabledCache = SharedHelper.instance.findConfig(context) != null;
                }
                Boolean isEnabled = SharedHelper.isEnabledCache;
                // An unset cache counts as not enabled.
                return isEnabled != null ? isEnabled : false;
            } catch (Throwable th) {
                CrashGuard.reportCrash(SharedHelper.class, th);
                return false;
            }
        }
        catch (Throwable th) {
            CrashGuard.reportCrash(PurchaseEventFilter.class, th);
            return false;
        }
    }
}
