package com.et.reader.models;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonObject;

/**
 * Response model for a group list of slideshows. Each field takes the response key named in its
 * SerializedName annotation and stays null when that key is absent.
 */
public class SlideshowGroupListItemModel extends BusinessObject {

    @SerializedName("pn")
    private Pagination pn;

    @SerializedName("Item")
    private ArrayList<SlideshowGroupItems> itemsArrayList;


    @SerializedName("ibeat")
    private Ibeat ibeat;

    @SerializedName("adsKey")
    private HashMap<String, String> adsKey;

    @SerializedName("analytics_cdp")
    private JsonObject analyticsCDP;

    public final HashMap<String, String> getAdsKey() {
        return adsKey;
    }

    public final JsonObject getAnalyticsCDP() {
        return analyticsCDP;
    }

    /**
     * Overrides the base list accessor so list consumers receive the "Item" array.
     */
    @Override
    public final ArrayList<SlideshowGroupItems> getArrlistItem() {
        return itemsArrayList;
    }

    public final Ibeat getIbeat() {
        return ibeat;
    }

    public final Pagination getPagination() {
        return pn;
    }


}
