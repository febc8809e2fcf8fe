package com.ixvevel.colombia.android.commons;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * App-install ads: check whether the advertised app is installed, start it, or open its store
 * page. Activities are started with FLAG_ACTIVITY_NEW_TASK, as callers pass the app context.
 */
public final class PlayStoreUtils {

    private PlayStoreUtils() {
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        if (context == null || packageName == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Starts the app's launcher activity; false when it has none. */
    public static boolean launchApp(Context context, String packageName) {
        if (context == null || packageName == null) {
            return false;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return false;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    /** Opens the app's page in the Play Store app, or in the browser without it. */
    public static void openAppInPlayStore(Context context, String packageName) {
        if (context == null || packageName == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent web = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(web);
        }
    }
}
