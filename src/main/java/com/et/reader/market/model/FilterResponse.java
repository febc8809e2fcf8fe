/*
 * Groups the filter options of one response. It holds an All entry with only a header, plus three
 * FilterSection groups for market cap, period and sector, each with its own header and data list.
 * Getters return the stored references and setters replace them.
 */
package com.et.reader.market.model;

import com.google.gson.annotations.SerializedName;

/**
 * Each field maps to one JSON key through SerializedName. An unset field stays null.
 */
public class FilterResponse {
    /**
     * Unlike the other three fields, this one is an All, which carries a header but no data list.
     */
    @SerializedName("all")
    private All all;
    @SerializedName("marketcap")
    private FilterSection marketcap;
    @SerializedName("period")
    private FilterSection period;
    @SerializedName("sector")
    private FilterSection sector;

    public final All getAll() {
        return this.all;
    }

    public final FilterSection getMarketcap() {
        return this.marketcap;
    }

    public final FilterSection getPeriod() {
        return this.period;
    }

    public final FilterSection getSector() {
        return this.sector;
    }

    public final void setAll(All all2) {
        this.all = all2;
    }

    public final void setMarketcap(FilterSection filterSection) {
        this.marketcap = filterSection;
    }

    public final void setPeriod(FilterSection filterSection) {
        this.period = filterSection;
    }

    public final void setSector(FilterSection filterSection) {
        this.sector = filterSection;
    }
}
