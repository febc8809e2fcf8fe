/*
 * Maps an "Item" array of app promotions, each with a name, thumbnails, description, URL schemes
 * and store or web links. Callers reach the list through the overridden getArrlistItem. getThumb2x
 * is the only accessor that changes data as it reads it.
 */
package com.et.reader.models;

import android.text.TextUtils;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class MoreAppsModel extends BusinessObject {

    @SerializedName("Item")
    private ArrayList<MoreAppModel> moreAppList;

    public class MoreAppModel extends BusinessObject {

        @SerializedName("Name")
        private String Name;

        @SerializedName("Thumb")
        private String Thumb;

        @SerializedName("Thumb2x")
        private String Thumb2x;

        @SerializedName("Description")
        private String Description;

        @SerializedName("URLScheme")
        private String URLScheme;

        @SerializedName("ETiOSURLScheme")
        private String ETiOSURLScheme;

        @SerializedName("iTunesURL_AppStore")
        private String iTunesURL_AppStore;

        @SerializedName("iTunesURL")
        private String iTunesURL;

        @SerializedName("webURL")
        private String webURL;

        public final String getDescription() {
            return Description;
        }

        public final String getETiOSURLScheme() {
            return ETiOSURLScheme;
        }

        public final String getName() {
            return Name;
        }

        public final String getThumb() {
            return Thumb;
        }

        public final String getThumb2x() {
            // A non-empty value not starting with "http" gets the fixed image base prepended, e.g.
            // "a/b.png" becomes the base followed by "a/b.png". Null or empty values come back
            // unchanged, and "https" values also start with "http", so they pass through
            // untouched.
            if (!TextUtils.isEmpty(Thumb2x) && !Thumb2x.startsWith("http")) {
                // The result is written back to the field, so the next call sees a value starting
                // with "http" and does not add the prefix again.
                Thumb2x = "https://images.example/" + Thumb2x;
            }
            return Thumb2x;
        }

        public final String getURLScheme() {
            return URLScheme;
        }

        public final String getiTunesURL() {
            return iTunesURL;
        }

        public final String getiTunesURL_AppStore() {
            return iTunesURL_AppStore;
        }

        public final String getWebURL() {
            return webURL;
        }
    }

    @Override
    public final ArrayList<?> getArrlistItem() {
        return moreAppList;
    }
}
