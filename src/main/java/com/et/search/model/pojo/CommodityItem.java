/*
 * Commodity quote mapped from JSON by Gson, with eleven string fields. Only name and symbol travel
 * through a Parcel: writeToParcel writes them in that order and CREATOR reads them back through
 * the two-argument constructor, so prices, dates and the other fields are null after a round trip.
 */
package com.et.search.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CommodityItem implements Parcelable {

    /**
     * JSON key "nm" maps to name.
     */
    @SerializedName("nm")
    public String name;
    @SerializedName("symbol")
    public String symbol;
    @SerializedName("lastTradedPrice")
    public String lastTradedPrice;
    @SerializedName("netChange")
    public String netChange;
    @SerializedName("percentChange")
    public String percentChange;
    @SerializedName("dateTime")
    public String dateTime;
    @SerializedName("displayDateTime")
    public String displayDateTime;
    @SerializedName("expiryDate")
    public String expiryDate;
    @SerializedName("entitytype")
    public String entityType;
    @SerializedName("spotSymbol")
    public String spotSymbol;
    @SerializedName("priceQuotationUnit")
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

    /**
     * Rebuilds through the two-argument constructor, so only name and symbol survive unparcelling.
     */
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
        // This order must match createFromParcel, which reads name first.
        dest.writeString(name);
        dest.writeString(symbol);
    }
}
