/*
 * Carries what one tracking call describes; IbeatManager.setValues checks the video detail,
 * slideshow item, list item and news item in that order and builds from the first non-null one.
 */
package com.et.reader.ibeat;

import com.et.reader.models.NewsItem;
import com.et.reader.models.VideoDetail;

public class IbeatModel {
    /**
     * Used as the tracked URL for video, slideshow and list views; article views use the news
     * item's getWu() value instead.
     */
    private String apiUrl;

    public String getApiUrl() {
        return apiUrl;
    }

    /**
     * When a video detail is also set, the video branch reads this too, for agency, tags and
     * category fallbacks.
     */
    private NewsItem newsItem;
    private IBeatListItem iBeatListItem;
    private IBeatSlideShowItem slideshowItem;

    public NewsItem getNewsItem() {
        return newsItem;
    }

    public IBeatSlideShowItem getSlideshowItem() {
        return slideshowItem;
    }

    public VideoDetail getVideoDetail() {
        return videoDetail;
    }

    public IBeatListItem getiBeatListItem() {
        return iBeatListItem;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public void setNewsItem(NewsItem newsItem) {
        this.newsItem = newsItem;
    }

    public void setSlideshowItem(IBeatSlideShowItem slideshowItem) {
        this.slideshowItem = slideshowItem;
    }

    public void setVideoDetail(VideoDetail videoDetail) {
        this.videoDetail = videoDetail;
    }

    public void setiBeatListItem(IBeatListItem iBeatListItem) {
        this.iBeatListItem = iBeatListItem;
    }

    private VideoDetail videoDetail;
}
