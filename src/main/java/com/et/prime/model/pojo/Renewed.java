/*
 * Holds one renewal record as six strings mapped from snake_case JSON keys and carried across
 * Android components as a Parcelable. writeToParcel and the Parcel constructor handle the fields
 * in the same order.
 */
package com.et.prime.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Renewed implements Parcelable {
    private String duration;
    /**
     * Gson reads and writes these fields under the snake_case keys given, while duration has no
     * annotation and so uses Gson's field naming.
     */
    @SerializedName("plan_name")
    private String planName;
    @SerializedName("duration_unit")
    private String durationUnit;
    @SerializedName("payment_mode")
    private String paymentMode;
    @SerializedName("purchase_date")
    private String purchaseDate;
    @SerializedName("expiry_date")
    private String expiryDate;

    /**
     * Reads the six strings by position in the order writeToParcel writes them, duration first and
     * expiryDate last; a null comes back as null.
     */
    protected Renewed(Parcel in) {
        duration = in.readString();
        planName = in.readString();
        durationUnit = in.readString();
        paymentMode = in.readString();
        purchaseDate = in.readString();
        expiryDate = in.readString();
    }

    public static final Creator<Renewed> CREATOR = new Creator<Renewed>() {
        @Override
        public Renewed createFromParcel(Parcel in) {
            return new Renewed(in);
        }

        @Override
        public Renewed[] newArray(int size) {
            return new Renewed[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(duration);
        parcel.writeString(planName);
        parcel.writeString(durationUnit);
        parcel.writeString(paymentMode);
        parcel.writeString(purchaseDate);
        parcel.writeString(expiryDate);
    }
}
