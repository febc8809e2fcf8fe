package com.et.search.model.pojo;

import com.google.gson.annotations.SerializedName;
import unnamed.StatusResponse;

/**
 * Search result response: the sections of results (companies, mutual funds, commodities, forex,
 * news, crypto, prime) under "Item".
 */
public class SearchResultItem extends StatusResponse {

    @SerializedName("Item")
    private SearchItem item;

    public SearchItem getItem() {
        return item;
    }

    public void setItem(SearchItem item) {
        this.item = item;
    }
}
