/*
 * Holds gifting allowance data read by Gson: the allowed and remaining gift counts as strings,
 * plus a flag saying whether gifting is permitted. As a Parcelable, it can be passed between
 * Android components.
 */
package com.et.reader.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GiftingData extends BusinessObject implements Parcelable {

    @SerializedName("totalGiftAllowed")
    private String totalGiftAllowed;
    @SerializedName("totalGiftRemaining")
    private String totalGiftRemaining;
    @SerializedName("canGift")
    private boolean canGift;

    /**
     * Reads the fields in the same order writeToParcel writes them: remaining, allowed, then the
     * flag. Changing one order without the other swaps the two counts.
     */
    public GiftingData(Parcel in) {
        this.totalGiftRemaining = in.readString();
        this.totalGiftAllowed = in.readString();
        // Any nonzero byte reads as true, and writeToParcel writes only 1 or 0.
        this.canGift = in.readByte() != 0;
    }

    public GiftingData () {

    }

    public static final Creator<GiftingData> CREATOR = new Creator<GiftingData>() {
        @Override
        public GiftingData createFromParcel(Parcel in) {
            return new GiftingData(in);
        }

        @Override
        public GiftingData[] newArray(int size) {
            return new GiftingData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTotalGiftRemaining() {
        return totalGiftRemaining;
    }

    public boolean isCanGift() {
        return canGift;
    }

    public String getTotalGiftAllowed() {
        return totalGiftAllowed;
    }

    public void setCanGift(boolean canGift) {
        this.canGift = canGift;
    }

    public void setTotalGiftAllowed(String totalGiftAllowed) {
        this.totalGiftAllowed = totalGiftAllowed;
    }

    public void setTotalGiftRemaining(String totalGiftRemaining) {
        this.totalGiftRemaining = totalGiftRemaining;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.totalGiftRemaining);
        parcel.writeString(this.totalGiftAllowed);
        // A boolean is stored as one byte, 1 for true and 0 for false.
        parcel.writeByte((byte) (this.canGift ? 1 : 0));
    }
}
