/*
 * Wraps the JSON "list" of BasicItem entries for the forex category. The parcel constructor reads
 * back the typed list that writeToParcel writes, so the two must stay in step; a null list
 * round-trips as null.
 */
package com.et.search.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import unnamed.ParcelCreatorImpl;

public class Forex implements Parcelable {

    @SerializedName("list")
    private List<BasicItem> items = null;

    public Forex(Parcel in) {
        // Reads with BasicItem.CREATOR, matching the writeTypedList call in writeToParcel.
        items = in.createTypedArrayList(BasicItem.CREATOR);

    }

    public final List<BasicItem> getItems() {
        return items;
    }

    public static final Creator<Forex> CREATOR = new ParcelCreatorImpl(14);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(items);
    }
}
