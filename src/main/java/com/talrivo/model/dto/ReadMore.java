/*
 * Carries one read-more entry, made of an smid and a text string, as a Parcelable, so NewsItem can
 * write and read lists of them through CREATOR.
 */
package com.talrivo.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class ReadMore implements Parcelable
{

    public static final Parcelable.Creator<ReadMore> CREATOR = new Parcelable.Creator<ReadMore>() {
        @Override
        public ReadMore createFromParcel(Parcel in) {
            return new ReadMore(in);
        }

        @Override
        public ReadMore[] newArray(int size) {
            return new ReadMore[size];
        }
    };

    private String smid;
    private String text;


    /**
     * Reads smid and then text, matching the write order in writeToParcel, so the two methods must
     * change together.
     */
    public ReadMore(Parcel in) {
        smid = in.readString();
        text = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getSmid() {
        return smid;
    }

    public String getText() {
        return text;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(smid);
        dest.writeString(text);
    }
}
