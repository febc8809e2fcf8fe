/*
 * Carries a subscription user and a purchase record between Android components as a Parcelable; it
 * has no setters, so instances come only from a Parcel through CREATOR.
 */
package com.dortazo.et.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;
import in.til.subscription.model.pojo.SubscriptionUser;

public class SubscriptionSuccess implements Parcelable {

    private SubscriptionUser userDetail;

    private SubscriptionPurchase subscriptionDetail;

    /**
     * Reads the two nested parcelables in the order writeToParcel writes them, each with its own
     * class loader; swapping either side would make the user slot decode purchase data.
     */
    public SubscriptionSuccess(Parcel in) {
        userDetail = in.readParcelable(SubscriptionUser.class.getClassLoader());
        subscriptionDetail = in.readParcelable(SubscriptionPurchase.class.getClassLoader());
    }

    public SubscriptionPurchase getSubscription() {
        return subscriptionDetail;
    }

    public SubscriptionUser getUser() {
        return userDetail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(userDetail, flags);
        dest.writeParcelable(subscriptionDetail, flags);
    }

    public static final Creator<SubscriptionSuccess> CREATOR = new Creator<SubscriptionSuccess>() {
        @Override
        public SubscriptionSuccess createFromParcel(Parcel in) {
            return new SubscriptionSuccess(in);
        }

        @Override
        public SubscriptionSuccess[] newArray(int size) {
            return new SubscriptionSuccess[size];
        }
    };
}
