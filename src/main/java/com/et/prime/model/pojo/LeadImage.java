/*
 * Describes a lead image as four strings: the image, an msid, a caption and an image credit. It
 * has no SerializedName annotations, so Gson takes the JSON keys from the field names as they
 * stand. The object moves between components as a Parcelable, and writeToParcel and the Parcel
 * constructor handle the four strings in the same order.
 */
package com.et.prime.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The only constructor is the protected Parcel one, so code outside this package or its subclasses
 * cannot call new LeadImage().
 */
public class LeadImage implements Parcelable {
    private String image;

    private String msid;

    private String caption;

    private String imageCredit;

    public String getCaption() {
        return caption;
    }

    public String getImage() {
        return image;
    }

    public String getImageCredit() {
        return imageCredit;
    }

    public String getMsid() {
        return msid;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageCredit(String imageCredit) {
        this.imageCredit = imageCredit;
    }

    public void setMsid(String msid) {
        this.msid = msid;
    }

    /**
     * The text starts with the literal label ClassPojo instead of the class name and lists all
     * four fields.
     */
    @Override
    public String toString() {
        return "ClassPojo [image = " + image + ", msid = " + msid + ", caption = " + caption + ", imageCredit = " + imageCredit + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The four strings are written in the order image, msid, caption, imageCredit, and the Parcel
     * constructor reads them in that same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.image);
        dest.writeString(this.msid);
        dest.writeString(this.caption);
        dest.writeString(this.imageCredit);
    }

    protected LeadImage(Parcel in) {
        this.image = in.readString();
        this.msid = in.readString();
        this.caption = in.readString();
        this.imageCredit = in.readString();
    }

    public static final Parcelable.Creator<LeadImage> CREATOR = new Parcelable.Creator<LeadImage>() {
        @Override
        public LeadImage createFromParcel(Parcel source) {
            return new LeadImage(source);
        }

        @Override
        public LeadImage[] newArray(int size) {
            return new LeadImage[size];
        }
    };
}
