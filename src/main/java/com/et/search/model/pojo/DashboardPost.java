/*
 * Request body listing ids grouped as commodities, companies, currencies and mutualFunds. Neither
 * constructor creates the lists, so callers fill the public fields directly. writeToParcel writes
 * currencies, companies, mutualFunds and then commodities, an order that differs from the field
 * order and that any reader must follow.
 */
package com.et.search.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;
import unnamed.ParcelCreatorImpl;

public class DashboardPost implements Parcelable {

    @SerializedName("commodities")
    public ArrayList<DashboardPostItem> commodities;
    @SerializedName("companies")
    public ArrayList<DashboardPostItem> companies;
    @SerializedName("currencies")
    public ArrayList<DashboardPostItem> currencies;
    @SerializedName("mutualFunds")
    public ArrayList<DashboardPostItem> mutualFunds;

    public DashboardPost() {

    }

    /**
     * Like the no-argument constructor, this leaves every list null.
     */
    public DashboardPost(int i) {

    }

    public static final Creator<DashboardPost> CREATOR = new ParcelCreatorImpl(6);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Order here is currencies, companies, mutualFunds, commodities, not the order the fields
        // are declared in.
        dest.writeTypedList(currencies);
        dest.writeTypedList(companies);
        dest.writeTypedList(mutualFunds);
        dest.writeTypedList(commodities);

    }
}
