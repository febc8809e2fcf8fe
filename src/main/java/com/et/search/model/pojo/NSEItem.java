package com.et.search.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AlternateName;
import unnamed.TypedParcelCreator;

/**
 * Live quote of a company in the search dashboard. Matched to a feed item by companyId and
 * companyType ("equity"/"dvr").
 */
public class NSEItem implements Parcelable {

    @AlternateName("companyId")
    private String companyId;
    @AlternateName("companyType")
    private String companyType;
    @AlternateName("companyTypeLang")
    private String companyTypeLang;
    @AlternateName("change")
    private String change;
    @AlternateName("percentChange")
    private String percentChange;
    @AlternateName("lastTradedPrice")
    private String lastTradedPrice;
    @AlternateName("dateTime")
    private String dateTime;
    @AlternateName("volumeInK")
    private String volumeInK;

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

    public final String getVolumeInK() {
        return volumeInK;
    }

    public static final Creator<NSEItem> CREATOR = new TypedParcelCreator(15);

    @Override
    public final int describeContents() {
        return 0;
    }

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
