/*
 * Holds a filter's id and name and copies both through a Parcel, so that a parent parcel can carry
 * it.
 */
package com.et.prime.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A filter attached to a news item; it travels inside the News parcel.
 */
public class Filter implements Parcelable {
    private String id;
    private String name;

    public Filter() {
    }

    /**
     * Reads id and then name, the same order writeToParcel writes them; swapping either side would
     * swap the two values.
     */
    protected Filter(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
    }

    public static final Creator<Filter> CREATOR = new Creator<Filter>() {
        @Override
        public Filter createFromParcel(Parcel source) {
            return new Filter(source);
        }

        @Override
        public Filter[] newArray(int size) {
            return new Filter[size];
        }
    };
}
