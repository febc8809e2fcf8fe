/*
 * Holds one highlight record that Gson fills from JSON through the SerializedName keys: a
 * milestone id, a start and end index, two text strings and a highlight id. The class can travel
 * between Android components either as a Parcelable, through writeToParcel and the Parcel
 * constructor, or through Java serialization. For the Parcel path, the write order and the read
 * order must match field for field.
 */
package com.et.prime.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The no-argument constructor below lets code build an empty instance and fill it through the
 * setters, with both indexes starting at 0.
 */
public class Highlights implements Parcelable, Serializable{
    @SerializedName("mileStoneId")
    private String mileStoneId;
    @SerializedName("startIndex")
    private int startIndex;
    @SerializedName("endIndex")
    private int endIndex;
    @SerializedName("text")
    private String text;
    @SerializedName("highlightId")
    private String highlightId;
    @SerializedName("highlightedText")
    private String highlightedText;

    public Highlights() {
    }

    public int getEndIndex() {
        return endIndex;
    }

    public String getHighlightId() {
        return highlightId;
    }

    public String getHighlightedText() {
        return highlightedText;
    }

    public String getMileStoneId() {
        return mileStoneId;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public String getText() {
        return text;
    }

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }

    public void setHighlightId(String highlightId) {
        this.highlightId = highlightId;
    }

    public void setHighlightedText(String highlightedText) {
        this.highlightedText = highlightedText;
    }

    public void setMileStoneId(String mileStoneId) {
        this.mileStoneId = mileStoneId;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Only the milestone id, the two indexes and text are joined, separated by spaces, so
     * highlightId and highlightedText never show up in this string.
     */
    @Override
    public String toString() {
        return mileStoneId+"  "+startIndex+"   "+endIndex+"  "+text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the six fields in a fixed sequence of two strings, two ints and then three more
     * strings; the Parcel constructor reads them back in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mileStoneId);
        dest.writeInt(this.startIndex);
        dest.writeInt(this.endIndex);
        dest.writeString(this.text);
        dest.writeString(this.highlightId);
        dest.writeString(this.highlightedText);
    }

    /**
     * Mirrors writeToParcel step for step, so adding or reordering a field in one of them without
     * the other would shift every later value into the wrong field.
     */
    protected Highlights(Parcel in) {
        this.mileStoneId = in.readString();
        this.startIndex = in.readInt();
        this.endIndex = in.readInt();
        this.text = in.readString();
        this.highlightId = in.readString();
        this.highlightedText = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild Highlights objects and arrays of them from a Parcel.
     */
    public static final Creator<Highlights> CREATOR = new Creator<Highlights>() {
        @Override
        public Highlights createFromParcel(Parcel source) {
            return new Highlights(source);
        }

        @Override
        public Highlights[] newArray(int size) {
            return new Highlights[size];
        }
    };
}
