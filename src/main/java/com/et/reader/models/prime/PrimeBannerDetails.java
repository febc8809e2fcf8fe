/*
 * Holds twelve banner strings (URLs, dimension values, headers and terms links) that are set
 * through the no-arg constructor and setters, or replayed from a Parcel. The Parcel constructor
 * reads the strings in the same order writeToParcel writes them. That order differs from the order
 * in which the fields are declared, so a new field must be inserted at the same position in both
 * methods. No getter or setter does more than read or assign its field.
 */
package com.et.reader.models.prime;

import android.os.Parcel;
import android.os.Parcelable;

public class PrimeBannerDetails implements Parcelable {

    public static final Parcelable.Creator<PrimeBannerDetails> CREATOR = new Parcelable.Creator<PrimeBannerDetails>() {
        public PrimeBannerDetails createFromParcel(Parcel in) {
            return new PrimeBannerDetails(in);
        }

        public PrimeBannerDetails[] newArray(int size) {
            return new PrimeBannerDetails[size];
        }
    };
    /**
     * Every field is a plain nullable string; the dimension fields are stored as text and never
     * parsed in this class.
     */
    private String homeBannerUrl;
    private String homeBannerDimension;
    private String storyDetailBannerHeader;
    private String storyDetailBannerSubHeader;
    private String storyDetailBannerUrl;
    private String tncUrl;
    private String nativePlanBanner;
    private String nativePlanBannerTnC;
    private String nativePlanBannerDimension;
    private String primePlanBanner;
    private String primePlanBannerTnC;
    private String primePlanBannerDimension;

    /**
     * Reads in write order: each banner is followed by its dimension, and the two TnC fields come
     * last, primePlanBannerTnC before nativePlanBannerTnC.
     */
    public PrimeBannerDetails(Parcel in) {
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
        // Swapping these two reads would silently exchange the prime and native terms values,
        // because both are strings and the parcel carries no field names.
        primePlanBannerTnC = in.readString();
        nativePlanBannerTnC = in.readString();

    }

    /**
     * Leaves every field null so the object can be filled through setters before it is parcelled;
     * writeString accepts null, so a partly filled instance still round-trips.
     */
    public PrimeBannerDetails() {

    }

    public String getHomeBannerDimension() {
        return homeBannerDimension;
    }

    public void setHomeBannerDimension(String homeBannerDimension) {
        this.homeBannerDimension = homeBannerDimension;
    }

    public String getStoryDetailBannerHeader() {
        return storyDetailBannerHeader;
    }

    public void setStoryDetailBannerHeader(String storyDetailBannerHeader) {
        this.storyDetailBannerHeader = storyDetailBannerHeader;
    }

    public String getStoryDetailBannerSubHeader() {
        return storyDetailBannerSubHeader;
    }

    public void setStoryDetailBannerSubHeader(String storyDetailBannerSubHeader) {
        this.storyDetailBannerSubHeader = storyDetailBannerSubHeader;
    }

    public String getStoryDetailBannerUrl() {
        return storyDetailBannerUrl;
    }

    public void setStoryDetailBannerUrl(String storyDetailBannerUrl) {
        this.storyDetailBannerUrl = storyDetailBannerUrl;
    }

    public String getTncUrl() {
        return tncUrl;
    }

    public void setTncUrl(String tncUrl) {
        this.tncUrl = tncUrl;
    }

    public String getNativePlanBanner() {
        return nativePlanBanner;
    }

    public void setNativePlanBanner(String nativePlanBanner) {
        this.nativePlanBanner = nativePlanBanner;
    }

    public String getNativePlanBannerDimension() {
        return nativePlanBannerDimension;
    }

    public void setNativePlanBannerDimension(String nativePlanBannerDimension) {
        this.nativePlanBannerDimension = nativePlanBannerDimension;
    }

    public String getPrimePlanBanner() {
        return primePlanBanner;
    }

    public void setPrimePlanBanner(String primePlanBanner) {
        this.primePlanBanner = primePlanBanner;
    }

    public String getPrimePlanBannerDimension() {
        return primePlanBannerDimension;
    }

    public void setPrimePlanBannerDimension(String primePlanBannerDimension) {
        this.primePlanBannerDimension = primePlanBannerDimension;
    }

    public String getHomeBannerUrl() {
        return homeBannerUrl;
    }

    public void setHomeBannerUrl(String homeBannerUrl) {
        this.homeBannerUrl = homeBannerUrl;
    }

    public String getPrimePlanBannerTnC() {
        return primePlanBannerTnC;
    }

    public void setPrimePlanBannerTnC(String primePlanBannerTnC) {
        this.primePlanBannerTnC = primePlanBannerTnC;
    }

    public String getNativePlanBannerTnC() {
        return nativePlanBannerTnC;
    }

    public void setNativePlanBannerTnC(String nativePlanBannerTnC) {
        this.nativePlanBannerTnC = nativePlanBannerTnC;
    }

    /**
     * Zero means the parcel holds no file descriptors, only strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the twelve strings by position; this sequence is the contract the Parcel constructor
     * depends on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(homeBannerUrl);
        dest.writeString(homeBannerDimension);
        dest.writeString(storyDetailBannerHeader);
        dest.writeString(storyDetailBannerSubHeader);
        dest.writeString(storyDetailBannerUrl);
        dest.writeString(tncUrl);
        dest.writeString(nativePlanBanner);
        dest.writeString(nativePlanBannerDimension);
        dest.writeString(primePlanBanner);
        dest.writeString(primePlanBannerDimension);
        // Same TnC order as the constructor's reads: prime first, then native.
        dest.writeString(primePlanBannerTnC);
        dest.writeString(nativePlanBannerTnC);

    }
}
