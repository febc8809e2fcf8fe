/*
 * Result of cancelling a subscription: expiry date, trial end date and status as strings, plus a
 * refund amount, passed between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel handle the four fields in the same order, and unparcelling depends on that. Only
 * the Parcel constructor exists, so code that builds the object any other way cannot pass it a
 * value to start from.
 */
package com.dortazo.et.model.feed;

import in.til.subscription.model.feed.BaseFeed;

import android.os.Parcel;
import android.os.Parcelable;

public class SubscriptionCancellationFeed extends BaseFeed implements Parcelable {

    /**
     * The dates are kept as plain strings and nothing here parses them.
     */
    private String expiryDate, trialEndDate,subscriptionStatus;
    private double refundAmount;

    /**
     * Reads in the order they were written: expiry, trial end, refund, status. Reordering only one
     * side would read the double's bytes as part of a string.
     */
    public SubscriptionCancellationFeed(Parcel source) {
        this.expiryDate = source.readString();
        this.trialEndDate = source.readString();
        this.refundAmount = source.readDouble();
        this.subscriptionStatus = source.readString();
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public String getSubscriptionStatus() {
        return subscriptionStatus;
    }

    public String getTrialEndDate() {
        return trialEndDate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.expiryDate);
        dest.writeString(this.trialEndDate);
        // The double sits between the second and third strings, and the constructor expects it
        // exactly there.
        dest.writeDouble(this.refundAmount);
        dest.writeString(this.subscriptionStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls this creator to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<SubscriptionCancellationFeed> CREATOR = new Parcelable.Creator<SubscriptionCancellationFeed>() {
        @Override
        public SubscriptionCancellationFeed createFromParcel(Parcel source) {
            return new SubscriptionCancellationFeed(source);
        }

        @Override
        public SubscriptionCancellationFeed[] newArray(int size) {
            return new SubscriptionCancellationFeed[size];
        }
    };
}
