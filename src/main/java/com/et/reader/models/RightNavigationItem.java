/*
 * Holds one row for a market-data list, with fields for names, index values, prices, trend and
 * change, all kept as Strings and read back through final getters. Which fields are filled depends
 * on the JSON the row came from. The keys are case-sensitive, so NetChange and netChange land in
 * separate fields.
 */
package com.et.reader.models;

import com.google.gson.annotations.SerializedName;

public class RightNavigationItem extends BusinessObject
{
    @SerializedName("name")
    private String name;

    @SerializedName("CommodityName")
    private String CommodityName;

    @SerializedName("IndexName")
    private String IndexName;

    @SerializedName("DateTime")
    private String DateTime;

    @SerializedName("Segment")
    private String Segment;

    @SerializedName("trend")
    private String trend;

    @SerializedName("Symbol")
    private String Symbol;

    @SerializedName("bidprice")
    private String bidprice;

    /**
     * The index value stays a String; callers parse it before comparing or formatting it as a
     * number.
     */
    @SerializedName("CurrentIndexValue")
    private String CurrentIndexValue;

    @SerializedName("NetChange")
    private String NetChange;

    @SerializedName("LastTradedPrice")
    private String LastTradedPrice;

    /**
     * Lowercase twin of the NetChange key. Gson matches names exactly, so this field is filled
     * only by netChange and is read through getNetChangeForForex.
     */
    @SerializedName("netChange")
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
