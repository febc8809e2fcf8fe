/*
 * Maps a status string and a URL string for adding a company to a watchlist, using Gson key names,
 * and exposes them through read-only getters that return null when a key is absent.
 */
package com.et.reader.models;

import com.google.gson.annotations.SerializedName;

public class DynamicLinks extends BusinessObject {

    @SerializedName("add_company_to_watchlist_status")
    private String addCompanyToWatchlistStatus;

    @SerializedName("add_company_to_watchlist_url")
    private String addCompanyToWatchlistUrl;

    public final String getAddCompanyToWatchlistStatus() {
        return this.addCompanyToWatchlistStatus;
    }

    public final String getAddCompanyToWatchlistUrl() {
        return this.addCompanyToWatchlistUrl;
    }
}
