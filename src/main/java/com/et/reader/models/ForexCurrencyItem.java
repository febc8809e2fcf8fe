/*
 * Maps a quote for one currency pair with Gson, all as strings: pair and country names, rank, spot
 * rate and changes, update stamps, open, high, low and close rates, and weekly, monthly and
 * 52-week ranges. The getters return fields unchanged. Only four fields have setters, and they are
 * exactly the ones ETMarketBenchmarkItems.getUsdinr fills when it builds an item from a benchmark
 * entry instead of from this type's own keys.
 */
package com.et.reader.models;

import com.google.gson.annotations.SerializedName;

public class ForexCurrencyItem extends BusinessObject {

    @SerializedName("fromCurrencyName")
    private String fromCurrencyName;

    @SerializedName("toCurrencyName")
    private String toCurrencyName;

    @SerializedName("currencyPairName")
    private String currencyPairName;

    @SerializedName("fromCountryName")
    private String fromCountryName;

    @SerializedName("toCountryName")
    private String toCountryName;

    @SerializedName("currencyPairRank")
    private String currencyPairRank;

    /**
     * Absolute change under the key change, kept apart from the percentChange key below. When
     * getUsdinr builds the item, this holds the benchmark entry's netChange.
     */
    @SerializedName("change")
    private String change;

    @SerializedName("percentChange")
    private String percentChange;

    /**
     * Spot rate as sent. When getUsdinr builds the item, this holds the benchmark entry's
     * bidprice.
     */
    @SerializedName("spotRate")
    private String spotRate;

    /**
     * updateTime, displayDateTime, dataUpdated and fileUpdated are separate keys kept as unparsed
     * strings; nothing in this class compares or formats them.
     */
    @SerializedName("updateTime")
    private String updateTime;

    @SerializedName("displayDateTime")
    private String displayDateTime;

    @SerializedName("dataUpdated")
    private String dataUpdated;

    @SerializedName("fileUpdated")
    private String fileUpdated;

    @SerializedName("openRate")
    private String openRate;

    @SerializedName("highRate")
    private String highRate;


    @SerializedName("lowRate")
    private String lowRate;


    @SerializedName("dayCloseRate")
    private String dayCloseRate;

    @SerializedName("previousCloseRate")
    private String previousCloseRate;

    @SerializedName("previousDay")
    private String previousDay;

    /**
     * The week, month and 52-week extremes are independent keys, and nothing here checks that a
     * low is below its high.
     */
    @SerializedName("highWeek")
    private String highWeek;

    @SerializedName("highMonth")
    private String highMonth;

    @SerializedName("lowWeek")
    private String lowWeek;

    @SerializedName("lowMonth")
    private String lowMonth;

    @SerializedName("high52week")
    private String high52week;

    @SerializedName("low52week")
    private String low52week;

    /**
     * No-argument constructor, used when Gson or other code creates the item; every field starts
     * null.
     */
    public ForexCurrencyItem() {}

    /**
     * Behaves exactly like the no-argument constructor and ignores its argument; getUsdinr calls
     * it with 0.
     */
    public ForexCurrencyItem(int i) {}

    public final String getFromCurrencyName() {
        return this.fromCurrencyName;
    }

    public final String getToCurrencyName() {
        return this.toCurrencyName;
    }

    public final String getCurrencyPairName() {
        return this.currencyPairName;
    }

    public final String getFromCountryName() {
        return this.fromCountryName;
    }

    public final String getToCountryName() {
        return this.toCountryName;
    }

    public final String getCurrencyPairRank() {
        return this.currencyPairRank;
    }

    public final String getChange() {
        return this.change;
    }

    public final String getPercentChange() {
        return this.percentChange;
    }

    public final String getSpotRate() {
        return this.spotRate;
    }

    public final String getUpdateTime() {
        return this.updateTime;
    }

    public final String getDisplayDateTime() {
        return this.displayDateTime;
    }

    public final String getDataUpdated() {
        return this.dataUpdated;
    }

    public final String getFileUpdated() {
        return this.fileUpdated;
    }

    public final String getOpenRate() {
        return this.openRate;
    }

    public final String getHighRate() {
        return this.highRate;
    }

    public final String getLowRate() {
        return this.lowRate;
    }

    public final String getDayCloseRate() {
        return this.dayCloseRate;
    }

    public final String getPreviousCloseRate() {
        return this.previousCloseRate;
    }

    public final String getPreviousDay() {
        return this.previousDay;
    }

    public final String getHighWeek() {
        return this.highWeek;
    }

    public final String getHighMonth() {
        return this.highMonth;
    }

    public final String getLowWeek() {
        return this.lowWeek;
    }

    public final String getLowMonth() {
        return this.lowMonth;
    }

    public final String getHigh52week() {
        return this.high52week;
    }

    public final String getLow52week() {
        return this.low52week;
    }

    /**
     * These four setters are the only way to set fields in code; every other field can be filled
     * only from JSON.
     */
    public final void setCurrencyPairName(String value) {
        this.currencyPairName = value;
    }

    public final void setChange(String value) {
        this.change = value;
    }

    public final void setPercentChange(String value) {
        this.percentChange = value;
    }

    public final void setSpotRate(String value) {
        this.spotRate = value;
    }
}
