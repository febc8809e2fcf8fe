/*
 * Carries one message string between Android components as a Parcelable. The CREATOR passes each
 * incoming parcel to the Parcel constructor, which must read back exactly what writeToParcel
 * writes, so a new field has to be added to both in the same position.
 */
package com.et.reader.models.prime;

import android.os.Parcel;
import android.os.Parcelable;

import com.et.reader.models.BusinessObject;

public class GiftArticleData extends BusinessObject implements Parcelable {

    public static final Parcelable.Creator<GiftArticleData> CREATOR = new Parcelable.Creator<GiftArticleData>() {
        public GiftArticleData createFromParcel(Parcel in) {
            return new GiftArticleData(in);
        }

        public GiftArticleData[] newArray(int size) {
            return new GiftArticleData[size];
        }
    };
    private String message;

    public GiftArticleData(Parcel in) {
        message = in.readString();
    }

    public String getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
    }
}
