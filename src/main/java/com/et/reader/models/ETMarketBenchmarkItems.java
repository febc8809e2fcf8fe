/*
 * Maps a market benchmark response whose "data" array holds snapshot objects, and exposes only the
 * first element. Each snapshot has a market status and four benchmark entries, all parsed into one
 * wide entry type. That type has fields for index, commodity and currency payloads, and each entry
 * fills only the keys its payload carries. On every call, the gold and USD/INR entries are copied
 * into new Commodity and ForexCurrencyItem objects, while sensex and nifty are returned as parsed.
 */
package com.et.reader.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ETMarketBenchmarkItems extends BusinessObject {

    @SerializedName(value = "data")
    private ArrayList<BenchMarkItem> items;

    /**
     * Returns the first snapshot, or null when the array is absent or empty; any later elements
     * are ignored.
     */
    public final BenchMarkItem getETMarketBenchmarkItems() {
        if (this.items != null && this.items.size() > 0) {
            return this.items.get(0);
        }
        return null;
    }

    /**
     * One market snapshot. The USD/INR key contains a slash, so the annotation maps it onto the
     * usdinr field.
     */
    public class BenchMarkItem extends BusinessObject {

        @SerializedName("marketstatus")
        private MarketStatus marketstatus;

        @SerializedName("sensex")
        private ETMarketBenchmarkItem sensex;

        @SerializedName("nifty")
        private ETMarketBenchmarkItem nifty;

        @SerializedName("gold")
        private ETMarketBenchmarkItem gold;

        @SerializedName("USD/INR")
        private ETMarketBenchmarkItem usdinr;

        public final MarketStatus getMarketstatus() {
            return this.marketstatus;
        }

        public final ETMarketBenchmarkItem getSensex() {
            return this.sensex;
        }

        public final ETMarketBenchmarkItem getNifty() {
            return this.nifty;
        }

        /**
         * Builds a new Commodity on each call from the gold entry's commodity-style fields, so two
         * calls give two separate objects. CommodityName goes into setCommodityName2. Returns null
         * when the gold key was absent.
         */
        public final Commodity getGold() {
            if (this.gold != null) {
                Commodity item = new Commodity(0);
                item.setSymbol(this.gold.getSymbol());
                item.setSpotSymbol(this.gold.getSpotSymbol());
                item.setExpiryDate(this.gold.getExpiryDate());
                item.setLastTradedPrice(this.gold.getLastTradedPrice());
                item.setCommodityName2(this.gold.getCommodityName());
                item.setNetChange(this.gold.getNetChange());
                item.setPercentChange(this.gold.getPercentChange());
                return item;
            }
            return null;
        }

        /**
         * Builds a new ForexCurrencyItem on each call. The name becomes the pair name, bidprice
         * becomes the spot rate, and the lowercase percentChange and netChange keys become the
         * percent and absolute change. All other ForexCurrencyItem fields stay null, and the
         * method returns null when the entry is absent.
         */
        public final ForexCurrencyItem getUsdinr() {
            if (this.usdinr != null) {
                ForexCurrencyItem item = new ForexCurrencyItem(0);
                item.setCurrencyPairName(this.usdinr.getName());
                item.setSpotRate(this.usdinr.getBidprice());
                item.setPercentChange(this.usdinr.getForexPerChange());
                item.setChange(this.usdinr.getForexNetChange());
                return item;
            }
            return null;
        }

        public class MarketStatus extends BusinessObject {

            /**
             * Has no SerializedName, so Gson matches it by the field name currentMarketStatus.
             */
            private String currentMarketStatus;

            public final String getCurrentMarketStatus() {
                return this.currentMarketStatus;
            }
        }

        /**
         * One entry type shared by all four benchmarks. Capitalised keys carry index and commodity
         * data, and the lowercase name, bidprice, percentChange and netChange keys carry a
         * currency quote, so fields belonging to another payload stay null.
         */
        public class ETMarketBenchmarkItem extends BusinessObject {

            @SerializedName("Symbol")
            private String Symbol;

            @SerializedName("SpotSymbol")
            private String SpotSymbol;

            @SerializedName("ExpiryDate")
            private String ExpiryDate;

            @SerializedName("LastTradedPrice")
            private String LastTradedPrice;

            @SerializedName("CommodityName")
            private String CommodityName;

            @SerializedName("NetChange")
            private String NetChange;

            @SerializedName("PercentChange")
            private String PercentChange;

            @SerializedName("PriceQuotationUnit")
            private String PriceQuotationUnit;

            @SerializedName("Segment")
            private String Segment;

            @SerializedName("IndexName")
            private String IndexName;

            @SerializedName("CurrentIndexValue")
            private String CurrentIndexValue;

            @SerializedName("name")
            private String name;

            @SerializedName("bidprice")
            private String bidprice;

            /**
             * Differs from PercentChange above only in case. Gson keys are case-sensitive, so the
             * two keys fill separate fields and never overwrite each other.
             */
            @SerializedName("percentChange")
            private String percentChange;

            @SerializedName("netChange")
            private String netChange;

            public final String getSymbol() {
                return this.Symbol;
            }

            public final String getSpotSymbol() {
                return this.SpotSymbol;
            }

            public final String getExpiryDate() {
                return this.ExpiryDate;
            }

            public final String getLastTradedPrice() {
                return this.LastTradedPrice;
            }

            public final String getCommodityName() {
                return this.CommodityName;
            }

            public final String getNetChange() {
                return this.NetChange;
            }

            public final String getPercentChange() {
                return this.PercentChange;
            }

            public final String getPriceQuotationUnit() {
                return this.PriceQuotationUnit;
            }

            public final String getSegment() {
                return this.Segment;
            }

            public final String getIndexName() {
                return this.IndexName;
            }

            public final String getCurrentIndexValue() {
                return this.CurrentIndexValue;
            }

            public final String getName() {
                return this.name;
            }

            public final String getBidprice() {
                return this.bidprice;
            }

            /**
             * Reads the lowercase percentChange field; getPercentChange returns the capitalised
             * one, so pick the getter that matches the payload.
             */
            public final String getForexPerChange() {
                return this.percentChange;
            }

            public final String getForexNetChange() {
                return this.netChange;
            }
        }
    }
}
