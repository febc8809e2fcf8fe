/*
 * A Gson model for a section list response: pagination, an ibeat block, the item list under Item,
 * the page type, ad keys, GAM ad settings, CDP analytics values and a cube status flag. Getters
 * return the deserialized values unchanged. showCubeAdOnSection turns cubeStatus into a boolean,
 * and setPageType and setCubeStatus let callers overwrite those two values after parsing.
 */
package com.et.reader.models;

import unnamed.AppUtilities;
import android.content.SharedPreferences;

import com.et.reader.gamAds.model.GAMAds;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.annotations.SerializedName;
import unnamed.AppUtils;

public class NewsItemListModel extends BusinessObject {

    @SerializedName("pn")
    private Pagination pn;

    @SerializedName("ibeat")
    private Ibeat ibeat;
    /**
     * The list is read from the Item key, not NewsItem, and holds NewsItems objects.
     */
    @SerializedName("Item")
    private ArrayList<NewsItems> newsItems;

    @SerializedName("type")
    private String pageType;

    @SerializedName("adsKey")
    private HashMap<String, String> adsKey;

    /**
     * Package-private with no access modifier, so classes in this package can read or replace it
     * directly, not only through getGamAds.
     */
    @SerializedName("gamads")
    GAMAds gamAds;

    @SerializedName("analytics_cdp")
    private HashMap<String, String> analyticsCDP;
    @SerializedName("cubeStatus")
    private String cubeStatus;

    public final String getCubeStatus() {
        return cubeStatus;
    }

    /**
     * Tells whether the cube ad is shown on this section.
     */
    public final boolean showCubeAdOnSection() {
        SharedPreferences preferences = AppUtils.prefs;
        // The result depends only on whether AppUtilities.isYes accepts cubeStatus; it returns
        // exactly that outcome as true or false.
        if (AppUtilities.isYes(cubeStatus))
            return true;
        else
            return false;
    }

    public final void setCubeStatus(String cubeStatus) {
        this.cubeStatus = cubeStatus;
    }

    public final HashMap<String, String> getAnalyticsCDP() {
        return this.analyticsCDP;
    }

    public final GAMAds getGamAds() {
        return gamAds;
    }

    public final Ibeat getIbeat() {
        return ibeat;
    }

    public final String getPageType() {
        return pageType;
    }

    public final void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public final ArrayList<NewsItems> getNewsList() {
        return this.newsItems;
    }

    public final Pagination getPagination() {
        return pn;
    }

    public final HashMap<String, String> getAdsKey() {
        return adsKey;
    }
}
