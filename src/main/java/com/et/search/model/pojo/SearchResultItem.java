package com.et.search.model.pojo;

import unnamed.AlternateName;
import unnamed.StatusResponse;

/**
 * Search result response: the sections of results (companies, mutual funds, commodities, forex,
 * news, crypto, prime) under "item".
 */
public class SearchResultItem extends StatusResponse {

    @AlternateName("item")
    private SearchItem item;

    public SearchItem getItem() {
        return item;
    }

    public void setItem(SearchItem item) {
        this.item = item;
    }
}
