/*
 * Models a search response: Gson reads the Item object into SearchListItems, which splits results
 * into seven category lists (company, forex, commodity, index, news, prime and mutual fund), each
 * a list of SearchItem. Every SearchItem carries a name, symbol, exchange, company type, range
 * ends and id from JSON, plus a tag field without a key annotation that setSearchItemTag writes.
 * Callers reach the lists through getSearchListItems and should expect null for any category the
 * JSON omits.
 */
package com.et.reader.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * Model Class for Search
 */
public class SearchItemModel extends BusinessObject {

    /**
     * Null when the response lacks an Item object, so callers must check it before reading any
     * category.
     */
    @SerializedName("Item")
    private SearchListItems searchListItems;

    public final SearchListItems getSearchListItems() {
        return searchListItems;
    }

    /**
     * Non-static inner class, so code outside needs an enclosing SearchItemModel instance to
     * construct one with new.
     */
    public class SearchListItems extends BusinessObject
    {

        @SerializedName("company")
        private ArrayList<SearchItem> searchCompanyItems;

        @SerializedName("forex")
        private ArrayList<SearchItem> searchForexItems;

        @SerializedName("commodity")
        private ArrayList<SearchItem> searchCommodityItems;

        @SerializedName("index")
        private ArrayList<SearchItem> searchIndexItems;

        @SerializedName("news")
        private ArrayList<SearchItem> searchNewsItems;

        @SerializedName("prime")
        private ArrayList<SearchItem> searchPrimeItems;

        @SerializedName("mutualfund")
        private ArrayList<SearchItem> searchMutualFundItems;

        public final ArrayList<SearchItem> getSearchCommodityItems() {
            return searchCommodityItems;
        }

        public final ArrayList<SearchItem> getSearchCompanyItems() {
            return searchCompanyItems;
        }

        public final ArrayList<SearchItem> getSearchForexItems() {
            return searchForexItems;
        }

        public final ArrayList<SearchItem> getSearchIndexItems() {
            return searchIndexItems;
        }

        public final ArrayList<SearchItem> getSearchMutualFundItems() {
            return searchMutualFundItems;
        }

        public final ArrayList<SearchItem> getSearchNewsItems() {
            return searchNewsItems;
        }

        public final ArrayList<SearchItem> getSearchPrimeItems() {
            return searchPrimeItems;
        }

        /**
         * The prime list is the only category that can be replaced after parsing.
         */
        public final void setSearchPrimeItems(ArrayList<SearchItem> searchPrimeItems) {
            this.searchPrimeItems = searchPrimeItems;
        }

        public class SearchItem extends BusinessObject
        {

            /**
             * Parsed from the short key nm but exposed through getName.
             */
            @SerializedName("nm")
            private String name;

            @SerializedName("symbol")
            private String symbol;

            @SerializedName("ex")
            private String ex;

            @SerializedName("cmptype")
            private String cmptype;

            @SerializedName("to")
            private String to;

            @SerializedName("from")
            private String from;

            @SerializedName("id")
            private String id;

            private String tag;

            public final String getCompanyType() {
                return cmptype;
            }

            public final String getEx() {
                return ex;
            }

            public final String getFrom() {
                return from;
            }

            /**
             * Overrides the BusinessObject id with the value parsed from the id key.
             */
            @Override
            public final String getId() {
                return id;
            }

            public final String getName() {
                return name;
            }

            public final String getSearchItemTag() {
                return tag;
            }

            public final String getSymbol() {
                return symbol;
            }

            public final String getTo() {
                return to;
            }

            public final void setSearchItemTag(String tag) {
                this.tag = tag;
            }


        }
    }
}
