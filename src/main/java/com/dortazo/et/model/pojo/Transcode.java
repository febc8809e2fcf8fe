/*
 * Wraps a single string for passing through a Parcel; it is only created from a Parcel, through
 * CREATOR, and is only read afterwards.
 */
package com.dortazo.et.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class Transcode implements Parcelable {

    private String transcode;

    /**
     * Reads back the one string written by writeToParcel; a null value survives the round trip.
     */
    public Transcode(Parcel in) {
        transcode = in.readString();
    }

    public String getTranscode() {
        return transcode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transcode);
    }

    public static final Creator<Transcode> CREATOR = new Creator<Transcode>() {
        @Override
        public Transcode createFromParcel(Parcel in) {
            return new Transcode(in);
        }

        @Override
        public Transcode[] newArray(int size) {
            return new Transcode[size];
        }
    };
}
