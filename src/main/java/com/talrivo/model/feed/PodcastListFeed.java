/*
 * Gson model of one page of the list feed. Items arrive nested as groups, each with its own
 * "NewsItem" array, next to ad keys, analytics values and pagination data. getItems flattens those
 * groups into one list of playables.
 */
package com.talrivo.model.feed;

import com.talrivo.model.dto.NewsItem;
import com.talrivo.model.dto.Pagination;
import com.talrivo.service.PodcastPlayable;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.annotations.SerializedName;

public class PodcastListFeed {

    @SerializedName("adsKey")
    private HashMap<String, String> adsKey;

    @SerializedName("analytics_cdp")
    private HashMap<String, String> analyticsCDP;

    @SerializedName("Item")
    private ArrayList<NewsItems> newsItemsList;

    @SerializedName("pn")
    private Pagination pagination;


    public HashMap<String, String> getAdsKey() {
        return adsKey;
    }

    public HashMap<String, String> getAnalyticsCDP() {
        return analyticsCDP;
    }

    /**
     * Returns null when the response had no "Item" key, and otherwise a new list built on every
     * call. Groups whose inner array is null are skipped, so an empty or all-empty "Item" array
     * gives an empty list, not null.
     */
    public ArrayList<PodcastPlayable> getItems() {
        if (newsItemsList == null) {
            return null;
        }
        ArrayList<PodcastPlayable> list = new ArrayList<>();
        for (NewsItems item : newsItemsList) {
            if(NewsItems.getNewsItems(item) != null) {
                list.addAll(NewsItems.getNewsItems(item));
            }
        }
        return list;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public static class NewsItems {

        @SerializedName("NewsItem")
        private ArrayList<NewsItem> mNewsItems;

        /**
         * Static accessor that returns the raw, unparameterised list, so the caller's addAll is
         * unchecked; a null argument throws NullPointerException.
         */
        public static ArrayList getNewsItems(NewsItems newsItems) {
            return newsItems.mNewsItems;
        }
    }
}
