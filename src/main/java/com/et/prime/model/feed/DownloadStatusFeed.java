/*
 * Carries an array of msid strings; the getter returns the stored array itself.
 */
package com.et.prime.model.feed;

public class DownloadStatusFeed extends BaseFeed {
    private String[] msid;

    public String[] getMsid() {
        return msid;
    }

    public void setMsid(String[] msid) {
        this.msid = msid;
    }
}
