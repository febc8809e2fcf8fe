/*
 * Holds two sets of banner settings, native-plan and prime-plan, each with a banner value, a
 * dimension string and terms text, and carries them between Android components as a Parcelable. An
 * object can be built empty and filled through setters, or rebuilt from a parcel, which reads the
 * six strings in the order writeToParcel writes them.
 */
package com.dortazo.et.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class PrimeSubscriptionBannerDetails implements Parcelable {


    private String nativePlanBanner;

    /**
     * Dimensions are kept as raw strings; nothing here parses or checks them.
     */
    private String nativePlanBannerDimension;

    private String nativePlanBannerTnC;

    private String primePlanBanner;

    private String primePlanBannerDimension;

    private String primePlanBannerTnC;

    /**
     * Leaves all six fields null until the setters fill them.
     */
    public PrimeSubscriptionBannerDetails() {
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

    public String getNativePlanBannerTnC() {
        return nativePlanBannerTnC;
    }

    public void setNativePlanBannerTnC(String nativePlanBannerTnC) {
        this.nativePlanBannerTnC = nativePlanBannerTnC;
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

    public String getPrimePlanBannerTnC() {
        return primePlanBannerTnC;
    }

    public void setPrimePlanBannerTnC(String primePlanBannerTnC) {
        this.primePlanBannerTnC = primePlanBannerTnC;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Native-plan fields go first, then prime-plan fields; the parcel constructor depends on
        // this order.
        dest.writeString(nativePlanBanner);
        dest.writeString(nativePlanBannerDimension);
        dest.writeString(nativePlanBannerTnC);
        dest.writeString(primePlanBanner);
        dest.writeString(primePlanBannerDimension);
        dest.writeString(primePlanBannerTnC);
    }

    /**
     * A null string written by writeToParcel reads back as null, so unset fields survive the round
     * trip.
     */
    public PrimeSubscriptionBannerDetails(Parcel in) {
        nativePlanBanner = in.readString();
        nativePlanBannerDimension = in.readString();
        nativePlanBannerTnC = in.readString();
        primePlanBanner = in.readString();
        primePlanBannerDimension = in.readString();
        primePlanBannerTnC = in.readString();
    }

    /**
     * Android uses this to rebuild single objects and arrays of this type from a parcel.
     */
    public static final Creator<PrimeSubscriptionBannerDetails> CREATOR = new Creator<PrimeSubscriptionBannerDetails>() {
        @Override
        public PrimeSubscriptionBannerDetails createFromParcel(Parcel source) {
            return new PrimeSubscriptionBannerDetails(source);
        }

        @Override
        public PrimeSubscriptionBannerDetails[] newArray(int size) {
            return new PrimeSubscriptionBannerDetails[size];
        }
    };
}
