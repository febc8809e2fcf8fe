/*
 * Moves the company matches between Gson and Android parcels: Gson fills list from the "list" key,
 * and writeToParcel and the Parcel constructor pass the same list through a Parcel.
 */
package com.et.search.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/** The company section of the search results: its list of matches. */
public class Company implements Parcelable {

    @SerializedName("list")
    private List<BasicItem> list = null;

    /**
     * Reads back what writeToParcel writes, building each element with BasicItem.CREATOR; a list
     * written as null comes back null.
     */
    public Company(Parcel in) {
        list = in.createTypedArrayList(BasicItem.CREATOR);
    }

    public final List<BasicItem> getList() {
        return list;
    }

    public static final Creator<Company> CREATOR = new Creator<Company>() {
        @Override
        public Company createFromParcel(Parcel in) {
            return new Company(in);
        }

        @Override
        public Company[] newArray(int size) {
            return new Company[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(list);
    }
}
