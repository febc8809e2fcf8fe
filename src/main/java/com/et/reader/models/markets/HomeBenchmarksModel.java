/*
 * Snapshot of market benchmarks: one Sensex-typed object reused for both sensex and nifty, a USD
 * to INR currency quote, a market status and a Commodity for gold. All fields are private, and the
 * class has neither setters nor constructors that take arguments, so values can only arrive by
 * reflection, such as deserialization, which makes field names like market_status and usd_inr act
 * as keys. Each nested class overrides toString to print every one of its fields, and the outer
 * toString concatenates those results, so logging the model prints the whole tree.
 */
package com.et.reader.models.markets;

import com.et.reader.models.BusinessObject;
import com.et.reader.models.Commodity;

public class HomeBenchmarksModel extends BusinessObject {

    /**
     * This is a non-static inner class, as are Sensex and UsdInr, so each instance holds a
     * reference to an enclosing HomeBenchmarksModel.
     */
    public class MarketStatus extends BusinessObject {
        private String currentMarketStatus;

        public final String getCurrentMarketStatus() {
            return this.currentMarketStatus;
        }

        @Override
        public final String toString() {
            // A null status prints as currentMarketStatus='null', which looks the same as the
            // literal text null.
            return "MarketStatus{currentMarketStatus='" + this.currentMarketStatus + "'}";
        }
    }

    /**
     * One type serves both indices. All 19 fields except fandoFlag are strings, including counts
     * such as advances and declines and all percentages, so arithmetic on them needs parsing and
     * must handle null.
     */
    public class Sensex extends BusinessObject {
        private String advances;
        private String advancesPercentange;
        private String currentIndexValue;
        private String dateTime;
        private String declines;
        private String declinesPercentange;
        private String entityType;
        private String exchange;
        private boolean fandoFlag;
        private String indexName;
        private String indexid;
        private String netChange;
        private String noChange;
        private String noChangePercentage;
        private String percentChange;
        private String scripCode1GivenByExhange;
        private String scripCode2GivenByExchange;
        private String segment;
        private String shortName;

        public final String getAdvances() {
            return this.advances;
        }

        public final String getAdvancesPercentange() {
            return this.advancesPercentange;
        }

        public final String getCurrentIndexValue() {
            return this.currentIndexValue;
        }

        public final String getDateTime() {
            return this.dateTime;
        }

        public final String getDeclines() {
            return this.declines;
        }

        public final String getDeclinesPercentange() {
            return this.declinesPercentange;
        }

        public final String getEntityType() {
            return this.entityType;
        }

        public final String getExchange() {
            return this.exchange;
        }

        public final boolean getFandoFlag() {
            return this.fandoFlag;
        }

        /**
         * The getter name is camel-cased but reads the lowercase field indexid, and reflective key
         * mapping follows the field name, not the getter.
         */
        public final String getIndexId() {
            return this.indexid;
        }

        public final String getIndexName() {
            return this.indexName;
        }

        public final String getNetChange() {
            return this.netChange;
        }

        public final String getNoChange() {
            return this.noChange;
        }

        public final String getNoChangePercentage() {
            return this.noChangePercentage;
        }

        public final String getPercentChange() {
            return this.percentChange;
        }

        /**
         * This getter reads the field scripCode1GivenByExhange, whose spelling differs from the
         * getter's name; search by the field spelling to trace where the value comes from.
         */
        public final String getScripCode1GivenByExchange() {
            return this.scripCode1GivenByExhange;
        }

        public final String getScripCode2GivenByExchange() {
            return this.scripCode2GivenByExchange;
        }

        public final String getSegment() {
            return this.segment;
        }

        public final String getShortName() {
            return this.shortName;
        }

