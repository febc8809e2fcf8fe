/*
 * Gift article response holding an int count, a GiftArticleData object and a message string.
 */
package com.et.prime.model.feed;

import com.et.prime.model.pojo.GiftArticleData;

public class GiftArticleFeed extends BaseFeed {
    /**
     * As an int, count reads 0 when the JSON key is missing, so zero does not tell an absent value
     * from an empty one.
     */
    private int count;
    private GiftArticleData data;
    private String message;

    public int getCount() {
        return count;
    }

    public GiftArticleData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(GiftArticleData data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
