/*
 * One story entry inside a followed group, with each field bound by Gson to an explicit JSON key
 * and all values kept as strings.
 */
package com.et.prime.model.feed;

import com.google.gson.annotations.SerializedName;

public class FollowedNewsItemFeed {
    /**
     * The short keys "auid" and "auname" carry the author id and name.
     */
    @SerializedName("auid")
    private String authorId;
    @SerializedName("auname")
    private String authorName;
    /**
     * These annotations repeat the field names, so they keep the JSON keys fixed even if Gson is
     * configured with a naming policy other than identity.
     */
    @SerializedName("imageId")
    private String imageId;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("msid")
    private String msid;
    /**
     * Bound to "storyDate_Alt" and stored as received; no date parsing happens here, so the format
     * is whatever the response sends.
     */
    @SerializedName("storyDate_Alt")
    private String storyDate;
    @SerializedName("subject")
    private String subject;
    @SerializedName("webUrl")
    private String webUrl;

    public String getAuthorId() {
        return authorId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getImageId() {
        return imageId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMsid() {
        return msid;
    }

    public String getStoryDate() {
        return storyDate;
    }

    public String getSubject() {
        return subject;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMsid(String msid) {
        this.msid = msid;
    }

    public void setStoryDate(String storyDate) {
        this.storyDate = storyDate;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
