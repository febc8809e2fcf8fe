/*
 * Maps one slide of an embedded slideshow with Gson: id, name, link, image path, caption and
 * headline. The link and image getters turn relative paths into absolute URLs, the link against
 * Defaults.baseUrl and the image against a fixed image host.
 */
package com.et.reader.models;

import android.text.TextUtils;

import unnamed.Defaults;
import com.google.gson.annotations.SerializedName;

public class EmbedSlideImage extends BusinessObject {


    @SerializedName("id")
    private String id;

    @SerializedName("slidename")
    private String slidename;

    @SerializedName("slideURL")
    private String slideURL;

    @SerializedName("im")
    private String im;


    @SerializedName("cap")
    private String cap;

    @SerializedName("hl")
    private String hl;

    @Override
    public final String getId() {
        return this.id;
    }

    public final String getSlideName() {
        return this.slidename;
    }

    /**
     * Prepends Defaults.baseUrl when the link is non-empty and does not start with http, and
     * writes the result back to the field, so later calls return it as is. For example, "/a.cms"
     * becomes baseUrl + "/a.cms". A null or empty link is returned unchanged.
     */
    public final String getSlideUrl() {
        if (!TextUtils.isEmpty(this.slideURL) && !this.slideURL.startsWith("http")) {
            this.slideURL = Defaults.baseUrl + this.slideURL;
        }
        return this.slideURL;
    }

    /**
     * Unlike getSlideUrl, this leaves the field untouched and builds the absolute URL again on
     * every call. Paths that already start with http, including https, pass through.
     */
    public final String getImageUrl() {

        if (!TextUtils.isEmpty(this.im) && !this.im.startsWith("http")) {
            return "https://img.etimg.com/" + this.im;
        }
        return this.im;
    }

    public final String getCaption() {
        return this.cap;
    }

    public final String getHeadline() {
        return this.hl;
    }

    public final void setSlideName(String value) {
        this.slidename = value;
    }
}
