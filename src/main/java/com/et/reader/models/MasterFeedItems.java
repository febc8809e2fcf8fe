package com.et.reader.models;

import com.google.gson.annotations.SerializedName;

/**
 * The master feed, fetched first at start: it holds the url of the root feed (root), which in
 * turn lists every other feed. It is kept in preferences ("master_feed_items") between runs.
 */
public class MasterFeedItems extends BusinessObject {

    @SerializedName("root")
    private String root;

    // Update stamp of the root feed, sent with the root feed request.
    @SerializedName("root_upd")
    private String rootUpd;

    public String getRoot() {
        return root;
    }

    public void setRoot(String root) {
        this.root = root;
    }

    public String getRootUpd() {
        return rootUpd;
    }

    public void setRootUpd(String rootUpd) {
        this.rootUpd = rootUpd;
    }
}
