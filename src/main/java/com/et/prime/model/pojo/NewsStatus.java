/*
 * Records an article's download and deletion state, keyed by msid, as six string fields that this
 * class never interprets or converts. The Parcel layout starts with msid and then follows a
 * sequence that differs from declaration order. writeToParcel and the Parcel constructor must list
 * the fields identically, or each string is restored into the wrong field. The only constructor
 * takes a Parcel, so code outside the package and subclasses gets instances from CREATOR.
 */
package com.et.prime.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class NewsStatus implements Parcelable {

    private String activityType;

    private String downloadStatus;

    /**
     * A string rather than a boolean. Its value is stored and returned unchanged, with no parsing.
     */
    private String isDeleted;

    private String lastDownloadRequested;

    private String lastDownloaded;

    private String msid;

    /**
     * Reads msid, downloadStatus, lastDownloadRequested, lastDownloaded, activityType, then
     * isDeleted, mirroring writeToParcel exactly.
     */
    protected NewsStatus(Parcel in) {
        msid = in.readString();
        downloadStatus = in.readString();
        lastDownloadRequested = in.readString();
        lastDownloaded = in.readString();
        activityType = in.readString();
        isDeleted = in.readString();
    }

    /**
     * Delegates to the protected Parcel constructor. newArray only allocates an empty array of the
     * requested size.
     */
    public static final Creator<NewsStatus> CREATOR = new Creator<NewsStatus>() {
        @Override
        public NewsStatus createFromParcel(Parcel in) {
            return new NewsStatus(in);
        }

        @Override
        public NewsStatus[] newArray(int size) {
            return new NewsStatus[size];
        }
    };

    public String getActivityType() {
        return activityType;
    }

    public String getDownloadStatus() {
        return downloadStatus;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public String getLastDownloadRequested() {
        return lastDownloadRequested;
    }

    public String getLastDownloaded() {
        return lastDownloaded;
    }

    public String getMsid() {
        return msid;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setDownloadStatus(String downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setLastDownloadRequested(String lastDownloadRequested) {
        this.lastDownloadRequested = lastDownloadRequested;
    }

    public void setLastDownloaded(String lastDownloaded) {
        this.lastDownloaded = lastDownloaded;
    }

    public void setMsid(String msid) {
        this.msid = msid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(msid);
        parcel.writeString(downloadStatus);
        parcel.writeString(lastDownloadRequested);
        parcel.writeString(lastDownloaded);
        parcel.writeString(activityType);
        parcel.writeString(isDeleted);
    }
}
