/*
 * Holds the group subscription that Gson parses from a response's "data" key, as a
 * PrimeBusinessObject built by passing 0 to its constructor.
 */
package com.et.reader.models.prime;

import com.et.reader.models.PrimeBusinessObject;

import com.google.gson.annotations.SerializedName;

public class GroupSubscriptionFeed extends PrimeBusinessObject {

    @SerializedName("data")
    private GroupSubscription data;

    public GroupSubscriptionFeed() {
        super(0);
    }

    public final GroupSubscription getData() {
        return data;
    }

    public final void setData(GroupSubscription data) {
        this.data = data;
    }
}
