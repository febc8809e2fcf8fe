/*
 * Carries the commodity matches of a search result, filled by Gson from the "list" key and passed
 * between Android components as a Parcelable.
 */
package com.et.search.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/** The commodity section of the search results: its list of matches. */
public class Commodity implements Parcelable {

    @SerializedName("list")
    private List<CommodityItem> list = null;

    public Commodity(Parcel in) {
        // Must read exactly what writeToParcel writes, which is just the one typed list built with
        // CommodityItem.CREATOR.
        list = in.createTypedArrayList(CommodityItem.CREATOR);
    }

    public final List<CommodityItem> getList() {
        return list;
    }

    public static final Creator<Commodity> CREATOR = new Creator<Commodity>() {
        @Override
        public Commodity createFromParcel(Parcel in) {
            return new Commodity(in);
        }

        @Override
        public Commodity[] newArray(int size) {
            return new Commodity[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a null marker, and createTypedArrayList reads it back as null
        // rather than an empty list.
        dest.writeTypedList(list);
    }
}
