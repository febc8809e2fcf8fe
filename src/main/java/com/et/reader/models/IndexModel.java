/*
 * Holds one index snapshot read from JSON: an IndexDetails block from the "index_details" key, a
 * Page summary and a list of Stock entries. Gson fills the private fields by reflection, and
 * callers read them back through the final getters; the setters let code build or patch an
 * instance by hand. Every figure in IndexDetails stays as the raw String it arrived as, so any
 * arithmetic or comparison needs the caller to parse it first and to handle null when a key was
 * absent.
 */
package com.et.reader.models;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class IndexModel extends BusinessObject {

    /**
     * The JSON key differs from the field name, so the field can be renamed freely, but changing
     * the annotation changes which key is read.
     */
    @SerializedName("index_details")
    private IndexDetails indexDetails;

    /**
     * No annotation, so under default Gson naming the JSON key must match the field name exactly.
     */
    private Page pageSummary;

    /**
     * Starts as null rather than an empty list, so getStocks returns null when the payload has no
     * stocks; callers must check before iterating.
     */
    private List<Stock> stocks = null;

    /**
     * Non-static inner class, so creating one with new needs an enclosing IndexModel instance
     * (outer.new IndexDetails()). Its fields carry no annotations, so each one is matched to a
     * JSON key by its own name under default Gson naming.
     */
    public class IndexDetails extends BusinessObject {

        private String indexName;
        private String dateTime;
        private String netChange;
        private String percentChange;
        private String advances;
        private String declines;
        /**
         * The key is taken from the field name exactly as written, so changing its spelling stops
         * it from being filled.
         */
        private String advancesPercentange;
        private String declinesPercentange;
        /**
         * currentIndexValue and the price fields below are stored as text exactly as received;
         * nothing here converts or checks them.
         */
        private String currentIndexValue;
        private String todaysOpen;
        private String todaysHigh;
        private String todaysLow;
        private String prevClose;
        private String fiftyTwoWeekHigh;
        private String fiftyTwoWeekLow;
        private String totalTradedValue;
        private String volume;
        private String exchange;
        private String scripCode1GivenByExchange;
        private String scripCode2GivenByExchange;

        /**
         * Getters return the stored reference with no default, so a key absent from the payload
         * yields null.
         */
        public final String getAdvances() {
            return advances;
        }

        public final String getAdvancesPercentange() {
            return advancesPercentange;
        }

        public final String getCurrentIndexValue() {
            return currentIndexValue;
        }

        public final String getDateTime() {
            return dateTime;
        }

        public final String getDeclines() {
            return declines;
        }

        public final String getDeclinesPercentange() {
            return declinesPercentange;
        }

        public final String getExchange() {
            return exchange;
        }

        public final String getFiftyTwoWeekHigh() {
            return fiftyTwoWeekHigh;
        }

        public final String getFiftyTwoWeekLow() {
            return fiftyTwoWeekLow;
        }

        public final String getIndexName() {
            return indexName;
        }

        public final String getNetChange() {
            return netChange;
        }

        public final String getPercentChange() {
            return percentChange;
        }

        public final String getPrevClose() {
            return prevClose;
        }

        public final String getScripCode1GivenByExchange() {
            return scripCode1GivenByExchange;
        }

        public final String getScripCode2GivenByExchange() {
            return scripCode2GivenByExchange;
        }

        public final String getTodaysHigh() {
            return todaysHigh;
        }

        public final String getTodaysLow() {
            return todaysLow;
        }

        public final String getTodaysOpen() {
            return todaysOpen;
        }

        public final String getTotalTradedValue() {
            return totalTradedValue;
        }

        public final String getVolume() {
            return volume;
        }

        /**
         * Setters overwrite the field with no checks, and null is accepted.
         */
        public final void setAdvances(String advances) {
            this.advances = advances;
        }

        public final void setAdvancesPercentange(String advancesPercentange) {
            this.advancesPercentange = advancesPercentange;
        }

        public final void setCurrentIndexValue(String currentIndexValue) {
            this.currentIndexValue = currentIndexValue;
        }

        public final void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public final void setDeclines(String declines) {
            this.declines = declines;
        }

        public final void setDeclinesPercentange(String declinesPercentange) {
            this.declinesPercentange = declinesPercentange;
        }

        public final void setExchange(String exchange) {
            this.exchange = exchange;
        }

        public final void setFiftyTwoWeekHigh(String fiftyTwoWeekHigh) {
            this.fiftyTwoWeekHigh = fiftyTwoWeekHigh;
        }

        public final void setFiftyTwoWeekLow(String fiftyTwoWeekLow) {
            this.fiftyTwoWeekLow = fiftyTwoWeekLow;
        }

        public final void setIndexName(String indexName) {
            this.indexName = indexName;
        }

        public final void setNetChange(String netChange) {
            this.netChange = netChange;
        }

        public final void setPercentChange(String percentChange) {
            this.percentChange = percentChange;
        }

        public final void setPrevClose(String prevClose) {
            this.prevClose = prevClose;
        }

        public final void setScripCode1GivenByExchange(String scripCode1GivenByExchange) {
            this.scripCode1GivenByExchange = scripCode1GivenByExchange;
        }

        public final void setScripCode2GivenByExchange(String scripCode2GivenByExchange) {
            this.scripCode2GivenByExchange = scripCode2GivenByExchange;
        }

        public final void setTodaysHigh(String todaysHigh) {
            this.todaysHigh = todaysHigh;
        }

        public final void setTodaysLow(String todaysLow) {
            this.todaysLow = todaysLow;
        }

        public final void setTodaysOpen(String todaysOpen) {
            this.todaysOpen = todaysOpen;
        }

        public final void setTotalTradedValue(String totalTradedValue) {
            this.totalTradedValue = totalTradedValue;
        }

        public final void setVolume(String volume) {
            this.volume = volume;
        }
    }

    /**
     * Null if the payload had no "index_details" object.
     */
    public final IndexDetails getIndexDetails() {
        return indexDetails;
    }

    public final Page getPageSummary() {
        return pageSummary;
    }

    /**
     * Returns the list object held by this model, not a copy, so changes made through it are seen
     * by every holder.
     */
    public final List<Stock> getStocks() {
        return stocks;
    }

    public final void setIndexDetails(IndexDetails indexDetails) {
        this.indexDetails = indexDetails;
    }

    public final void setPageSummary(Page pageSummary) {
        this.pageSummary = pageSummary;
    }

    /**
     * Stores the given list by reference, so later changes to the caller's list show through
     * getStocks.
     */
    public final void setStocks(List<Stock> stocks) {
        this.stocks = stocks;
    }
}
