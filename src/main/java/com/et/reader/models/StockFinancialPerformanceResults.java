package com.et.reader.models;

import java.util.ArrayList;

import unnamed.AlternateName;

/**
 * Per-company performance figures parsed from the "searchresult" array; the list is null when that
 * key is absent.
 */
public class StockFinancialPerformanceResults extends BusinessObject {

    @AlternateName("searchresult")
    private ArrayList<StockFinancialPerformanceResult> arrayList;


    /**
     * Wildcard return type, so callers must cast each element to StockFinancialPerformanceResult.
     */
    @Override
    public final ArrayList<?> getArrlistItem() {
        return arrayList;
    }


    /**
     * Non-static inner class, so each instance references its enclosing results object. Every
     * ratio is kept as the received String, so numeric parsing and formatting are left to the
     * caller.
     */
    public class StockFinancialPerformanceResult extends BusinessObject {

        @AlternateName("avgCostOfFunds")
        private String avgCostOfFunds;

        @AlternateName("capitalAdequacyRatio")
        private String capitalAdequacyRatio;

        @AlternateName("companyId")
        private String companyId;

        @AlternateName("companyName")
        private String companyName;

        @AlternateName("companyType")
        private String companyType;

        /**
         * Separate from companyId: the keys "companyId" and "companyid" fill different fields.
         * Neither getter falls back to the other when one is null.
         */
        @AlternateName("companyid")
        private String companyid;

        @AlternateName("currentRatio")
        private String currentRatio;

        @AlternateName("dataType")
        private String dataType;

        @AlternateName("debtEquityRatio")
        private String debtEquityRatio;

        @AlternateName("eventCount")
        private String eventCount;

        @AlternateName("interestSpread")
        private String interestSpread;

        @AlternateName("intradayPChange")
        private String intradayPChange;

        /**
         * Kept as text, unlike the Boolean bank in Stock; callers must interpret its content.
         */
        @AlternateName("isBank")
        private String isBank;

        @AlternateName("isConsolidate")
        private String isConsolidate;

        @AlternateName("ltp")
        private String ltp;

        @AlternateName("marketCap")
        private String marketCap;

        @AlternateName("netProfitMargin")
        private String netProfitMargin;

        @AlternateName("nseScripCode")
        private String nseScripCode;

        /**
         * PB and PE keep upper-case names matching their annotation keys.
         */
        @AlternateName("PB")
        private String PB;

        @AlternateName("PE")
        private String PE;

        @AlternateName("quickRatio")
        private String quickRatio;


        /**
         * The "returnon..." annotation strings must stay exactly as written to match the response
         * keys.
         */
        @AlternateName("returnonAssets")
        private String returnonAssets;

        @AlternateName("returnonCapitalEmployed")
        private String returnonCapitalEmployed;

        @AlternateName("returnonEquity")
        private String returnonEquity;

        @AlternateName("scripCode2")
        private String scripCode2;

        @AlternateName("seoName")
        private String seoName;

        @AlternateName("updateddatetime")
        private String updateddatetime;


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
