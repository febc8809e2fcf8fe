/*
 * Parses a two-level response: searchresult holds a list of CompanySensexNiftyItem, and each of
 * those holds, under response, a list of SensexNiftyItem quote rows. To reach a row, call
 * getCompanySensexNiftyItems, pick an item, then call getSensexNiftyItems on it. SensexNiftyItem
 * is a static nested class, so it can be created without an enclosing model, and its setters let
 * code build rows by hand.
 */
package com.et.reader.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class CompanySensexNiftyModel extends BusinessObject {

    /**
     * Declared here as well as in BusinessObject because serialVersionUID is looked up per class
     * and not inherited.
     */
    private static final long serialVersionUID = 1L;

    public final ArrayList<CompanySensexNiftyItem> getCompanySensexNiftyItems() {
        return companySensexNiftyItems;
    }

    @SerializedName("searchresult")
    private ArrayList<CompanySensexNiftyItem> companySensexNiftyItems;

    /**
     * An inner, non-static class, so each instance is tied to an enclosing
     * CompanySensexNiftyModel, unlike SensexNiftyItem.
     */
    public class CompanySensexNiftyItem extends BusinessObject {

        public final ArrayList<SensexNiftyItem> getSensexNiftyItems() {
            return SensexNiftyItems;
        }

        @SerializedName("response")
        private ArrayList<SensexNiftyItem> SensexNiftyItems;


    }

    public static class SensexNiftyItem extends BusinessObject {

        public SensexNiftyItem() {
        }

        /**
         * The int argument is not read; all fields start null, the same as with the no-argument
         * constructor.
         */
        public SensexNiftyItem(int i) {
        }

        public final String getCompanyName() {
            return CompanyName;
        }

        public final String getCompanyName2() {
            return companyName2;
        }

        public final String getCompanyShortName() {
            return companyShortName;
        }

        public final String getCompanyid() {
            return companyid;
        }

        /**
         * Overrides the base getId, which returns null, so code calling getId on a BusinessObject
         * gets companyid; getCompanyid returns the same field.
         */
        @Override
        public final String getId() {
            return companyid;
        }

        public final String getLastTradedPrice() {
            return LastTradedPrice;
        }

        public final String getNetChange() {
            return NetChange;
        }

        public final String getPercentChange() {
            return PercentChange;
        }

        /**
         * Segment is the only field here with a getter but no setter.
         */
        public final String getSegment() {
            return Segment;
        }

        public final String getSeoname() {
            return seoname;
        }

        public final String getSymbol() {
            return Symbol;
        }

        public final void setCompanyName(String companyName) {
            CompanyName = companyName;
        }

        public final void setCompanyName2(String companyName2) {
            this.companyName2 = companyName2;
        }

        public final void setCompanyShortName(String companyShortName) {
            this.companyShortName = companyShortName;
        }

        public final void setCompanyid(String companyid) {
            this.companyid = companyid;
        }

        public final void setLastTradedPrice(String lastTradedPrice) {
            LastTradedPrice = lastTradedPrice;
        }

        public final void setNetChange(String netChange) {
            NetChange = netChange;
        }

        public final void setPercentChange(String percentChange) {
            PercentChange = percentChange;
        }

        public final void setSeoname(String seoname) {
            this.seoname = seoname;
        }

        public final void setSymbol(String symbol) {
            Symbol = symbol;
        }

        @SerializedName("companyName")
        private String CompanyName;
        @SerializedName("companyName2")
        private String companyName2;
        private String companyShortName;
        @SerializedName("companyid")
        private String companyid;
        @SerializedName("lastTradedPrice")
        private String LastTradedPrice;
        @SerializedName("netChange")
        private String NetChange;
        @SerializedName("percentChange")
        private String PercentChange;
        @SerializedName("segment")
        private String Segment;
        @SerializedName("seoname")
        private String seoname;
        @SerializedName("symbol")
        private String Symbol;
    }


}
