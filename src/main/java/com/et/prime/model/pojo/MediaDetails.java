/*
 * Describes one media source for a video: the frame rate, the media URL, the bit rate, the video
 * type and the device, all read from JSON as strings. The getter for the URL upgrades http links
 * to https and stores the result back in the field. After that first call, later reads and any
 * Parcel written from this object carry the https form. The Parcel methods handle the five strings
 * in the same order on both sides.
 */
package com.et.prime.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class MediaDetails implements Parcelable {
    @SerializedName("frameRate")
    private String frameRate;
    @SerializedName("mediaUrl")
    private String mediaUrl;
    @SerializedName("bitRate")
    private String bitRate;
    @SerializedName("videoType")
    private String videoType;
    @SerializedName("device")
    private String device;

    public String getBitRate() {
        return bitRate;
    }

    public String getDevice() {
        return device;
    }

    public String getFrameRate() {
        return frameRate;
    }

    public String getMediaUrl() {
        if(!TextUtils.isEmpty(mediaUrl) && mediaUrl.startsWith("http://")){
            mediaUrl=mediaUrl.replace("http://", "https://");
        }
        return mediaUrl;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setBitRate(String bitRate) {
        this.bitRate = bitRate;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setFrameRate(String frameRate) {
        this.frameRate = frameRate;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    @Override
    public String toString() {
        return "ClassPojo [frameRate = " + frameRate + ", mediaUrl = " + mediaUrl + ", bitRate = " + bitRate + ", videoType = " + videoType + ", device = " + device + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The URL is written straight from the field, so it is still http if getMediaUrl has not been
     * called since the value was set.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.frameRate);
        dest.writeString(this.mediaUrl);
        dest.writeString(this.bitRate);
        dest.writeString(this.videoType);
        dest.writeString(this.device);
    }

    /**
     * Reads the five strings back in the order frameRate, mediaUrl, bitRate, videoType, device,
     * matching writeToParcel.
     */
    protected MediaDetails(Parcel in) {
        this.frameRate = in.readString();
        this.mediaUrl = in.readString();
        this.bitRate = in.readString();
        this.videoType = in.readString();
        this.device = in.readString();
    }

    public static final Parcelable.Creator<MediaDetails> CREATOR = new Parcelable.Creator<MediaDetails>() {
        @Override
        public MediaDetails createFromParcel(Parcel source) {
            return new MediaDetails(source);
        }

        @Override
        public MediaDetails[] newArray(int size) {
            return new MediaDetails[size];
        }
    };
}
