/*
 * A Runnable that runs one of two deferred jobs, chosen by kind. Kind 0 passes the context and
 * application id to LogManager.Companion.a. Any other kind sends a one-time on-device ping for the
 * application id. The ping path stores the send time in private shared preferences so later runs
 * skip it. It also checks CrashGuard: a class already recorded as crashed is skipped, and new
 * failures are reported rather than thrown.
 */
package unnamed;

import kotlin.collections.EmptyList;

import android.content.Context;
import android.content.SharedPreferences;

import in.dortarix.hypersdk.analytics.LogManager;

import java.util.Set;

public final class DeferredTask implements Runnable {
    public final Context context;
    public final String applicationId;
    public final int kind;

    public DeferredTask(Context context, String applicationId, int kind) {
        this.kind = kind;
        this.context = context;
        this.applicationId = applicationId;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        String applicationId = this.applicationId;
        Context context = this.context;

        switch (kind) {
            case 0:
                LogManager.Companion.a(context, applicationId);
                break;
            default:
                Set crashedObjects = CrashGuard.crashedObjects;
                if (!crashedObjects.contains(PurchaseEventFilter.class)) {
                    try {
                        SharedPreferences preferences = context.getSharedPreferences("com.facebook.sdk.attributionTracking", Context.MODE_PRIVATE);
                        // The key is the application id followed by the suffix, so an id "123"
                        // gives "123pingForOnDevice" and each id has its own timestamp.
                        String key = applicationId.concat("pingForOnDevice");
                        // 0L serves both as the default for a missing key and as the mark for
                        // "never pinged".
                        long lastPingTime = preferences.getLong(key, 0L);
                        // The on-device ping is sent only once per application id.
                        if (lastPingTime == 0L) {
                            SharedHelper instance = SharedHelper.zeroKind;
                            Set sharedHelperCrashedObjects = CrashGuard.crashedObjects;
                            if (!sharedHelperCrashedObjects.contains(SharedHelper.class)) {
                                try {
                                    // Sends an empty list with mode 1. A throw is reported under
                                    // SharedHelper and does not stop the timestamp write below.
                                    instance.sendViaService(applicationId, EmptyList.INSTANCE, 1);
                                } catch (Throwable throwable) {
                                    CrashGuard.reportCrash(SharedHelper.class, throwable);
                                }
                            }
                            // The time is recorded even when the send was skipped or failed, so
                            // the ping is tried at most once per id. apply writes asynchronously.
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putLong(key, System.currentTimeMillis());
                            editor.apply();
                        }
                    } catch (Throwable throwable) {
                        CrashGuard.reportCrash(PurchaseEventFilter.class, throwable);
                    }
                }
                break;
        }
    }
}
