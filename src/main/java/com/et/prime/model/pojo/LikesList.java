/*
 * Declares an entry type with no fields, so its Parcel methods write and read nothing and a round
 * trip gives back a fresh, empty instance.
 */
package com.et.prime.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class LikesList implements Parcelable{

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public LikesList() {
    }

    protected LikesList(Parcel in) {
    }

    public static final Parcelable.Creator<LikesList> CREATOR = new Parcelable.Creator<LikesList>() {
        @Override
        public LikesList createFromParcel(Parcel source) {
            return new LikesList(source);
        }

        @Override
        public LikesList[] newArray(int size) {
            return new LikesList[size];
        }
    };
}
