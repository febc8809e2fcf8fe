/*
 * Response feed for a receipt upload, whose data field holds a Transcode object.
 */
package com.dortazo.et.model.feed;

import in.til.subscription.model.feed.BaseFeed;

import com.dortazo.et.model.pojo.Transcode;

public class ReceiptUploadFeed extends BaseFeed {

    private Transcode data;

    public Transcode getData() {
        return data;
    }
}
