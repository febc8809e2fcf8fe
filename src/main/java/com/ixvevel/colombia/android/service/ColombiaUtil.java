/*
 * Resolves the image an ad item should show, preferring a cached JPEG in local storage over the
 * item's remote image URL.
 */
package com.ixvevel.colombia.android.service;

import android.net.Uri;

import com.ixvevel.colombia.android.internal.Log;

import java.io.File;

import unnamed.StreamReader2;

public class ColombiaUtil {

    /**
     * Any non-null item must be a NativeItem, because the cast runs before the null check. A null
     * item, or one with no item response, yields an empty Uri.
     */
    public static Uri getImageUri(Item item) {


        NativeItem colombiaNativeItem = (NativeItem)item;

        if (colombiaNativeItem == null) {
            return Uri.parse("");
        }

        final ColombiaAdManager.URL_TYPE AD_IMAGE_ = ColombiaAdManager.URL_TYPE.AD_IMAGE_;

        ItemResponse itemResponse = colombiaNativeItem.getItemResponse();
        if(itemResponse != null) {
            String imageUrl = colombiaNativeItem.getImageUrl();
            boolean isStorageExt = colombiaNativeItem.getItemResponse().isStorageTypeExt();
            try {
                // If no storage directory is available, the remote URL is returned without looking
                // for a cache file.
                File cacheDir = StreamReader2.getStorageDir(isStorageExt);
                if (null == cacheDir) {
                    return Uri.parse(imageUrl);
                }
                File cacheFile;
                // Offline and online items are cached in separate hidden subfolders. Each file is
                // named from AD_IMAGE_, the offline UID and ".jpg".
                if(colombiaNativeItem.isOffline()){
                    cacheFile = new File(cacheDir + "/.offline",AD_IMAGE_ + colombiaNativeItem.getOfflineUID() + ".jpg");
                }else{
                    cacheFile = new File(cacheDir + "/.online",AD_IMAGE_ + colombiaNativeItem.getOfflineUID() + ".jpg");
                }
                if(cacheFile.exists()) {
                    // The result is a bare absolute file path with no scheme. Any exception is
                    // logged and falls through to the remote URL.
                    return Uri.parse(cacheFile.getAbsolutePath());
                }
            } catch (Exception e) {
                Log.internal("Col:aos:7.3.0","", e);
            }
            // in case the returning uri is invalid, ad image url will be directly used.
            return Uri.parse(imageUrl);
        }else{
            return Uri.parse("");
        }



    }
}
