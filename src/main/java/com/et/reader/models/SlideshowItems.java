/*
 * Holds one slideshow group: its id, name, date, total count, links and the list of SlideshowItem
 * slides, read from the response key "SlideItem" or "webStoriesItem". getArrlistItem pushes the
 * group total into each slide before returning the list. getNextSlide, getPrevSlide and getSsu
 * make relative links absolute by prefixing BaseUrlConfig.baseUrl and storing the result.
 * getNewsItem wraps the group in a NewsItem that uses the slide template.
 */
package com.et.reader.models;

import android.text.TextUtils;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;
import unnamed.BaseUrlConfig;

public class SlideshowItems extends BusinessObject {

    private static final long serialVersionUID = 4736241040392896318L;

    /**
     * The response key grpid fills id. getId returns it, and getNewsItem copies it into both the
     * id and the slide group id of the NewsItem.
     */
    @SerializedName("grpid")
    private String id;

    @SerializedName("sn")
    private String sn;

    @SerializedName("da")
    private String da;
    @SerializedName("total")
    private String total;

    @SerializedName("wu")
    public String wu;

    @SerializedName(alternate = "webStoriesItem", value = "SlideItem")
    private ArrayList<SlideshowItem> slideshowItems;

    @SerializedName("bl")
    private String bl;

    @SerializedName("dtline")
    private String dtline;

    @SerializedName("ag")
    private String ag;


    @SerializedName("nextslide")
    private String nextSlide;

    @SerializedName("prevslide")
    private String prevSlide;


    @SerializedName("ssu")
    private String ssu;

    public SlideshowItems() {
    }

    public SlideshowItems(int i) {
    }

    public final String getAg() {
        return ag;
    }

    /**
     * Each call sets totalPages on every slide from total, but only when total is non-empty and
     * all digits. A total of "12" gives each slide 12, while "12+" or null leaves the slides
     * unchanged. getSlideshowItems returns the same list without this step. A digit string above
     * Integer.MAX_VALUE makes Integer.parseInt throw NumberFormatException.
     */
    @Override
    public final ArrayList<SlideshowItem> getArrlistItem() {

        if (slideshowItems != null && slideshowItems.size() > 0) {

            final int SIZE = slideshowItems.size();
            for (int i = 0; i < SIZE; i++) {
                String totalPages = total;
                if (!TextUtils.isEmpty(totalPages) && TextUtils.isDigitsOnly(totalPages)) {
                    slideshowItems.get(i).setTotalPages(Integer.parseInt(totalPages));
                }

            }
        }
        return slideshowItems;
    }

    public final String getBl() {
        return bl;
    }

    public final String getDa() {
        return da;
    }

    public final String getDateline() {
        return dtline;
    }

    @Override
    public final String getId() {
        return id;
    }

    /**
     * Reads the ssu field directly rather than through getSsu. The NewsItem therefore gets the
     * relative value unless getSsu ran earlier and stored the prefixed one. This object itself is
     * passed to setSlideshowItems.
     */
    public final NewsItem getNewsItem() {

        NewsItem newsItem = new NewsItem();
        newsItem.setId(id);
        newsItem.setTemplate("slide");
        newsItem.setSlideGrpId(id);
        newsItem.setSSU(ssu);
        newsItem.setSlideshowItems(this);

        return newsItem;
    }

    /**
     * A relative link gets BaseUrlConfig.baseUrl prefixed and the field is overwritten, so repeated
     * calls return the same absolute URL. Null or empty is returned unchanged.
     */
    public final String getNextSlide() {
        if (!TextUtils.isEmpty(nextSlide) && !nextSlide.startsWith("http")) {
            nextSlide = BaseUrlConfig.baseUrl + nextSlide;
        }
        return nextSlide;
    }

    public final String getPrevSlide() {
        if (!TextUtils.isEmpty(prevSlide) && !prevSlide.startsWith("http")) {
            prevSlide = BaseUrlConfig.baseUrl + prevSlide;
        }
        return prevSlide;
    }

    public final String getSlideName() {
        return sn;
    }

    public final ArrayList<SlideshowItem> getSlideshowItems() {
        return slideshowItems;
    }

    public final String getSsu() {

        if (!TextUtils.isEmpty(ssu) && !ssu.startsWith("http")) {
            ssu = BaseUrlConfig.baseUrl + ssu;
        }
        return ssu;
    }

    public final String getTotalImages() {
        return total;
    }

    /**
     * Unlike getSsu and getNextSlide, this returns wu with no prefixing; wu is also a public field
     * that callers can write directly.
     */
    public final String getWebUrl() {
        return wu;
    }

    public final void setDate(String date) {
        this.da = date;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setSlideName(String slideName) {
        this.sn = slideName;
    }

    public final void setSlideshowItemsList(ArrayList<SlideshowItem> slideshowItemsList) {
        this.slideshowItems = slideshowItemsList;
    }

    public final void setTotalImages(String totalImages) {
        this.total = totalImages;
    }
}
