package com.et.reader.models;

import unnamed.AlternateName;

/**
 * Fields whose keys are absent stay null, so callers must use the getter that matches the feed
 * they read.
 */
public class RightNavigationItem extends BusinessObject
{
    @AlternateName("name")
    private String name;

    @AlternateName("CommodityName")
    private String CommodityName;

    @AlternateName("IndexName")
    private String IndexName;

    @AlternateName("DateTime")
    private String DateTime;

    @AlternateName("Segment")
    private String Segment;

    @AlternateName("trend")
    private String trend;

    @AlternateName("Symbol")
    private String Symbol;

    @AlternateName("bidprice")
    private String bidprice;

    @AlternateName("CurrentIndexValue")
    private String CurrentIndexValue;

    @AlternateName("NetChange")
    private String NetChange;

    @AlternateName("LastTradedPrice")
    private String LastTradedPrice;

    /**
     * This differs from NetChange only in case. "NetChange" and "netChange" are two separate keys,
     * each with its own field.
     */
    @AlternateName("netChange")
    private String netChange;

    public final String getBidprice() {
        return bidprice;
    }

    public final String getCommodityName() {
        return CommodityName;
    }

    public final String getCurrentIndexValue() {
        return CurrentIndexValue;
    }

    public final String getDateTime() {
        return DateTime;
    }

    public final String getIndexName() {
        return IndexName;
    }

    public final String getLastTradedPrice() {
        return LastTradedPrice;
    }

    public final String getName() {
        return name;
    }

    public final String getNetChange() {
        return NetChange;
    }

    /**
     * This returns the lowercase netChange, not NetChange. A feed that sends only one spelling
     * leaves the other getter null.
     */
    public final String getNetChangeForForex() {
        return netChange;
    }

    public final String getSegment() {
        return Segment;
    }

    public final String getSymbol() {
        return Symbol;
    }

    public final String getTrend() {
        return trend;
    }

}
