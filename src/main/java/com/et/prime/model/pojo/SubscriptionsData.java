/*
 * Carries a list of Subscription objects between Android components as a Parcelable. writeToParcel
 * flattens the list with writeTypedList, and the Parcel constructor, reached through CREATOR,
 * rebuilds it in the same typed-list form using Subscription.CREATOR.
 */
package com.et.prime.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SubscriptionsData implements Parcelable {
    private List<Subscription> subscriptions;

    public SubscriptionsData() {
    }

    public List<Subscription> getSubscriptions() {
        return subscriptions;
    }

    public void setSubscriptions(List<Subscription> subscriptions) {
        this.subscriptions = subscriptions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.subscriptions);
    }

    protected SubscriptionsData(Parcel in) {
        // A null list written by writeTypedList comes back as null here, not as an empty list.
        this.subscriptions = in.createTypedArrayList(Subscription.CREATOR);
    }

    public static final Creator<SubscriptionsData> CREATOR = new Creator<SubscriptionsData>() {
        @Override
        public SubscriptionsData createFromParcel(Parcel source) {
            return new SubscriptionsData(source);
        }

        @Override
        public SubscriptionsData[] newArray(int size) {
            return new SubscriptionsData[size];
        }
    };
}
