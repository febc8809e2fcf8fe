/*
 * Gson model for one photo entry. Besides plain getters and setters, getSlideShowItems wraps the
 * photo as a one-image slideshow so a slideshow viewer can show it. The annotated fields use
 * explicit JSON keys. The others are bound by their Java field names under Gson's default naming
 * or set through setters.
 */
package com.et.reader.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class PhotoItem extends BusinessObject {

    @SerializedName("PhotoCaption")
    private String PhotoCaption;

    @SerializedName("SlideshowlistURL")
    private String SlideshowlistURL;

    @SerializedName("SlideshowURL")
    private String SlideshowURL;

    /**
     * No annotation, so the JSON key is the field name itself under default Gson naming.
     */
    private int TotalCount;

    @SerializedName("SectionName")
    private String SectionName;

    @SerializedName("HeadLine")
    private String HeadLine;

    @SerializedName("WebURL")
    private String WebURL;

    @SerializedName("ImageId")
    private String ImageId;

    private int ImageCount;

    private String VideoURL;

    private String pcu;

    private String PicDate;

    private String SlideName;

    private String tn;

    private String SlideId;

    public String getPcu() {
        return pcu;
    }

    public String getVideoURL() {
        return VideoURL;
    }

    public String getPhotoCaption() {
        return PhotoCaption;
    }

    public void setPhotoCaption(String photoCaption) {
        PhotoCaption = photoCaption;
    }

    public String getSlideshowURL() {
        return SlideshowURL;
    }

    public String getSlideshowlistURL() {
        return SlideshowlistURL;
    }

    public void setSlideshowURL(String slideshowURL) {
        SlideshowURL = slideshowURL;
    }

    public void setSlideshowlistURL(String slideshowlistURL) {
        SlideshowlistURL = slideshowlistURL;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int totalCount) {
        TotalCount = totalCount;
    }

    public String getSectionName() {
        return SectionName;
    }

    public void setSectionName(String sectionName) {
        SectionName = sectionName;
    }

    public String getHeadLine() {
        return HeadLine;
    }

    public void setHeadLine(String headLine) {
        HeadLine = headLine;
    }

    public String getWebURL() {
        return WebURL;
    }

    public void setWebURL(String webURL) {
        WebURL = webURL;
    }

    public String getImageId() {
        return ImageId;
    }

    public void setImageId(String imageId) {
        ImageId = imageId;
    }

    public int getImageCount() {
        return ImageCount;
    }

    public void setImageCount(int imageCount) {
        ImageCount = imageCount;
    }

    public String getPicDate() {
        return PicDate;
    }

    public String getSlideName() {
        return SlideName;
    }

    public String getSlideId() {
        return SlideId;
    }

    public void setSlideId(String slideId) {
        SlideId = slideId;
    }

    public String getTn() {
        return tn;
    }


    /**
     * A photo's identity is its SlideId.
     */
    @Override
    public String getId() {
        return SlideId;
    }

    /**
     * Builds a fresh SlideshowItems on every call. Its id, date and name come from this photo, and
     * it always holds exactly one SlideshowItem with total "1" and position "0". The entry's image
     * URL is set from ImageId rather than a URL field, and later changes to this photo do not
     * reach objects already returned.
     */
    public SlideshowItems getSlideShowItems() {
        SlideshowItems slideshowItems = new SlideshowItems(0);
        slideshowItems.setId(SlideId);
        slideshowItems.setDate(PicDate);
        slideshowItems.setSlideName(SlideName);
        slideshowItems.setTotalImages(1 + "");
        SlideshowItem slideshowItem = new SlideshowItem(0);
        slideshowItem.setCaption(PhotoCaption);
        slideshowItem.setHeadLine(HeadLine);
        slideshowItem.setId(SlideId);
        slideshowItem.setWebUrl(WebURL);
        slideshowItem.setImageUrl(ImageId);
        slideshowItem.setPosition(0 + "");
        ArrayList<SlideshowItem> list = new ArrayList<>();
        list.add(slideshowItem);
        slideshowItems.setSlideshowItemsList(list);
        return slideshowItems;
    }
}
