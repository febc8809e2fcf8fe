/*
 * Builds broadcast intents that report SDK status events to the host app. Each builder adds the
 * app's package name as a category, sets an action and one extra that identifies the event, then
 * calls setTargetComponent. Every builder except the download-status one uses ACTION_VOC_STATUS as
 * its action. On Android O and later, for apps targeting API 26 or above, that helper makes the
 * intent explicit by naming the first matching receiver. Android 8 does not deliver implicit
 * broadcasts to manifest-declared receivers. Older platforms and older targets keep the intent
 * implicit.
 */
package com.akamai.android.sdk.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;

import com.akamai.android.sdk.Logger;

import java.util.List;

/**
 * Helper class to create VocStatus Intents
 */
public class AnaStatusHelper {

    /**
     * Signals the start of a cache sync with a boolean extra set to true; receivers tell events
     * apart by which extra is present.
     */
    public static Intent createCacheSyncStartIntent(Context context) {
        Intent intent = new Intent();
        intent.addCategory(context.getPackageName());
        intent.setAction("com.akamai.android.sdk.ACTION_VOC_STATUS");
        intent.putExtra("com.akamai.android.sdk.ACTION_VOC_STATUS.SYNC_START", true);
        setTargetComponent(context, intent);
        return intent;
    }

    public static Intent createCacheSyncDoneIntent(Context context) {
        Intent intent = new Intent();
        intent.addCategory(context.getPackageName());
        intent.setAction("com.akamai.android.sdk.ACTION_VOC_STATUS");
        intent.putExtra("com.akamai.android.sdk.ACTION_VOC_STATUS.SYNC_DONE", true);
        setTargetComponent(context, intent);
        return intent;
    }

    /**
     * Carries the number of new feeds as an int; the overload below carries their IDs instead,
     * under a different key.
     */
    public static Intent createNewContentIntent(Context context, int newFeedCount) {
        Intent intent = new Intent();
        intent.addCategory(context.getPackageName());
        intent.setAction("com.akamai.android.sdk.ACTION_VOC_STATUS");
        intent.putExtra("com.akamai.android.sdk.ACTION_VOC_STATUS.NEW_FEEDS", newFeedCount);
        setTargetComponent(context, intent);
        return intent;
    }

    /**
     * Puts the IDs in as a String array built by toArray; newFeedIds must not be null.
     */
    public static Intent createNewContentIntent(Context context, List<String> newFeedIds) {
        Intent intent = new Intent();
        intent.addCategory(context.getPackageName());
        intent.setAction("com.akamai.android.sdk.ACTION_VOC_STATUS");
        intent.putExtra("com.akamai.android.sdk.ACTION_VOC_STATUS.NEW_FEED_IDS",
                newFeedIds.toArray(new String[0]));
        setTargetComponent(context, intent);
        return intent;
    }

    public static Intent createPolicyResultIntent(Context context, int code) {
        Intent intent = new Intent();
        intent.addCategory(context.getPackageName());
        intent.setAction("com.akamai.android.sdk.ACTION_VOC_STATUS");
        intent.putExtra("com.akamai.android.sdk.ACTION_VOC_STATUS.POLICY", code);
        setTargetComponent(context, intent);
        return intent;
    }

    /**
     * Uses the same status action; only the unregister extra distinguishes it.
     */
    public static Intent createUnregisterIntent(Context context) {
        Intent intent = new Intent();
        intent.addCategory(context.getPackageName());
        intent.setAction("com.akamai.android.sdk.ACTION_VOC_STATUS");
        intent.putExtra("com.akamai.android.sdk.ACTION_VOC_UNREGISTER", true);
        setTargetComponent(context, intent);
        return intent;
    }

    public static Intent createManifestDownloadedIntent(Context context) {
        Intent intent = new Intent();
        intent.addCategory(context.getPackageName());
        intent.setAction("com.akamai.android.sdk.ACTION_VOC_STATUS");
        intent.putExtra("com.akamai.android.sdk.ACTION_VOC_MANIFEST_DOWNLOAD", true);
        setTargetComponent(context, intent);
        return intent;
    }

    /**
     * Passes the cache move status through as an int under its own key.
     */
    public static Intent createMoveProgressIntent(Context context, int status) {
        Intent intent = new Intent();
        intent.addCategory(context.getPackageName());
        intent.setAction("com.akamai.android.sdk.ACTION_VOC_STATUS");
        intent.putExtra("com.akamai.android.sdk.ACTION_VOC_CACHE_MOVE", status);
        setTargetComponent(context, intent);
        return intent;
    }

    public static Intent createCongestionStatusIntent(Context context, int status) {
        Intent intent = new Intent();
        intent.addCategory(context.getPackageName());
        intent.setAction("com.akamai.android.sdk.ACTION_VOC_STATUS");
        intent.putExtra("com.akamai.android.sdk.ACTION_VOC_CONG_STATUS", status);
        setTargetComponent(context, intent);
        return intent;
    }

    /**
     * The only builder with a different action; its extra is a nested Bundle under downloadStatus,
     * so receivers filtering only on the status action do not match it.
     */
    public static Intent createDownloadStatusIntent(Context context, Bundle bundle) {
        Intent intent = new Intent();
        intent.addCategory(context.getPackageName());
        intent.setAction("com.akamai.android.sdk.ACTION_VOC_DOWNLOAD_STATUS");
        intent.putExtra("downloadStatus", bundle);
        setTargetComponent(context, intent);
        return intent;
    }

    /**
     * Wraps the registration result in a Bundle extra under the status action.
     */
    public static Intent createRegistrationStatusIntent(Context context, Bundle bundle) {
        Intent intent = new Intent();
        intent.addCategory(context.getPackageName());
        intent.setAction("com.akamai.android.sdk.ACTION_VOC_STATUS");
        intent.putExtra("com.akamai.android.sdk.ACTION_VOC_REGISTRATION_STATUS_BUNDLE", bundle);
        setTargetComponent(context, intent);
        return intent;
    }

    private static void setTargetComponent(Context context, Intent intent) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                PackageManager pm = context.getPackageManager();

                try {
                    // If the package lookup fails, the intent is still made explicit below; only a
                    // successfully read target below 26 keeps it implicit.
                    ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), 0);
                    if (appInfo != null) {
                        if (appInfo.targetSdkVersion < 26) {
                            return;
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    Logger.d("Package not found ", e);
                }

                // Matches on the intent's action and package-name category, so only receivers
                // whose filters list both qualify. With several matches the first is used and a
                // note is logged; with none, the intent stays implicit.
                List<ResolveInfo> resolveInfos = pm.queryBroadcastReceivers(intent, 0);
                if (resolveInfos != null && !resolveInfos.isEmpty()) {
                    if (resolveInfos.size() > 1){
                        Logger.d("Multiple VocStatusReceivers, Expecting only one Receiver of the type");
                    }

                    ActivityInfo activityInfo = resolveInfos.get(0).activityInfo;
                    if (activityInfo != null) {
                        ComponentName component = new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name);
                        intent.setComponent(component);
                    }
                }
            }
        } catch (Exception ex) {
            // Any failure leaves the intent as built so far, and the builder still returns it.
            Logger.d("Error extracting component name ", ex);
        }
    }
}
