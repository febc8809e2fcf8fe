/*
 * Sends an ad click to its destination: a dialer for tel: deep links, a browser or app for other
 * deep links, an installed app or its Play Store page, or else the item's URL. handleClick picks
 * the path, openUrl is the shared fallback, and queueOfflineClick stores the click URL for offline
 * items while there is no network. Most paths call registerItemClick, and every item is cast to
 * NativeItem.
 */
package com.ixvevel.colombia.android.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ixvevel.colombia.android.commons.PlayStoreUtils;
import com.ixvevel.colombia.android.internal.Log;

import unnamed.CommonUtils;
import unnamed.ContextProvider;
import unnamed.NetworkUtils;
import unnamed.StringUtil;

public class ItemClickRouter {

    /**
     * Priority is deep link, then app package, then the item URL. A tel: deep link opens the
     * dialer.
     */
    public static void handleClick(Item item) {
        String deepLink = item.getDeepLink();
        boolean deeplinkEmpty = StringUtil.isEmpty(deepLink);
        String appPackage = item.getAppToInstallPackageName();
        boolean appEmpty = StringUtil.isEmpty(appPackage);
        Context context = ContextProvider.context;

        if (!deeplinkEmpty) {
            if (deepLink.startsWith("tel:")) {
                Uri callUri = Uri.parse(deepLink);
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                // NEW_TASK lets startActivity work from a context that may not be an Activity.
                callIntent
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                callIntent.setData(callUri);
                context.startActivity(callIntent);
                ((NativeItem)item).registerItemClick();
            } else if (deepLink.startsWith("http")) {
                try {
                    CommonUtils.openLink(context, Uri.parse(deepLink));
                    ((NativeItem)item).registerItemClick();
                } catch (Exception e2) {
                    // If the http link fails, the click is passed to openUrl, which registers it
                    // only for video items.
                    openUrl(context, item);
                }
            } else if (!appEmpty) {
                if (PlayStoreUtils.isAppInstalled(ContextProvider.context, appPackage)) {

                    try {
                        CommonUtils.openLink(context, Uri.parse(deepLink));
                    } catch (Exception e2) {
                        PlayStoreUtils.launchApp(ContextProvider.context, appPackage);
                    }
                } else {
                    PlayStoreUtils.openAppInPlayStore(ContextProvider.context,
                            appPackage);
                }
                ((NativeItem)item).registerItemClick();
            } else {
                // A deep link with an unhandled scheme and no package falls back to the item's
                // URL.
                openUrl(context, item);
            }

        } else if (!appEmpty) {
            if (PlayStoreUtils.isAppInstalled(context, appPackage)) {
                PlayStoreUtils.launchApp(ContextProvider.context, appPackage);
            } else {
                PlayStoreUtils.openAppInPlayStore(ContextProvider.context, appPackage);
            }
            ((NativeItem)item).registerItemClick();
        } else {
            openUrl(context, item);
        }
    }

    public static boolean queueOfflineClick(boolean isOffline, String url) {
        // keep clicks of offline items until the network is back
        if (isOffline && !NetworkUtils.isNetworkAvailable(ContextProvider.context)) {
            Colombia.getCmOfflineTrackers().addOfflineClicks(url);
            return true;
        }
        return false;
    }

    /**
     * Any exception, including one from a null URL or the cast, is logged rather than thrown.
     */
    public static void openUrl(Context context, Item item) {
        try {
            if (item.getItemType() == ColombiaAdManager.ITEM_TYPE.VIDEO) {
                ((NativeItem)item).registerItemClick();
            }

            Uri urls = (Uri.parse(((NativeItem)item).getUrl()));
            // The return value is ignored, so the link is opened even when the click was queued.
            queueOfflineClick(item.isOffline(), ((NativeItem)item).getUrl());
            CommonUtils.openLink(context, urls);
        } catch (Exception e) {
            Log.internal("Col:aos:7.3.0", "", e);
        }
    }
}
