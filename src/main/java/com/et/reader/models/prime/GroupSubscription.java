/*
 * Holds four display strings that Gson fills from JSON through the SerializedName keys, or that
 * are rebuilt from a Parcel. The Parcel constructor and writeToParcel both handle the fields in
 * one fixed order: sponsoredBy, brandImageUrl, header, subHeader. The two must stay in step, or
 * values land in the wrong fields.
 */
package com.et.reader.models.prime;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GroupSubscription implements Parcelable {

    public static final Creator<GroupSubscription> CREATOR = new Creator<GroupSubscription>() {
        @Override
        public GroupSubscription createFromParcel(Parcel in) {
            return new GroupSubscription(in);
        }

        @Override
        public GroupSubscription[] newArray(int size) {
            return new GroupSubscription[size];
        }
    };
    /**
     * Each JSON key is spelled like its field, so renaming a Java field keeps the mapping only
     * while its annotation is left unchanged.
     */
    @SerializedName("sponsoredBy")
    private String sponsoredBy;
    @SerializedName("brandImageUrl")
    private String brandImageUrl;
    @SerializedName("header")
    private String header;
    @SerializedName("subHeader")
    private String subHeader;

    /**
     * A field written as null comes back as null, because readString mirrors writeString.
     */
    public GroupSubscription(Parcel in) {
        sponsoredBy = in.readString();
        brandImageUrl = in.readString();
        header = in.readString();
        subHeader = in.readString();
    }

    public String getSponsoredBy() {
        return sponsoredBy;
    }

    public void setSponsoredBy(String sponsoredBy) {
        this.sponsoredBy = sponsoredBy;
    }

    public String getBrandImageUrl() {
        return brandImageUrl;
    }

    public void setBrandImageUrl(String brandImageUrl) {
        this.brandImageUrl = brandImageUrl;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getSubHeader() {
        return subHeader;
    }

    public void setSubHeader(String subHeader) {
        this.subHeader = subHeader;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, because string concatenation converts them instead
        // of throwing.
        return "ClassPojo [sponsoredBy = " + sponsoredBy + ", brandImageUrl = " + brandImageUrl + ", header = " + header + ", subHeader = " + subHeader + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sponsoredBy);
        dest.writeString(brandImageUrl);
        dest.writeString(header);
        dest.writeString(subHeader);
    }
}
