/*
 * Holds a voucher's start date, plan duration and unit, plan name, creation date and code as
 * Strings parsed by Gson, and carries them through a Parcel in one fixed order.
 */
package com.et.prime.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SubscriptionVoucher implements Parcelable {

    /**
     * Each SerializedName value equals its field name. This pins the JSON key to that camelCase
     * name even if the Gson instance uses a different field naming policy.
     */
    @SerializedName(value = "voucherStartDate")
    private String voucherStartDate;
    @SerializedName(value = "planDuration")
    private String planDuration;
    @SerializedName(value = "planDurationUnit")
    private String planDurationUnit;
    @SerializedName(value = "planName")
    private String planName;
    @SerializedName(value = "createdOn")
    private String createdOn;
    @SerializedName(value = "voucherCode")
    private String voucherCode;

    /**
     * Reads the six Strings in the order writeToParcel writes them; a null written there reads
     * back as null.
     */
    protected SubscriptionVoucher(Parcel in) {
        voucherStartDate = in.readString();
        planDuration = in.readString();
        planDurationUnit = in.readString();
        planName = in.readString();
        createdOn = in.readString();
        voucherCode = in.readString();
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
     * The field order here must match the constructor, so adding a field means adding it at the
     * same position in both places.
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
}