        @Override
        public final String toString() {
            // Prints all 19 fields, but in an order different from declaration order. fandoFlag
            // appears without quotes because it is a boolean, and null strings print as 'null'.
            return "Sensex{dateTime='" + this.dateTime + "', noChangePercentage='" + this.noChangePercentage + "', declines='" + this.declines + "', currentIndexValue='" + this.currentIndexValue + "', advances='" + this.advances + "', advancesPercentange='" + this.advancesPercentange + "', entityType='" + this.entityType + "', noChange='" + this.noChange + "', declinesPercentange='" + this.declinesPercentange + "', scripCode2GivenByExchange='" + this.scripCode2GivenByExchange + "', scripCode1GivenByExhange='" + this.scripCode1GivenByExhange + "', indexid='" + this.indexid + "', percentChange='" + this.percentChange + "', netChange='" + this.netChange + "', fandoFlag=" + this.fandoFlag + ", shortName='" + this.shortName + "', exchange='" + this.exchange + "', segment='" + this.segment + "', indexName='" + this.indexName + "'}";
        }
    }

    /**
     * All 12 fields are strings, including spotRate, highRate, lowRate and change, so any
     * comparison of rates needs parsing first.
     */
    public class UsdInr extends BusinessObject {
        private String change;
        private String currencyPairName;
        private String dateTime;
        private String entitytype;
        private String fromCountryName;
        private String fromCurrencyName;
        private String highRate;
        private String lowRate;
        private String percentChange;
        private String spotRate;
        private String toCountryName;
        private String toCurrencyName;

        public final String getChange() {
            return this.change;
        }

        public final String getCurrencyPairName() {
            return this.currencyPairName;
        }

        public final String getDateTime() {
            return this.dateTime;
        }

        /**
         * Spelled with a lowercase t to match the field entitytype, unlike getEntityType in
         * Sensex.
         */
        public final String getEntitytype() {
            return this.entitytype;
        }

        public final String getFromCountryName() {
            return this.fromCountryName;
        }

        public final String getFromCurrencyName() {
            return this.fromCurrencyName;
        }

        public final String getHighRate() {
            return this.highRate;
        }

        public final String getLowRate() {
            return this.lowRate;
        }

        public final String getPercentChange() {
            return this.percentChange;
        }

        public final String getSpotRate() {
            return this.spotRate;
        }

        public final String getToCountryName() {
            return this.toCountryName;
        }

        public final String getToCurrencyName() {
            return this.toCurrencyName;
        }

        @Override
        public final String toString() {
            // Lists every one of the 12 fields in its own order, quoting each one, so a null value
            // prints as 'null'.
            return "UsdInr{toCountryName='" + this.toCountryName + "', spotRate='" + this.spotRate + "', currencyPairName='" + this.currencyPairName + "', dateTime='" + this.dateTime + "', percentChange='" + this.percentChange + "', change='" + this.change + "', toCurrencyName='" + this.toCurrencyName + "', fromCurrencyName='" + this.fromCurrencyName + "', fromCountryName='" + this.fromCountryName + "', entitytype='" + this.entitytype + "', lowRate='" + this.lowRate + "', highRate='" + this.highRate + "'}";
        }
    }

    /**
     * Unlike the other members, gold has a type from the models package rather than a nested
     * class; the outer toString prints it through its own toString.
     */
    private Commodity gold;
    /**
     * The underscored field name is what reflective mapping uses as the key; the getter is named
     * getMarketStatus.
     */
    private MarketStatus market_status;
    /**
     * Uses the Sensex type although it holds the nifty value, so both indices share the same field
     * layout and the same toString label, Sensex{...}.
     */
    private Sensex nifty;
    private Sensex sensex;
    private UsdInr usd_inr;

    public final Commodity getGold() {
        return this.gold;
    }

    public final MarketStatus getMarketStatus() {
        return this.market_status;
    }

    public final Sensex getNifty() {
        return this.nifty;
    }

    public final Sensex getSensex() {
        return this.sensex;
    }

    public final UsdInr getUsdInr() {
        return this.usd_inr;
    }

    @Override
    public final String toString() {
        // Each member is rendered through its own toString, and a null member prints as bare null
        // without quotes. For example, with only sensex set, the output begins sensex=Sensex{...}
        // and every other entry shows null.
        return "HomeBenchmarksModel{sensex=" + this.sensex + ", nifty=" + this.nifty + ", usd_inr=" + this.usd_inr + ", market_status=" + this.market_status + ", gold=" + this.gold + '}';
    }
}
