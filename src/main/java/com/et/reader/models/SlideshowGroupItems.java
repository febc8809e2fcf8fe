/*
 * Holds a slideshow section: its list of SlideshowGroupItem entries from the NewsItem key, its
 * name and URL, and a JsonObject that setCdpObject stores.
 */
package com.et.reader.models;

import android.text.TextUtils;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;
import unnamed.Defaults;
import com.google.gson.JsonObject;

public class SlideshowGroupItems extends BusinessObject {

    private JsonObject cdpObject;

    @SerializedName("su")

    private String su;

    @SerializedName("sn")
    private String sn;

    @SerializedName("NewsItem")
    private ArrayList<SlideshowGroupItem> slideshowGroupItems;

    @Override
    public final ArrayList<?> getArrlistItem() {
        return slideshowGroupItems;
    }

    public final JsonObject getCdpObject() {
        return cdpObject;
    }

    public final String getSectionName() {
        return sn;
    }

    /**
     * Same rewrite as SlideshowGroupItem.getSectionUrl: a relative su gets Defaults.baseUrl
     * prepended once, and the result is stored.
     */
    public final String getSectionUrl() {
        if (!TextUtils.isEmpty(su) && !su.startsWith("http")) {
            su = Defaults.baseUrl + su;
        }
        return su;
    }

    public final void setCdpObject(JsonObject cdpObject) {
        this.cdpObject = cdpObject;
    }
}
