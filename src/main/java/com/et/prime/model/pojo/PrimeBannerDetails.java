/*
 * Holds a set of banner settings as twelve nullable strings, filled through the no-argument
 * constructor and setters and moved between Android components as a Parcelable. writeToParcel
 * emits the twelve fields in one fixed sequence, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same sequence, so both must change together. No field is parsed
 * or checked, and dimension and URL values stay as raw strings.
 */
package com.et.prime.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class PrimeBannerDetails implements Parcelable {
    /**
     * All twelve fields stay null until set, and a null survives a parcel round trip as null.
     */
    private String homeBannerUrl;
    private String homeBannerDimension;
    private String storyDetailBannerHeader;
    private String storyDetailBannerSubHeader;
    private String storyDetailBannerUrl;
    private String tncUrl;
    private String nativePlanBanner;
    private String nativePlanBannerDimension;
    private String primePlanBanner;
    private String primePlanBannerDimension;
    private String primePlanBannerTnC;
    private String nativePlanBannerTnC;

    /**
     * Leaves every field null; callers fill the object through the setters.
     */
    public PrimeBannerDetails() {
    }

    /**
     * Reads twelve strings by position: the first becomes homeBannerUrl, the sixth tncUrl and the
     * last nativePlanBannerTnC. The prime TnC field is read before the native one. That matches
     * the field declarations and writeToParcel but not the alphabetical order of the accessors, so
     * copy the sequence from writeToParcel when adding a field.
     */
    protected PrimeBannerDetails(Parcel in) {
        homeBannerUrl = in.readString();
        homeBannerDimension = in.readString();
        storyDetailBannerHeader = in.readString();
        storyDetailBannerSubHeader = in.readString();
        storyDetailBannerUrl = in.readString();
        tncUrl = in.readString();
        nativePlanBanner = in.readString();
        nativePlanBannerDimension = in.readString();
        primePlanBanner = in.readString();
        primePlanBannerDimension = in.readString();
        primePlanBannerTnC = in.readString();
        nativePlanBannerTnC = in.readString();
    }

    /**
     * Lets the framework rebuild instances and typed arrays. createFromParcel delegates to the
     * Parcel constructor, and newArray returns nulls of the given size.
     */
    public static final Creator<PrimeBannerDetails> CREATOR = new Creator<PrimeBannerDetails>() {
        @Override
        public PrimeBannerDetails createFromParcel(Parcel in) {
            return new PrimeBannerDetails(in);
        }

        @Override
        public PrimeBannerDetails[] newArray(int size) {
            return new PrimeBannerDetails[size];
        }
    };

    /**
     * Accessors return and assign fields directly, with no copying, defaults or validation.
     */
    public String getHomeBannerDimension() {
        return homeBannerDimension;
    }

    public String getHomeBannerUrl() {
        return homeBannerUrl;
    }

    public String getNativePlanBanner() {
        return nativePlanBanner;
    }

    public String getNativePlanBannerDimension() {
        return nativePlanBannerDimension;
    }

    public String getNativePlanBannerTnC() {
        return nativePlanBannerTnC;
    }

    public String getPrimePlanBanner() {
        return primePlanBanner;
    }

    public String getPrimePlanBannerDimension() {
        return primePlanBannerDimension;
    }

    public String getPrimePlanBannerTnC() {
        return primePlanBannerTnC;
    }

    public String getStoryDetailBannerHeader() {
        return storyDetailBannerHeader;
    }

    public String getStoryDetailBannerSubHeader() {
        return storyDetailBannerSubHeader;
    }

    public String getStoryDetailBannerUrl() {
        return storyDetailBannerUrl;
    }

    public String getTncUrl() {
        return tncUrl;
    }

    public void setHomeBannerDimension(String homeBannerDimension) {
        this.homeBannerDimension = homeBannerDimension;
    }

    public void setHomeBannerUrl(String homeBannerUrl) {
        this.homeBannerUrl = homeBannerUrl;
    }

    public void setNativePlanBanner(String nativePlanBanner) {
        this.nativePlanBanner = nativePlanBanner;
    }

    public void setNativePlanBannerDimension(String nativePlanBannerDimension) {
        this.nativePlanBannerDimension = nativePlanBannerDimension;
    }

    public void setNativePlanBannerTnC(String nativePlanBannerTnC) {
        this.nativePlanBannerTnC = nativePlanBannerTnC;
    }

    public void setPrimePlanBanner(String primePlanBanner) {
        this.primePlanBanner = primePlanBanner;
    }

    public void setPrimePlanBannerDimension(String primePlanBannerDimension) {
        this.primePlanBannerDimension = primePlanBannerDimension;
    }

    public void setPrimePlanBannerTnC(String primePlanBannerTnC) {
        this.primePlanBannerTnC = primePlanBannerTnC;
    }

    public void setStoryDetailBannerHeader(String storyDetailBannerHeader) {
        this.storyDetailBannerHeader = storyDetailBannerHeader;
    }

    public void setStoryDetailBannerSubHeader(String storyDetailBannerSubHeader) {
        this.storyDetailBannerSubHeader = storyDetailBannerSubHeader;
    }

    public void setStoryDetailBannerUrl(String storyDetailBannerUrl) {
        this.storyDetailBannerUrl = storyDetailBannerUrl;
    }

    public void setTncUrl(String tncUrl) {
        this.tncUrl = tncUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(homeBannerUrl);
        parcel.writeString(homeBannerDimension);
        parcel.writeString(storyDetailBannerHeader);
        parcel.writeString(storyDetailBannerSubHeader);
        parcel.writeString(storyDetailBannerUrl);
        parcel.writeString(tncUrl);
        parcel.writeString(nativePlanBanner);
        parcel.writeString(nativePlanBannerDimension);
        parcel.writeString(primePlanBanner);
        parcel.writeString(primePlanBannerDimension);
        parcel.writeString(primePlanBannerTnC);
        parcel.writeString(nativePlanBannerTnC);

    }
}
