package com.et.reader.models.prime;

import com.et.reader.models.PrimeBusinessObject;

import unnamed.AlternateName;

/**
 * Wraps a single GroupSubscription read from the "data" key. The field is null until it is set.
 */
public class GroupSubscriptionFeed extends PrimeBusinessObject {

    @AlternateName("data")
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
