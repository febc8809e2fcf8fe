/*
 * Holds a TabData object and is marked Serializable, so Java serialization of a non-null data
 * field needs TabData to be Serializable as well.
 */
package com.et.prime.model.feed;

import com.et.prime.model.pojo.TabData;

import java.io.Serializable;

public class TabsFeed extends BaseFeed implements Serializable {
    private TabData data;

    public TabData getData() {
        return data;
    }
    public void setData(TabData data) {
        this.data = data;
    }
}
