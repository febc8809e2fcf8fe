/*
 * Holds one page of slideshow groups from a response: pagination, the SlideshowItems list, an
 * Ibeat block, ad keys and a raw analytics object. getAnalyticsCDP flattens that analytics object
 * into a new string map on every call.
 */
package com.et.reader.models;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import com.google.gson.annotations.SerializedName;
import unnamed.AppUtilities;
import com.google.gson.JsonObject;

public class SlideshowItemListModel extends BusinessObject {
    @SerializedName("pn")
    private Pagination pn;

    @SerializedName("Item")
    private ArrayList<SlideshowItems> slideshowItems;

    @SerializedName("ibeat")
    private Ibeat ibeat;


    @SerializedName("adsKey")
    private HashMap<String, String> adsKey;

    @SerializedName("analytics_cdp")
    private JsonObject analyticsCDP;


    public final HashMap<String, String> getAdsKey() {
        return adsKey;
    }


    /**
     * Logs each key of analyticsCDP under the "CDP" tag and copies it. Primitive values are copied
     * as their text and objects or arrays as JSON text, so {"a":1,"b":{"c":2}} gives a→"1" and
     * b→"{"c":2}". A null analyticsCDP yields an empty map, and the caller gets a fresh map each
     * time.
     */
    public final HashMap<String, String> getAnalyticsCDP() {
        HashMap<String, String> analyticsMap = new HashMap<>();
        if (analyticsCDP != null) {

            for (Iterator localIterator = this.analyticsCDP.keySet().iterator(); localIterator.hasNext(); ) {
                String key = (String) localIterator.next();
                String message = "key :: " + key + " Value :: " + this.analyticsCDP.get(key);
                SharedPreferences preferences = com.et.reader.util.Utils.getmSettings();
                AppUtilities.logTrackingEvent("CDP", message);
                analyticsMap.put(key, this.analyticsCDP.get(key).isJsonPrimitive() ? this.analyticsCDP.get(key).getAsString() : this.analyticsCDP.get(key).toString());
            }
        }
        return analyticsMap;
    }


    public final Ibeat getIbeat() {
        return ibeat;
    }

    public final ArrayList<SlideshowItems> getNewsList() {
        return slideshowItems;
    }

    public final Pagination getPagination() {
        return pn;
    }


    public final void setIbeat(Ibeat ibeat) {
        this.ibeat = ibeat;
    }
}
