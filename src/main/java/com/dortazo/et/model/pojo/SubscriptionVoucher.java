/*
 * Holds voucher details as six strings, mapped from JSON keys by Gson and passed between
 * components as a Parcelable; the fields are read-only once the object exists.
 */
package com.dortazo.et.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SubscriptionVoucher implements Parcelable {

    /**
     * The date and duration values stay raw strings; nothing in this class parses them or converts
     * units.
     */
    @SerializedName("voucherStartDate")
    private String voucherStartDate;

    @SerializedName("planDuration")
    private String planDuration;

    @SerializedName("planDurationUnit")
    private String planDurationUnit;

    @SerializedName("planName")
    private String planName;

    @SerializedName("createdOn")
    private String createdOn;

    @SerializedName("voucherCode")
    private String voucherCode;

    /**
     * Reads the six strings in exactly the order writeToParcel writes them: start date, duration,
     * duration unit, plan name, creation time, code. All are plain strings, so a reorder on one
     * side would not fail but would put each value in the wrong field.
     */
    public SubscriptionVoucher(Parcel in) {
        voucherStartDate = in.readString();
        planDuration = in.readString();
        planDurationUnit = in.readString();
        planName = in.readString();
        createdOn = in.readString();
        voucherCode = in.readString();
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public String getPlanDuration() {
        return planDuration;
    }

    public String getPlanDurationUnit() {
        return planDurationUnit;
    }

    public String getPlanName() {
        return planName;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    public String getVoucherStartDate() {
        return voucherStartDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Null fields survive the round trip, since writeString and readString both carry null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(voucherStartDate);
        dest.writeString(planDuration);
        dest.writeString(planDurationUnit);
        dest.writeString(planName);
        dest.writeString(createdOn);
        dest.writeString(voucherCode);
    }

    public static final Creator<SubscriptionVoucher> CREATOR = new Creator<SubscriptionVoucher>() {
        @Override
        public SubscriptionVoucher createFromParcel(Parcel in) {
            return new SubscriptionVoucher(in);
        }

        @Override
        public SubscriptionVoucher[] newArray(int size) {
            return new SubscriptionVoucher[size];
        }
    };
}
