/*
 * Holds a peer comparison for one stock: a SearchResult with a bank flag and five lists of
 * StockPeers rows, one list per group of financial measures. Each StockPeers row keeps a measure's
 * name, category, current value, peer minimum, average and maximum, a flag and a range percentage,
 * all as strings.
 */
package com.et.reader.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class StockFinancialComparisonWithPeers extends BusinessObject {

    /**
     * Has no annotation, so Gson reads it from the key "searchResult"; the fields of the inner
     * classes are annotated.
     */
    private SearchResult searchResult;


    public final SearchResult getSearchResult() {
        return searchResult;
    }

    public class SearchResult {
        /**
         * Boxed Boolean that is null if the key is missing.
         */
        @SerializedName("bank")
        private Boolean bank;

        /**
         * Each of these five lists stays null, not empty, when its key is absent.
         */
        @SerializedName("financial_strength_solvency")
        private ArrayList<StockPeers> financialStrengthSolvency;

        @SerializedName("financial_strength_coverage")
        private ArrayList<StockPeers> financialStrengthCoverage;

        @SerializedName("financial_strength_liquidity")
        private ArrayList<StockPeers> financialStrengthLiquidity;

        @SerializedName("profitability_and_growth")
        private ArrayList<StockPeers> profitabilityAndGrowth;

        @SerializedName("management_efficiency")
        private ArrayList<StockPeers> managementEfficiency;

        public final Boolean getBank() {
            return bank;
        }

        public final ArrayList<StockPeers> getFinancialStrengthCoverage() {
            return financialStrengthCoverage;
        }

        public final ArrayList<StockPeers> getFinancialStrengthLiquidity() {
            return financialStrengthLiquidity;
        }

        public final ArrayList<StockPeers> getFinancialStrengthSolvency() {
            return financialStrengthSolvency;
        }

        public final ArrayList<StockPeers> getManagementEfficiency() {
            return managementEfficiency;
        }

        public final ArrayList<StockPeers> getProfitabilityAndGrowth() {
            return profitabilityAndGrowth;
        }
    }


    /**
     * The minimum, average, maximum and current values are raw strings. No ordering or numeric
     * check is made, so a caller drawing a range must parse and validate them.
     */
    public class StockPeers {
        @SerializedName("category")
        private String category;

        @SerializedName("columnName")
        private String columnName;

        @SerializedName("minPeerRange")
        private String minPeerRange;

        @SerializedName("peerAverage")
        private String peerAverage;

        @SerializedName("maxPeerRange")
        private String maxPeerRange;

        @SerializedName("flag")
        private String flag;

        @SerializedName("currentValue")
        private String currentValue;

        @SerializedName("peerRangePercent")
        private String peerRangePercent;


        public final String getCategory() {
            return category;
        }

        public final String getColumnName() {
            return columnName;
        }

        public final String getCurrentValue() {
            return currentValue;
        }

        public final String getFlag() {
            return flag;
        }

        public final String getMaxPeerRange() {
            return maxPeerRange;
        }

        public final String getMinPeerRange() {
            return minPeerRange;
        }

        public final String getPeerAverage() {
            return peerAverage;
        }

        public final String getPeerRangePercent() {
            return peerRangePercent;
        }
    }
}
