package com.et.reader.models;

import java.util.ArrayList;

import unnamed.AlternateName;

/**
 * Model Class for Search
 */
public class SearchItemModel extends BusinessObject {

    /**
     * This is the single object under "Item", holding one list per result category.
     */
    @AlternateName("Item")
    private SearchListItems searchListItems;

    public final SearchListItems getSearchListItems() {
        return searchListItems;
    }

    /**
     * Each category list stays null until it is filled, so callers must null-check every list
     * separately. Only the prime list has a setter.
     */
    public class SearchListItems extends BusinessObject
    {

        @AlternateName("company")
        private ArrayList<SearchItem> searchCompanyItems;

        @AlternateName("forex")
        private ArrayList<SearchItem> searchForexItems;

        @AlternateName("commodity")
        private ArrayList<SearchItem> searchCommodityItems;

        @AlternateName("index")
        private ArrayList<SearchItem> searchIndexItems;

        @AlternateName("news")
        private ArrayList<SearchItem> searchNewsItems;

        @AlternateName("prime")
        private ArrayList<SearchItem> searchPrimeItems;

        @AlternateName("mutualfund")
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

        public final void setSearchPrimeItems(ArrayList<SearchItem> searchPrimeItems) {
            this.searchPrimeItems = searchPrimeItems;
        }

        /**
         * This is a non-static inner class, so every item is tied to an enclosing SearchListItems
         * instance.
         */
        public class SearchItem extends BusinessObject
        {

            @AlternateName("nm")
            private String name;

            @AlternateName("symbol")
            private String symbol;

            @AlternateName("ex")
            private String ex;

            /**
             * The "cmptype" value is exposed as getCompanyType.
             */
            @AlternateName("cmptype")
            private String cmptype;

            @AlternateName("to")
            private String to;

            @AlternateName("from")
            private String from;

            @AlternateName("id")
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
             * This overrides the BusinessObject id with the "id" key, so any code calling getId
             * through BusinessObject sees this value.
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
