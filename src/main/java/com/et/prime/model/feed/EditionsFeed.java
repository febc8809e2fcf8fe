/*
 * Holds the list of Edition objects from the data field of a response.
 */
package com.et.prime.model.feed;

import com.et.prime.model.pojo.Edition;

import java.util.List;

public class EditionsFeed extends BaseFeed {

    private List<Edition> data;

    public List<Edition> getData() {
        return data;
    }

    public void setData(List<Edition> data) {
        this.data = data;
    }
}
