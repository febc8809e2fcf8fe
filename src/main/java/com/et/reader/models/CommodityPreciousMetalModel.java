/*
 * Holds precious-metal search results, where each result is a heading with its own commodity list.
 */
package com.et.reader.models;

import java.util.ArrayList;

public class CommodityPreciousMetalModel extends BusinessObject {

    public ArrayList<SearchResult> searchresult;

    public final ArrayList<SearchResult> getSearchresult() {
        // Returns a new empty list when searchresult is null, so anything added to it is not kept
        // in the model.
        if (searchresult == null) return new ArrayList<SearchResult>();
        return searchresult;
    }

    public class SearchResult extends BusinessObject {

        public String commodityHead;
        /**
         * Defaults to an empty list, unlike the outer searchresult field.
         */
        public ArrayList<Commodity> commodities = new ArrayList<Commodity>();

        public final String getCommodityHead() {
            return this.commodityHead;
        }

        public final ArrayList<Commodity> getCommodities() {
            return this.commodities;
        }
    }
}
