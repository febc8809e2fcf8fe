package com.et.reader.models;

import unnamed.ghb;

public class DynamicLinks extends BusinessObject {

    @ghb("add_company_to_watchlist_status")
    private String addCompanyToWatchlistStatus;

    @ghb("add_company_to_watchlist_url")
    private String addCompanyToWatchlistUrl;

    public final String getAddCompanyToWatchlistStatus() {
        return this.addCompanyToWatchlistStatus;
    }

    public final String getAddCompanyToWatchlistUrl() {
        return this.addCompanyToWatchlistUrl;
    }
}
