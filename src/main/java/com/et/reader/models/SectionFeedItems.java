/*
 * Holds one section feed: the main item list under Item, optional free and paid lists, ad settings
 * as a GAMAds object and a key map, an ibeat block, an analytics map and an update stamp. Gson
 * fills all of these fields. Setters let callers replace the section list, the ads and the ibeat
 * block afterwards.
 */
package com.et.reader.models;

import com.et.reader.gamAds.model.GAMAds;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.annotations.SerializedName;

public class SectionFeedItems extends BusinessObject {

    @SerializedName("upd")
    private String upd;

    @SerializedName("gamAds")
    private GAMAds gamAds;

    @SerializedName("adsKey")
    private HashMap<String, String> adsKey;

    @SerializedName("Item")
    private ArrayList<SectionItem> sectionList;

    @SerializedName(value = "free")
    private ArrayList<SectionItem> freeList;

    @SerializedName(value = "paid")
    private ArrayList<SectionItem> paidList;

    @SerializedName(value = "ibeat")
    private Ibeat ibeat;

    @SerializedName("analytics_cdp")
    private HashMap<String, String> analyticsCDP;

    public final HashMap<String, String> getAdsKey() {
        return adsKey;
    }

    public final HashMap<String, String> getAnalyticsCDP() {
        return analyticsCDP;
    }

    /**
     * Reports the upd value as the epoch time, so getEpochTime and getUpd return the same String.
     */
    @Override
    public final String getEpochTime() {
        return upd;
    }

    public final ArrayList<SectionItem> getFreeList() {
        return freeList;
    }

    public final GAMAds getGamAds() {
        return gamAds;
    }

    public final Ibeat getIbeat() {
        return ibeat;
    }

    public final ArrayList<SectionItem> getPaidList() {
        return paidList;
    }

    public final ArrayList<SectionItem> getSectionList() {
        return sectionList;
    }

    public final String getUpd() {
        return upd;
    }

    /**
     * True only when both lists hold at least one item. For example, three free items with an
     * empty or missing paid list give false.
     */
    public final boolean isFreeAndPaidListNotEmptyOrNull() {
        return (freeList != null && !freeList.isEmpty()) && (paidList != null && !paidList.isEmpty());
    }

    public final void setGamAds(GAMAds gamAds) {
        this.gamAds = gamAds;
    }

    public final void setIbeat(Ibeat ibeat) {
        this.ibeat = ibeat;
    }

    public final void setSectionList(ArrayList<SectionItem> sectionList) {
        this.sectionList = sectionList;
    }
}
