/*
 * Gson model for one recommended media item (story, slideshow, video or podcast). Its getters
 * change some raw values on the way out: image URLs are made absolute and given a size query, the
 * detail URL is made absolute or replaced by mediaText for podcasts, and the server entity type is
 * mapped to a short category.
 */
package com.et.reader.models;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import unnamed.BaseUrlConfig;

public class RMMList extends BusinessObject {

    @SerializedName("storyDate")
    private String storyDate;

    @SerializedName("slideCount")
    private String slideCount;

    @SerializedName("duration")
    private String duration;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("msid")
    private String msid;

    @SerializedName("slikeId")
    private String slikeId;

    @SerializedName("subject")
    private String subject;

    @SerializedName("synopsis")
    private String synopsis;

    @SerializedName("groupId")
    private String groupId;

    @SerializedName("mediaDetailUrl")
    private String mediaDetailUrl;

    @SerializedName("mediaText")
    private String mediaText;

    @SerializedName("entityType")
    private String entityType;

    @SerializedName("gaUrl")
    private String gaUrl;

    public String getGaUrl() {
        return gaUrl;
    }

    public String getSlideCount() {
        return slideCount;
    }


    public String getMsid() {
        return msid;
    }

    public String getStoryDate() {
        return storyDate;
    }

    public String getSynopsis() {
        return synopsis;
    }

    /**
     * A non-empty relative path gets the fixed image host in front. Then "width=300&height=225" is
     * appended unless "width" already appears, joined with "&" if a "?" exists and "?" otherwise.
     * For example "a.jpg" becomes host + "a.jpg?width=300&height=225". The result is stored back,
     * so later calls return it unchanged.
     */
    public String getImageUrl() {
        if (!TextUtils.isEmpty(imageUrl)) {
            if (!imageUrl.startsWith("http")) {
                imageUrl = "https://img.news.example/" + imageUrl;
            }
            if (!imageUrl.contains("width")) {
                imageUrl = imageUrl + (imageUrl.contains("?") ? "&" : "?") + "width=300&height=225";
            }
        }
        return imageUrl;
    }

    public String getSubject() {
        return subject;
    }

    public String getSlikeId() {
        return slikeId;
    }

    public String getDuration() {
        return duration;
    }

    public String getGroupId() {
        return groupId;
    }

    /**
     * For podcasts the getter returns mediaText as is, without baseUrl prefixing. Otherwise a
     * relative path gets baseUrl in front and the result is stored back.
     */
    public String getMediaDetailUrl() {
        if("Podcast".equalsIgnoreCase(getEntityType())){
            return mediaText;
        }
        if(!TextUtils.isEmpty(mediaDetailUrl) && !mediaDetailUrl.startsWith("http")){
            mediaDetailUrl = BaseUrlConfig.baseUrl +mediaDetailUrl;
        }
        return mediaDetailUrl;
    }

    /**
     * Maps the raw type with case-sensitive matching: PHOTOGALLERYSLIDESHOWSECTION gives "slide",
     * MEDIAVIDEO gives "video" and MEDIAAUDIO gives "Podcast". Null or any other value, such as
     * "mediavideo", gives "ALL".
     */
    public String getEntityType() {
        if (entityType == null) {
            return "ALL";
        }
        switch (entityType) {
            case "PHOTOGALLERYSLIDESHOWSECTION":
                return "slide";
            case "MEDIAVIDEO":
                return "video";
            case "MEDIAAUDIO":
                return "Podcast";
            default:
                return "ALL";
        }
    }

    public String getMediaText() {
        return mediaText;
    }
}
