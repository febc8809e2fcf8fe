/*
 * Models a recommended-apps feed: Gson turns the JSON array under applications into
 * RecommendedAppModel entries, each holding a package, title, icon and category string.
 * getArrlistItem exposes that list through the BusinessObject hook, so list-handling code can read
 * it without knowing this type.
 */
package com.et.reader.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class RecommendedAppsModel extends BusinessObject
{
    @SerializedName("applications")
    private ArrayList<RecommendedAppModel> modelArrayList;

    /**
     * Returns the parsed list itself, or null when the applications key is missing.
     */
    @Override
    public final ArrayList<?> getArrlistItem() {
        return modelArrayList;
    }


    /**
     * Recommended App Model for Each Data
     */
    public class RecommendedAppModel extends BusinessObject
    {

        @SerializedName("pkg")
        private String pkg;

        @SerializedName("tl")
        private String tl;

        @SerializedName("icn")
        private String icn;

        @SerializedName("cat")
        private String cat;

        public final String getCat() {
            return cat;
        }

        public final String getIcn() {
            return icn;
        }

        public final String getPkg() {
            return pkg;
        }

        public final String getTl() {
            return tl;
        }


    }
}
