package com.et.search.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AlternateName;

public class CommodityItem implements Parcelable {

    /**
     * The JSON key "nm" fills name. The other keys equal their field names, except "entitytype".
     */
    @AlternateName("nm")
    public String name;
    @AlternateName("symbol")
    public String symbol;
    @AlternateName("lastTradedPrice")
    public String lastTradedPrice;
    @AlternateName("netChange")
    public String netChange;
    @AlternateName("percentChange")
    public String percentChange;
    @AlternateName("dateTime")
    public String dateTime;
    @AlternateName("displayDateTime")
    public String displayDateTime;
    @AlternateName("expiryDate")
    public String expiryDate;
    @AlternateName("entitytype")
    public String entityType;
    @AlternateName("spotSymbol")
    public String spotSymbol;
    @AlternateName("priceQuotationUnit")
    public String priceQuotationUnit;

    public CommodityItem() {
    }

    /**
     * A commodity known only by its symbol and name, e.g. one restored from the recent searches.
     */
    public CommodityItem(String symbol, String name) {
        this.symbol = symbol;
        this.name = name;
    }

    public static final Creator<CommodityItem> CREATOR = new Creator<CommodityItem>() {
        @Override
        public CommodityItem createFromParcel(Parcel in) {
            // Reads name, then symbol, as writeToParcel writes them.
            String name = in.readString();
            return new CommodityItem(in.readString(), name);
        }

        @Override
        public CommodityItem[] newArray(int size) {
            return new CommodityItem[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Only name and symbol are parcelled, in this order. Any reader must consume exactly these
        // two strings, and the remaining fields do not survive a parcel round trip.
        dest.writeString(name);
        dest.writeString(symbol);
    }
}
