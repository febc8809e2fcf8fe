package com.et.search.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * One search result or recent-search row: a company, mutual fund, commodity, forex pair, news or
 * prime story. The same object is the `searchitem` table row (see SearchItemDao_Impl): nm is the
 * `name` column, sectionType the `type` column and wu the `webUrl` column. The market fields
 * (lastTradedPrice, netChange, ...) are filled after the live quotes arrive and are not stored.
 */
public class BasicItem implements Parcelable {

    /**
     * Header text shown above the first row of a section, empty for the other rows.
     */
    public String sectionHead;
    @SerializedName("nm")
    public String nm;
    /**
     * Last time the row was opened, used to order and trim the recent searches.
     */
    public long timestamp;
    @SerializedName("id")
    public String id;
    @SerializedName("da")
    public String da;
    @SerializedName("im")
    public String im;
    @SerializedName("cmpType")
    public String cmpType;
    /**
     * One of company, mutualfund, commodity, forex, news, crypto or prime.
     */
    public String sectionType;
    @SerializedName("isPrime")
    public String isPrime;
    @SerializedName("wu")
    public String wu;
    @SerializedName("symbol")
    public String symbol;

    public String lastTradedPrice;
    public String netChange;
    public String perChange;
    /** Absolute price change (same value as netChange for commodities); not parcelled. */
    public String absoluteChange;
    public String date;
    public String volume;
    public String expiryDate;
    public String spotSymbol;
    public String currencyPairName;
    public String schemeId;
    public String vrRatings;

    public BasicItem() {
    }

    public BasicItem(String id, String nm) {
        this.id = id;
        this.nm = nm;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected BasicItem(Parcel in) {
        sectionHead = in.readString();
        nm = in.readString();
        timestamp = in.readLong();
        id = in.readString();
        da = in.readString();
        im = in.readString();
        cmpType = in.readString();
        sectionType = in.readString();
        isPrime = in.readString();
        wu = in.readString();
        symbol = in.readString();
    }

    public static final Creator<BasicItem> CREATOR = new Creator<BasicItem>() {
        @Override
        public BasicItem createFromParcel(Parcel in) {
            return new BasicItem(in);
        }

        @Override
        public BasicItem[] newArray(int size) {
            return new BasicItem[size];
        }
    };

    public void setId(String id) {
        this.id = id;
    }

    public void setNm(String nm) {
        this.nm = nm;
    }

    /**
     * Returns im unchanged when it is already a full URL, null when it is empty, and otherwise the
     * path appended to the image CDN base (the same rule as NewsItem.getImageUrl).
     */
    public String getIm() {
        if (!TextUtils.isEmpty(im) && im.startsWith("http")) {
            return im;
        }
        if (TextUtils.isEmpty(im)) {
            return null;
        }
        return "https://cdn.example/" + im;
    }

    /**
     * The feed marks prime stories with isPrime "1" (some feeds send "true").
     */
    public boolean checkIfPrime() {
        return "1".equals(isPrime) || "true".equalsIgnoreCase(isPrime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sectionHead);
        dest.writeString(nm);
        dest.writeLong(timestamp);
        dest.writeString(id);
        dest.writeString(da);
        dest.writeString(im);
        dest.writeString(cmpType);
        dest.writeString(sectionType);
        dest.writeString(isPrime);
        dest.writeString(wu);
        dest.writeString(symbol);
    }
}
