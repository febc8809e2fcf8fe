/*
 * Id of one dashboard entry, with an optional companyType set afterwards through setCompanyType.
 * Only id is written to the parcel, so companyType does not survive a parcel round trip.
 */
package com.et.search.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import unnamed.ParcelCreatorImpl;

public class DashboardPostItem implements Parcelable {

    @SerializedName("id")
    public String id;
    @SerializedName("companyType")
    public String companyType;

    public DashboardPostItem() {

    }

    public DashboardPostItem(String id) {
        this.id = id;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public static final Creator<DashboardPostItem> CREATOR = new ParcelCreatorImpl(7);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // companyType is not written, so it is lost when the item is parcelled.
        dest.writeString(id);
    }
}
