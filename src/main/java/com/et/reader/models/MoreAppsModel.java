package com.et.reader.models;

import android.text.TextUtils;

import java.util.ArrayList;

import unnamed.AlternateName;

public class MoreAppsModel extends BusinessObject {

    @AlternateName("Item")
    private ArrayList<MoreAppModel> moreAppList;

    public class MoreAppModel extends BusinessObject {

        @AlternateName("Name")
        private String Name;

        @AlternateName("Thumb")
        private String Thumb;

        @AlternateName("Thumb2x")
        private String Thumb2x;

        @AlternateName("Description")
        private String Description;

        @AlternateName("URLScheme")
        private String URLScheme;

        @AlternateName("ETiOSURLScheme")
        private String ETiOSURLScheme;

        @AlternateName("iTunesURL_AppStore")
        private String iTunesURL_AppStore;

        @AlternateName("iTunesURL")
        private String iTunesURL;

        @AlternateName("webURL")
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
            // Relative names gain the fixed image host prefix, so "apps/x.png" becomes that host
            // followed by "apps/x.png". Anything starting with "http", "https" included, is left
            // alone. Null or empty values are returned unchanged.
            if (!TextUtils.isEmpty(Thumb2x) && !Thumb2x.startsWith("http")) {
                // The field itself is overwritten, so this getter changes state. A second call
                // sees the "https" start and adds no second prefix.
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
