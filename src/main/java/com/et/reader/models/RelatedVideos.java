/*
 * Mutable holder for one related video, with a getter and setter for each field. No field carries
 * @SerializedName, so any JSON binding depends on the raw field names, such as DetailFeed, hl and
 * Thumb, including their capitalization.
 */
package com.et.reader.models;

public class RelatedVideos extends BusinessObject {

    private String imageAgency;

    private String DetailFeed;

    private String hl;

    private String slidename;

    private String VideoCaption;

    private String Thumb;

    private String Type;

    public RelatedVideos() {}

    public final String getDetailFeed() {
        return DetailFeed;
    }

    /**
     * The headline is kept in the field hl, and setHeadline writes that same field.
     */
    public final String getHeadline() {
        return hl;
    }

    public final String getImageAgency() {
        return imageAgency;
    }

    public final String getSlidename() {
        return slidename;
    }

    public final String getThumb() {
        return Thumb;
    }

    public final String getType() {
        return Type;
    }

    public final String getVideoCaption() {
        return VideoCaption;
    }

    public final void setDetailFeed(String DetailFeed) {
        this.DetailFeed = DetailFeed;
    }

    public final void setHeadline(String hl) {
        this.hl = hl;
    }

    public final void setImageAgency(String imageAgency) {
        this.imageAgency = imageAgency;
    }

    public final void setSlidename(String slidename) {
        this.slidename = slidename;
    }

    public final void setThumb(String Thumb) {
        this.Thumb = Thumb;
    }

    public final void setType(String Type) {
        this.Type = Type;
    }

    public final void setVideoCaption(String VideoCaption) {
        this.VideoCaption = VideoCaption;
    }

    /**
     * Behaves like the no-argument constructor: the int is discarded and no field is set.
     */
    public RelatedVideos(int ignored) {}
}
