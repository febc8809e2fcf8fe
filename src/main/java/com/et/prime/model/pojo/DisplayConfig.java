/*
 * Holds the string displayUpd together with a map from string keys to Display entries. As a
 * Parcelable it carries only displayUpd: writeToParcel writes that one string and the Parcel
 * constructor reads it back. A rebuilt instance therefore has a null map until setDisplayConfigMap
 * is called.
 */
package com.et.prime.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class DisplayConfig implements Parcelable {

    private String displayUpd;
    /**
     * The getter hands out this same map, so changes made through it change this object.
     */
    private HashMap<String, Display> displayConfigMap;

    public HashMap<String, Display> getDisplayConfigMap() {
        return displayConfigMap;
    }

    public String getDisplayUpd() {
        return displayUpd;
    }

    public void setDisplayConfigMap(HashMap<String, Display> displayConfigMap) {
        this.displayConfigMap = displayConfigMap;
    }

    public void setDisplayUpd(String displayUpd) {
        this.displayUpd = displayUpd;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One string per parcel; the Parcel constructor reads exactly one in return.
        dest.writeString(this.displayUpd);
    }

    public DisplayConfig() {
    }

    protected DisplayConfig(Parcel in) {
        this.displayUpd = in.readString();
    }

    public static final Parcelable.Creator<DisplayConfig> CREATOR = new Parcelable.Creator<DisplayConfig>() {
        @Override
        public DisplayConfig createFromParcel(Parcel source) {
            return new DisplayConfig(source);
        }

        @Override
        public DisplayConfig[] newArray(int size) {
            return new DisplayConfig[size];
        }
    };
}
