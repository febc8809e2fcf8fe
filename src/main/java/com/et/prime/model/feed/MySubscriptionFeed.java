/*
 * Subscription list plus message that can also travel between Android components as a Parcelable,
 * writing and reading the same two fields in the same order.
 */
package com.et.prime.model.feed;

import android.os.Parcel;
import android.os.Parcelable;

import com.et.prime.model.pojo.Subscription;

import java.util.List;

public class MySubscriptionFeed extends BaseFeed implements Parcelable {
    public static final Creator<MySubscriptionFeed> CREATOR = new Creator<MySubscriptionFeed>() {
        @Override
        public MySubscriptionFeed createFromParcel(Parcel in) {
            return new MySubscriptionFeed(in);
        }

        @Override
        public MySubscriptionFeed[] newArray(int size) {
            return new MySubscriptionFeed[size];
        }
    };

    /**
     * Reads fields in the order writeToParcel writes them, typed list then string; reordering
     * either side corrupts the rebuilt object.
     */
    protected MySubscriptionFeed(Parcel in) {
        // A null list written by writeTypedList comes back as null here, not as an empty list.
        data = in.createTypedArrayList(Subscription.CREATOR);
        message = in.readString();
    }

    private List<Subscription> data;
    private String message;

    public List<Subscription> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setData(List<Subscription> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public MySubscriptionFeed() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(data);
        dest.writeString(message);
    }
}
