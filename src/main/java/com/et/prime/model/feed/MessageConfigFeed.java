/*
 * Wraps one MessageConfigData object held in the data field, with a plain getter and setter.
 */
package com.et.prime.model.feed;

import com.et.prime.model.pojo.MessageConfigData;

public class MessageConfigFeed extends BaseFeed {
    private MessageConfigData data;

    public MessageConfigData getData() {
        return data;
    }

    public void setData(MessageConfigData data) {
        this.data = data;
    }
}
