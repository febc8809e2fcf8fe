/*
 * Holds one News item with its msid and an int news type, plus a last-modified timestamp, as a
 * plain bean whose getters and setters do no checks.
 */
package com.et.prime.database.model;

import com.et.prime.model.pojo.News;

public class OfflineNews {
    private News news;
    String msid;

    public int getNewsType() {
        return newsType;
    }

    public void setNewsType(int newsType) {
        this.newsType = newsType;
    }

    private int newsType;

    /**
     * Defaults to the creation time in epoch milliseconds, so an object that is never given a time
     * still carries one.
     */
    private long lastModifiedTime = System.currentTimeMillis();

    public long getLastModifiedTime() {
        return lastModifiedTime;
    }

    public void setLastModifiedTime(long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    public String getMsid() {
        return msid;
    }

    public void setMsid(String msid) {
        this.msid = msid;
    }

    public News getNews() {
        return news;
    }

    public void setNews(News news) {
        this.news = news;
    }
}
