package com.sybezo.reader.model;

/**
 * One stored feed row: the feed text and the date it was saved.
 */
public class DBTableModelFeeds {

    private String feedstr;
    private String date;

    public String getFeedstr() {
        return feedstr;
    }

    public void setFeedstr(String feedstr) {
        this.feedstr = feedstr;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
