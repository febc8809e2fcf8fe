/*
 * A lazily created singleton that holds fixed Slike identifiers and two helpers: one turns a
 * slash-separated section path into a dot-separated one, and the other reads the app's own version
 * code.
 */
package com.talrivo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class SlikePodcastManager {
    private static SlikePodcastManager mInstance;
    private final String ET_CHANNEL_NAME = "tnr";
    private final String ET_BUSINESS_SLIKE_CONFIG = "ET";
    private final String ET_PRODUCT_SLIKE_CONFIG = "24";
    private final String ET_STREAM_INFO_SLIKE_CONFIG = "mp3";

    public static SlikePodcastManager getInstance() {
        if (mInstance == null) {
            synchronized (SlikePodcastManager.class) {
                if (mInstance == null) {
                    mInstance = new SlikePodcastManager();
                }
            }
        }
        return mInstance;
    }

    // Private so that instances come only from getInstance().
    private SlikePodcastManager() {
    }

    /**
     * A null or empty section gives "default"; "news/india" becomes "news.india", since the "/"
     * regex matches only a literal slash.
     */
    private String prepareSectionDotSepearted(String section) {
        if (TextUtils.isEmpty(section)) {
            return "default";
        } else {
            return section.replaceAll("/", ".");
        }
    }

    /**
     * Looks up the versionCode of the app's own package; on NameNotFoundException the stack trace
     * is printed and 411 is returned.
     */
    public int getVersionCode(Context context) {
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo packageInfo = manager.getPackageInfo(
                    context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 411;
    }


}
