/*
 * Parses a response with a "watchList" object holding a "companyData" array of CompanyDataObject,
 * plus a top-level watchListId. Each company entry carries quote values as strings and two flags:
 * isRemoveVisible starts false and isChange starts true. Setters for watchlistId and companyId let
 * callers tag entries after parsing.
 */
package com.et.reader.models.portfolio;

import com.et.reader.models.BusinessObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WatchListItem extends BusinessObject  {


    public WatchListObject getWatchListItem() {

        return watchListItem;
    }

    /**
     * The Java field name differs from the JSON key, so the annotation is what binds it to
     * "watchList".
     */
    @SerializedName("watchList")
    private WatchListObject watchListItem;

    public String getWatchListId() {
        return watchListId;
    }

    /**
     * Read from the top-level "watchListId" key; each company entry has its own watchlistId field
     * with a lowercase l.
     */
    private String watchListId;


    /**
     * A non-static inner class; getCompanyDataItems returns null when "companyData" is absent.
     */
    public class WatchListObject extends BusinessObject  {
        @SerializedName("companyData")
        private ArrayList<CompanyDataObject> companyDataItems;

        public ArrayList<CompanyDataObject> getCompanyDataItems() {
            return companyDataItems;
        }
    }


    /**
     * Static, so entries can be constructed on their own without a WatchListItem instance.
     */
    public static class CompanyDataObject extends BusinessObject  {
        private String lastTradedPrice;

        private boolean isRemoveVisible = false;
        public boolean isRemoveVisible() {
            return isRemoveVisible;
        }

        public void setRemoveVisible(boolean removeVisible) {
            isRemoveVisible = removeVisible;
        }

        /**
         * Defaults to true, unlike isRemoveVisible, and keeps that value unless the payload or
         * setChange changes it.
         */
        private boolean isChange = true;

        public boolean isChange() {
            return isChange;
        }

        public void setChange(boolean change) {
            isChange = change;
        }

        public String getLastTradedPrice() {
            return lastTradedPrice;
        }

        public String getClosePrice() {
            return closePrice;
        }

        private String closePrice;

        public String getPercentChange() {
            return percentChange;
        }

        public String getNetChange() {
            return netChange;
        }

        private String netChange;
        private String percentChange;
        public String getCompanyName2() {
            return companyName2;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getWatchlistId() {
            return watchlistId;
        }

        public void setWatchlistId(String watchlistId) {
            this.watchlistId = watchlistId;
        }

        /**
         * JSON keys are case-sensitive, so this field maps to "watchlistId", not to the outer
         * class's "watchListId" key.
         */
        private String watchlistId;
        private String companyName2;
        private String companyId;

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }
    }
}
