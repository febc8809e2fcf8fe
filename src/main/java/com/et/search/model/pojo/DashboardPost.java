package com.et.search.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.AlternateName;
import unnamed.ParcelCreatorImpl;

/**
 * Holds DashboardPostItem lists per category; every list is null until assigned.
 */
public class DashboardPost implements Parcelable {

    @AlternateName("commodities")
    public ArrayList<DashboardPostItem> commodities;
    @AlternateName("companies")
    public ArrayList<DashboardPostItem> companies;
    @AlternateName("currencies")
    public ArrayList<DashboardPostItem> currencies;
    @AlternateName("mutualFunds")
    public ArrayList<DashboardPostItem> mutualFunds;

    public DashboardPost() {

    }

    /**
     * The argument is ignored, so all four lists start null.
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
        // The write order is currencies, companies, mutualFunds, commodities, which differs from
        // Dashboard's order. A reader must follow this sequence.
        dest.writeTypedList(currencies);
        dest.writeTypedList(companies);
        dest.writeTypedList(mutualFunds);
        dest.writeTypedList(commodities);

    }
}
