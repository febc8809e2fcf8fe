/*
 * Carries a single message string, read by Gson from the message key and passed between components
 * as a Parcelable that writes and reads that one string. With only a getter, no method of this
 * class changes the message after creation.
 */
package com.et.prime.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class GiftArticleData implements Parcelable{

    private String message;

    public String getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.message);
    }

    /**
     * Reads the single string written by writeToParcel; a null message reads back as null.
     */
    protected GiftArticleData(Parcel in) {
        this.message = in.readString();
    }

    public static final Parcelable.Creator<GiftArticleData> CREATOR = new Parcelable.Creator<GiftArticleData>() {
        @Override
        public GiftArticleData createFromParcel(Parcel source) {
            return new GiftArticleData(source);
        }

        @Override
        public GiftArticleData[] newArray(int size) {
            return new GiftArticleData[size];
        }
    };
}
