/*
 * Feed that wraps one VerifyDealCode in its data field, with a getter and a setter so the value
 * can be read or assigned directly.
 */
package com.dortazo.et.model.feed;

import in.til.subscription.model.feed.BaseFeed;

import com.dortazo.et.model.pojo.VerifyDealCode;

public class VerifyDealCodeFeed extends BaseFeed{
    private VerifyDealCode data;

    public VerifyDealCode getData() {
        return data;
    }

    public void setData(VerifyDealCode data) {
        this.data = data;
    }
}
