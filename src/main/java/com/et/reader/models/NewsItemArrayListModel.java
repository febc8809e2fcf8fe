/*
 * A Gson model that reads the JSON array under the NewsItem key into a list of the package-level
 * NewsItem and returns it unchanged, or null when the key is absent.
 */
package com.et.reader.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class NewsItemArrayListModel extends BusinessObject {

    @SerializedName("NewsItem")
    private ArrayList<NewsItem> newsItems;

    public final ArrayList<NewsItem> getNewsItems(){
        return this.newsItems;
    }
}
