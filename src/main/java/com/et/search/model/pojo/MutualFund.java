/*
 * Wraps the JSON "list" of BasicItem entries for the mutual-fund category. The parcel constructor
 * reads back the typed list that writeToParcel writes; a null list round-trips as null.
 */
package com.et.search.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import unnamed.TypedParcelCreator;

public class MutualFund implements Parcelable {

    public MutualFund(Parcel in) {
        // Reads with BasicItem.CREATOR, matching writeToParcel.
        items = in.createTypedArrayList(BasicItem.CREATOR);

    }

    @SerializedName("list")
    private List<BasicItem> items = null;

    public final List<BasicItem> getItems() {
        return items;
    }

    public static final Creator<MutualFund> CREATOR = new TypedParcelCreator(13);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The single typed list here is all the parcel carries.
        dest.writeTypedList(items);
    }
}
