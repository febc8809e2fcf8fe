/*
 * Routes a click on an ad item to where it should go: a tel: deep link opens the dialer, an http
 * link opens as a URI, and any other deep link goes to the item's app if it is installed or to its
 * Play Store page if not. Items without a deep link are handled the same way by package name, and
 * without either they fall back to the item's own URL through openItemUrl. Every path casts the
 * item to NativeItem to register the click. When an item is marked offline and there is no
 * connectivity, the URL is queued as an offline click before it is opened.
 */
package com.ixvevel.colombia.android.service;

import com.ixvevel.colombia.android.commons.CommonUtil;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ixvevel.colombia.android.commons.PlayStoreUtils;
import com.ixvevel.colombia.android.internal.Log;

import unnamed.AppContextHolder;

public class ItemClickHandler {

    public static void handleClick(Item item) {

        String deepLink = item.getDeepLink();

        boolean noDeepLink = android.text.TextUtils.isEmpty(deepLink);

        String packageName = item.getAppToInstallPackageName();

        boolean noPackageName = android.text.TextUtils.isEmpty(packageName);

        Context context = AppContextHolder.appContext();

        // A non-empty deep link takes priority over the package name; the package is only used to
        // decide between the app and the store.
        if (!noDeepLink) {


            // Only a tel: link opens the dialer.
            if (deepLink.startsWith("tel:")) {

                Uri uri = Uri.parse(deepLink);
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(uri);
                context.startActivity(intent);

                ((NativeItem) item).registerItemClick();
                return;
            } else if (deepLink.startsWith("http")) {
                // If opening the http link throws, the click is not registered here, because the
                // exception comes before registerItemClick. The fallback openItemUrl registers it
                // only for VIDEO items.
                try {
                    CommonUtil.openUri(context, Uri.parse(deepLink));
                    ((NativeItem) item).registerItemClick();
                } catch (Exception ex) {
                    openItemUrl(context, item);
                }
            } else {

                if (noPackageName) {
                    openItemUrl(context, item);
                } else {
                    // Installed app: try the deep link first and launch the app's main entry if
                    // that throws. Not installed: open its store page. The click is registered in
                    // both cases.
                    if (PlayStoreUtils.isAppInstalled(AppContextHolder.appContext(), packageName)) {
                        try {
                            CommonUtil.openUri(context, Uri.parse(deepLink));

                        } catch (Exception ex) {
                            // deep link could not be opened, start the app instead
                            PlayStoreUtils.launchApp(AppContextHolder.appContext(), packageName);
                        }
                    } else {
                        PlayStoreUtils.openAppInPlayStore(AppContextHolder.appContext(), packageName);
                    }
                    ((NativeItem) item).registerItemClick();
                }
            }
        } else {
            if (noPackageName) {
                openItemUrl(context, item);
            } else {
                if (PlayStoreUtils.isAppInstalled(context, packageName)) {
                    PlayStoreUtils.launchApp(AppContextHolder.appContext(), packageName);
                } else {
                    PlayStoreUtils.openAppInPlayStore(AppContextHolder.appContext(), packageName);
                }
                ((NativeItem) item).registerItemClick();
            }
        }
    }

    public static void openItemUrl(Context context, Item item) {
        try {
            // VIDEO items register the click here, since handleClick's http fallback skips
            // registration.
            if (item.getItemType() == ColombiaAdManager.ITEM_TYPE.VIDEO) {
                ((NativeItem) item).registerItemClick();
            }

            Uri url = Uri.parse(((NativeItem) item).getUrl());
            // The URL is still opened after being queued, so an offline click is both recorded and
            // attempted.
            trackOfflineClick(item.isOffline(), ((NativeItem) item).getUrl());
            CommonUtil.openUri(context, url);
        } catch (Exception e) {
            // Any failure, including a failed cast or parse, is logged and swallowed, so a bad
            // item never propagates out of a click.
            Log.internal("Col:aos:7.3.0", "", e);
        }

    }

    /**
     * Returns true only when the item is offline and the device is not connected, in which case
     * the URL is added to the offline click queue. Otherwise nothing is queued and the result is
     * false.
     */
    public static boolean trackOfflineClick(boolean isOffline, String url) {
        boolean returnValue = false;
        if ((isOffline) && (!CommonUtil.isConnected(AppContextHolder.appContext()))) {
            returnValue = true;
            Colombia.getCmOfflineTrackers().addOfflineClicks(url);
        }
        return returnValue;
    }


}
