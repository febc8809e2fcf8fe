/*
 * Holds one company's live quote from the dashboard response. Gson fills the private fields by
 * their JSON keys, and other code reads them only through the getters; with no setters, the values
 * change only by parsing or unparcelling. The eight strings travel as a Parcelable whose write
 * order and read order must stay identical.
 */
package com.et.search.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import unnamed.TypedParcelCreator;

/**
 * Live quote of a company in the search dashboard. Matched to a feed item by companyId and
 * companyType ("equity"/"dvr").
 */
public class NSEItem implements Parcelable {

    @SerializedName("companyId")
    private String companyId;
    @SerializedName("companyType")
    private String companyType;
    @SerializedName("companyTypeLang")
    private String companyTypeLang;
    @SerializedName("change")
    private String change;
    @SerializedName("percentChange")
    private String percentChange;
    @SerializedName("lastTradedPrice")
    private String lastTradedPrice;
    @SerializedName("dateTime")
    private String dateTime;
    @SerializedName("volumeInK")
    private String volumeInK;

    /**
     * Gson builds the object through this constructor before setting the fields by reflection.
     */
    public NSEItem() {
    }

    /** Reads the fields in writeToParcel's order. */
    public NSEItem(Parcel in) {
        companyId = in.readString();
        companyType = in.readString();
        companyTypeLang = in.readString();
        change = in.readString();
        percentChange = in.readString();
        lastTradedPrice = in.readString();
        dateTime = in.readString();
        volumeInK = in.readString();
    }

    public final String getCompanyId() {
        return companyId;
    }

    public final String getCompanyType() {
        return companyType;
    }

    public final String getCompanyTypeLang() {
        return companyTypeLang;
    }

    public final String getChange() {
        return change;
    }

    public final String getPercentChange() {
        return percentChange;
    }

    public final String getLastTradedPrice() {
        return lastTradedPrice;
    }

    public final String getDateTime() {
        return dateTime;
    }

    /**
     * Volume is kept as the server's text, with no scaling here.
     */
    public final String getVolumeInK() {
        return volumeInK;
    }

    public static final Creator<NSEItem> CREATOR = new TypedParcelCreator(15);

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The eight writes mirror the eight reads in the Parcel constructor. Inserting a field in one
     * place but not the other misaligns every field after it.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(companyId);
        dest.writeString(companyType);
        dest.writeString(companyTypeLang);
        dest.writeString(change);
        dest.writeString(percentChange);
        dest.writeString(lastTradedPrice);
        dest.writeString(dateTime);
        dest.writeString(volumeInK);
    }
}
