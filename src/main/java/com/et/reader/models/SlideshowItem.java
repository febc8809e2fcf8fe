/*
 * Holds one slide of a slideshow as read from a response: caption, headline, date, images in three
 * sizes, a video link and a web link, each filled from the short key in its SerializedName
 * annotation. getImageUrl and getWebUrl turn a relative value into an absolute one and write the
 * result back into the field, so the first call changes what later calls return. slideName and
 * totalPages are not read from the response; SlideshowItems.getArrlistItem fills totalPages from
 * the group's total.
 */
package com.et.reader.models;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import unnamed.BaseUrlConfig;

public class SlideshowItem extends BusinessObject {

    private static final long serialVersionUID = -7606935119148866111L;

    @SerializedName("cn")
    private String cn;

    @SerializedName("pos")
    private String pos;

    @SerializedName("wu")
    private String wu;

    @SerializedName("da")
    private String date;

    @SerializedName("ga")
    private String ga;

    /**
     * The response key sv fills template, which getTemplate and setTemplate read and write.
     */
    @SerializedName("sv")
    private String template;

    @SerializedName("hl")
    private String hl;

    @SerializedName("mainSlide")
    private String mainSlide;

    @SerializedName("im")
    private String im;

    @SerializedName("im_2x")
    private String im_2x;

    @SerializedName("im_3x")
    private String im_3x;

    @SerializedName("id")
    private String id;
    @SerializedName("vdu")
    private String vdu;
    @SerializedName("ag")
    private String agencyOnImage;


    /**
     * Transient, so both Java serialization and Gson's default settings skip it; it only ever
     * holds what setSlideName writes.
     */
    private transient String slideName;

    /**
     * Also transient, and 0 until setTotalPages runs. SlideshowItems.getArrlistItem calls that
     * setter on every slide when the group total is a digit string, so a total of "8" gives 8.
     */
    private transient int totalPages;

    private String ssu;


    public SlideshowItem() {
    }

    public SlideshowItem(int i) {
    }

    public final String getAgencyOnImage() {
        return agencyOnImage;
    }

    public final String getCaption() {
        return cn;
    }

    public final String getDate() {
        return date;
    }

    public final String getGA() {
        return ga;
    }

    public final String getHeadline() {
        return hl;
    }

    @Override
    public final String getId() {
        return id;
    }

    public final String getIm_2x() {
        return im_2x;
    }

    public final String getIm_3x() {
        return im_3x;
    }

    /**
     * A non-empty value that does not start with "http" gets the fixed image host prefixed and is
     * written back to im, so "a/b.jpg" becomes host + "a/b.jpg". Null, empty or absolute values
     * are returned as they are. The test is a plain prefix check, so a value such as "httpx"
     * counts as absolute.
     */
    public final String getImageUrl() {
        if (!TextUtils.isEmpty(im) && !im.startsWith("http")) {
            im = "https://images.example/" + im;
        }

        return im;
    }

    public final String getMainSlide() {
        return mainSlide;
    }

    public final String getPosition() {
        return pos;
    }

    public final String getSlideName() {
        return slideName;
    }

    public final String getTemplate() {
        return template;
    }

    public final int getTotalPages() {
        return totalPages;
    }

    public final String getVideoUrl() {
        return vdu;
    }


    /**
     * Same rewrite as getImageUrl, but against BaseUrlConfig.baseUrl: "abc.cms" becomes baseUrl +
     * "abc.cms". Because wu is overwritten, a later setWebUrl can put a relative path back.
     */
    public final String getWebUrl() {
        if (!TextUtils.isEmpty(wu) && !wu.startsWith("http")) {
            wu = BaseUrlConfig.baseUrl + wu;
        }
        return wu;
    }


    public final void setCaption(String caption) {
        this.cn = caption;
    }

    public final void setHeadLine(String headLine) {
        this.hl = headLine;
    }

    public final void setId(String id) {
        this.id = id;
    }

    /**
     * Stores the value raw; the prefix is only added on the next getImageUrl call.
     */
    public final void setImageUrl(String imageUrl) {
        this.im = imageUrl;
    }

    public final void setPosition(String position) {
        this.pos = position;
    }

    public final void setSlideName(String name) {
        this.slideName = name;
    }

    public final void setTemplate(String template) {
        this.template = template;
    }

    public final void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public final void setWebUrl(String url) {
        this.wu = url;
    }
}
