/*
 * Holds a single message string with a getter and setter, parcelled as that one string. Its only
 * constructor is the protected Parcel one, which CREATOR calls to rebuild an instance. A null
 * message round-trips as null.
 */
package com.et.prime.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class GiftMap implements Parcelable {
    /**
     * The same single-string shape as GiftArticleData, but here the message can also be replaced
     * through setMessage.
     */
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.message);
    }

    protected GiftMap(Parcel in) {
        this.message = in.readString();
    }

    public static final Creator<GiftMap> CREATOR = new Creator<GiftMap>() {
        @Override
        public GiftMap createFromParcel(Parcel source) {
            return new GiftMap(source);
        }

        @Override
        public GiftMap[] newArray(int size) {
            return new GiftMap[size];
        }
    };
}
