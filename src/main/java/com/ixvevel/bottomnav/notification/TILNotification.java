package com.ixvevel.bottomnav.notification;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Badge state of one bottom navigation tab (text and colors); the bar keeps one per tab and saves
 * them in its instance state.
 */
public class TILNotification implements Parcelable {

    public String text;
    public int textColor;
    public int backgroundColor;

    public TILNotification() {
    }

    protected TILNotification(Parcel in) {
        text = in.readString();
        textColor = in.readInt();
        backgroundColor = in.readInt();
    }

    /**
     * A new, empty list of tab badges.
     */
    public static ArrayList<TILNotification> createList() {
        return new ArrayList<>();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeInt(textColor);
        dest.writeInt(backgroundColor);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TILNotification> CREATOR = new Creator<TILNotification>() {
        @Override
        public TILNotification createFromParcel(Parcel in) {
            return new TILNotification(in);
        }

        @Override
        public TILNotification[] newArray(int size) {
            return new TILNotification[size];
        }
    };
}
