package com.et.prime.ibeat;

import com.et.prime.model.pojo.Category;

/**
 * What a prime listing reports to iBeat: the feed it was loaded from and its section.
 */
public class PrimeIbeatModel {
    private String apiUrl;
    private Category listItem;

    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public Category getListItem() {
        return listItem;
    }

    public void setListItem(Category listItem) {
        this.listItem = listItem;
    }
}
