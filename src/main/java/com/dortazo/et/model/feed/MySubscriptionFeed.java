/*
 * Holds a list of subscription plans and carries it between Android components as a Parcelable.
 * writeToParcel writes only the list. The Parcel constructor reads the list back with
 * SubscriptionPlan.CREATOR, so the two must keep the same layout. Nothing else, including state in
 * BaseFeed, travels with the parcel.
 */
package com.dortazo.et.model.feed;

import in.til.subscription.model.feed.BaseFeed;

import android.os.Parcel;
import android.os.Parcelable;

import com.dortazo.et.model.pojo.SubscriptionPlan;

import java.util.List;

public class MySubscriptionFeed extends BaseFeed implements Parcelable {

    public List<SubscriptionPlan> getData() {
        return data;
    }

    public void setData(List<SubscriptionPlan> data) {
        this.data = data;
    }

    private List<SubscriptionPlan> data;

    /**
     * Leaves data null until setData is called.
     */
    public MySubscriptionFeed() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as length -1, and createTypedArrayList returns null for it, so
        // null survives the round trip.
        dest.writeTypedList(this.data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls this creator to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<MySubscriptionFeed> CREATOR = new Parcelable.Creator<MySubscriptionFeed>() {
        @Override
        public MySubscriptionFeed createFromParcel(Parcel source) {
            return new MySubscriptionFeed(source);
        }

        @Override
        public MySubscriptionFeed[] newArray(int size) {
            return new MySubscriptionFeed[size];
        }
    };

    public MySubscriptionFeed(Parcel in) {
        this.data = in.createTypedArrayList(SubscriptionPlan.CREATOR);
    }
}
