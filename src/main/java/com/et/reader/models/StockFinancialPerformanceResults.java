/*
 * Holds a list of per-company financial rows read from the response key "searchresult". Each
 * StockFinancialPerformanceResult row carries identifiers, price and market data, and ratios such
 * as PE, PB, returns, liquidity and bank-specific measures, all as strings. getArrlistItem hands
 * the list out through the BusinessObject override.
 */
package com.et.reader.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class StockFinancialPerformanceResults extends BusinessObject {

    @SerializedName("searchresult")
    private ArrayList<StockFinancialPerformanceResult> arrayList;


    /**
     * Declared as ArrayList<?>, so callers must cast elements to StockFinancialPerformanceResult.
     * The list is null when searchresult is absent.
     */
    @Override
    public final ArrayList<?> getArrlistItem() {
        return arrayList;
    }


    public class StockFinancialPerformanceResult extends BusinessObject {

        @SerializedName("avgCostOfFunds")
        private String avgCostOfFunds;

        @SerializedName("capitalAdequacyRatio")
        private String capitalAdequacyRatio;

        @SerializedName("companyId")
        private String companyId;

        @SerializedName("companyName")
        private String companyName;

        @SerializedName("companyType")
        private String companyType;

        /**
         * Gson matches keys case-sensitively, so "companyid" and "companyId" are different keys
         * that fill separate fields. A response may carry either, both or neither.
         */
        @SerializedName("companyid")
        private String companyid;

        @SerializedName("currentRatio")
        private String currentRatio;

        @SerializedName("dataType")
        private String dataType;

        @SerializedName("debtEquityRatio")
        private String debtEquityRatio;

        @SerializedName("eventCount")
        private String eventCount;

        @SerializedName("interestSpread")
        private String interestSpread;

        @SerializedName("intradayPChange")
        private String intradayPChange;

        /**
         * isBank is a string, not a boolean, and nothing here converts it, so callers must compare
         * its text.
         */
        @SerializedName("isBank")
        private String isBank;

        /**
         * isConsolidate is also kept as text.
         */
        @SerializedName("isConsolidate")
        private String isConsolidate;

        @SerializedName("ltp")
        private String ltp;

        @SerializedName("marketCap")
        private String marketCap;

        @SerializedName("netProfitMargin")
        private String netProfitMargin;

        @SerializedName("nseScripCode")
        private String nseScripCode;

        /**
         * The upper-case keys PB and PE are mapped verbatim, and the getters getPB and getPE keep
         * that case.
         */
        @SerializedName("PB")
        private String PB;

        @SerializedName("PE")
        private String PE;

        @SerializedName("quickRatio")
        private String quickRatio;


        /**
         * The key spelling "returnonAssets", with a lower-case "on", must match the response
         * exactly; the next two fields follow the same rule.
         */
        @SerializedName("returnonAssets")
        private String returnonAssets;

        @SerializedName("returnonCapitalEmployed")
        private String returnonCapitalEmployed;

        @SerializedName("returnonEquity")
        private String returnonEquity;

        @SerializedName("scripCode2")
        private String scripCode2;

        @SerializedName("seoName")
        private String seoName;

        /**
         * Stored exactly as received, with no date parsing.
         */
        @SerializedName("updateddatetime")
        private String updateddatetime;


        /**
         * Every getter returns the raw field, so a missing key gives null rather than an empty
         * string.
         */
        public final String getAvgCostOfFunds() {
            return avgCostOfFunds;
        }

        public final String getCapitalAdequacyRatio() {
            return capitalAdequacyRatio;
        }

        public final String getCompanyId() {
            return companyId;
        }

        public final String getCompanyName() {
            return companyName;
        }

        public final String getCompanyType() {
            return companyType;
        }

        public final String getCompanyid() {
            return companyid;
        }

        public final String getCurrentRatio() {
            return currentRatio;
        }

        public final String getDataType() {
            return dataType;
        }

        public final String getDebtEquityRatio() {
            return debtEquityRatio;
        }

        public final String getEventCount() {
            return eventCount;
        }

        public final String getInterestSpread() {
            return interestSpread;
        }

        public final String getIntradayPChange() {
            return intradayPChange;
        }

        public final String getIsBank() {
            return isBank;
        }

        public final String getIsConsolidate() {
            return isConsolidate;
        }

        public final String getLtp() {
            return ltp;
        }

        public final String getMarketCap() {
            return marketCap;
        }

        public final String getNetProfitMargin() {
            return netProfitMargin;
        }

        public final String getNseScripCode() {
            return nseScripCode;
        }

        public final String getPB() {
            return PB;
        }

        public final String getPE() {
            return PE;
        }

        public final String getQuickRatio() {
            return quickRatio;
        }

        public final String getReturnonAssets() {
            return returnonAssets;
        }

        public final String getReturnonCapitalEmployed() {
            return returnonCapitalEmployed;
        }

        public final String getReturnonEquity() {
            return returnonEquity;
        }

        public final String getScripCode2() {
            return scripCode2;
        }

        public final String getSeoName() {
            return seoName;
        }

        public final String getUpdateddatetime() {
            return updateddatetime;
        }


    }

}
