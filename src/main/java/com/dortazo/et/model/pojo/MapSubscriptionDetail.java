/*
 * Carries a user's mapped subscription details: status, transaction type, price, trial and
 * recurring flags, and the purchase, start, expiry and next-billing dates. SerializedName maps the
 * four date fields to snake_case JSON keys, while the other fields use their own names. The class
 * moves between Android components as a Parcelable, and its parcel constructor and writeToParcel
 * share one field order.
 */
package com.dortazo.et.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MapSubscriptionDetail implements Parcelable {
    private String subscriptionStatus;
    private String transactionType;
    private int planPrice;
    private boolean trialAvailable;
    @SerializedName("purchase_date")
    private String purchaseDate;
    @SerializedName("start_date")
    private String startDate;
    @SerializedName("expiry_date")
    private String expiryDate;
    private boolean recurring;
    @SerializedName("next_billing_date")
    private String nextBillingDate;


    /**
     * Nine reads in the same order as the nine writes in writeToParcel; changing one side alone
     * shifts every later field.
     */
    public MapSubscriptionDetail(Parcel in) {
        subscriptionStatus = in.readString();
        transactionType = in.readString();
        planPrice = in.readInt();
        // Each boolean is stored as one byte: any nonzero byte reads as true, which matches
        // writeToParcel writing 1 for true and 0 for false.
        trialAvailable = in.readByte() != 0;
        purchaseDate = in.readString();
        startDate = in.readString();
        expiryDate = in.readString();
        recurring = in.readByte() != 0;
        nextBillingDate = in.readString();
    }

    public static final Creator<MapSubscriptionDetail> CREATOR = new Creator<MapSubscriptionDetail>() {
        @Override
        public MapSubscriptionDetail createFromParcel(Parcel in) {
            return new MapSubscriptionDetail(in);
        }

        @Override
        public MapSubscriptionDetail[] newArray(int size) {
            return new MapSubscriptionDetail[size];
        }
    };

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getNextBillingDate() {
        return nextBillingDate;
    }

    public int getPlanPrice() {
        return planPrice;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getSubscriptionStatus() {
        return subscriptionStatus;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public boolean isRecurring() {
        return recurring;
    }

    public boolean isTrialAvailable() {
        return trialAvailable;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(subscriptionStatus);
        parcel.writeString(transactionType);
        // planPrice goes out as an int, which readInt in the parcel constructor expects at the
        // same position.
        parcel.writeInt(planPrice);
        parcel.writeByte((byte) (trialAvailable ? 1 : 0));
        parcel.writeString(purchaseDate);
        parcel.writeString(startDate);
        parcel.writeString(expiryDate);
        parcel.writeByte((byte) (recurring ? 1 : 0));
        parcel.writeString(nextBillingDate);
    }
}
