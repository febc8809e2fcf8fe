/*
 * Wraps one DisplayConfig object held in the data field, with a getter and setter.
 */
package com.et.prime.model.feed;

import com.et.prime.model.pojo.DisplayConfig;

public class DisplayConfigFeed extends BaseFeed {
    private DisplayConfig data;

    public DisplayConfig getData() {
        return data;
    }

    public void setData(DisplayConfig data) {
        this.data = data;
    }
}
