/*
 * Holds quarterly results for a stock under the response key "searchResult". The search object
 * carries flags for whether consolidated and standalone data exist, the result type, the current
 * quarter date and a list of per-measure rows. Each row keeps a measure's category, name, current
 * value, peer range and quarterly and yearly percent change as strings.
 */
package com.et.reader.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class StockQuarterlyResultsObject extends BusinessObject {

    @SerializedName("searchResult")
    private StockQuarterlyResultsSearchObject stockQuarterlyResultsSearchObject;

    public final StockQuarterlyResultsSearchObject getStockQuarterlyResultsSearchObject() {
        return stockQuarterlyResultsSearchObject;
    }


    public class StockQuarterlyResultsSearchObject extends BusinessObject {


        /**
         * The key "quaterlyDataDetail" is spelled as the response sends it. Changing this string
         * breaks the mapping and leaves the list null.
         */
        @SerializedName("quaterlyDataDetail")
        private ArrayList<StockQuarterlyResultObject> stockQuarterlyResultObject;

        @SerializedName("consolidate")
        private String consolidate;
        @SerializedName("standalone")
        private String standalone;
        @SerializedName("resulttype")
        private String resulttype;
        @SerializedName("currentQuaterDate")
        private String currentQuaterDate;


        public final String getCurrentQuaterDate() {
            return currentQuaterDate;
        }

        public final String getResultType() {
            return resulttype;
        }

        /**
         * Returns true only when consolidate equals "true" ignoring case. "TRUE" gives true, while
         * null, "1" or "yes" give false.
         */
        public final boolean isConsolidateDataAvailable() {
            if ("true".equalsIgnoreCase(consolidate)) {
                return true;
            } else {
                return false;
            }
        }

        /**
         * Uses the same rule for standalone: "True" gives true, and a missing key gives false.
         */
        public final boolean isStandaloneDataAvailable() {
            if ("true".equalsIgnoreCase(standalone)) {
                return true;
            }
            else {
                return false;
            }
        }

        /**
         * Returns the row list as ArrayList<?>. Its elements are StockQuarterlyResultObject, so
         * callers must cast them.
         */
        @Override
        public final ArrayList<?> getArrlistItem() {
            return stockQuarterlyResultObject;
        }


        public class StockQuarterlyResultObject extends BusinessObject {

            @SerializedName("category")
            private String category;

            @SerializedName("columnName")
            private String columnName;

            @SerializedName("currentValue")
            private String currentValue;

            @SerializedName("maxPeerRange")
            private String maxPeerRange;

            @SerializedName("minPeerRange")
            private String minPeerRange;

            @SerializedName("peerRangePercent")
            private String peerRangePercent;

            @SerializedName("percentChangeQuaterly")
            private String percentChangeQuaterly;

            @SerializedName("percentChangeYearly")
            private String percentChangeYearly;



            public final String getCategory() {
                return category;
            }

            public final String getColumnName() {
                return columnName;
            }

            public final String getCurrentValue() {
                return currentValue;
            }

            public final String getMaxPeerRange() {
                return maxPeerRange;
            }

            public final String getMinPeerRange() {
                return minPeerRange;
            }

            public final String getPeerRangePercent() {
                return peerRangePercent;
            }

            public final String getPercentChangeQuaterly() {
                return percentChangeQuaterly;
            }

            public final String getPercentChangeYearly() {
                return percentChangeYearly;
            }


        }

    }
}
