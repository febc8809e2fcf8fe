/*
 * Holds one page of comments as decoded by Gson. The JSON keys profile_name and list map to
 * profileName and commentList, and the other fields match their keys by name. Every counter, such
 * as total and page, is kept as a string. For Parcelable transport, writeToParcel writes total,
 * page, nextpage and profileName in that order, and the Parcel constructor reads them back in the
 * same order. The parcel carries only those four string fields.
 */
package com.et.prime.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Comments implements Parcelable {

    private String total;
    private String page;
    private String nextpage;
    @SerializedName("profile_name")
    private String profileName;
    @SerializedName("list")
    private List<Comment> commentList;

    /**
     * Reads the strings in exactly the order writeToParcel writes them. A change on either side
     * must be mirrored on the other, or each value lands in the wrong field.
     */
    protected Comments(Parcel in) {
        total = in.readString();
        page = in.readString();
        nextpage = in.readString();
        profileName = in.readString();
    }

    /**
     * Android finds this public static final field by the name CREATOR when it rebuilds a Comments
     * from a Parcel. It also uses it to allocate typed arrays.
     */
    public static final Creator<Comments> CREATOR = new Creator<Comments>() {
        @Override
        public Comments createFromParcel(Parcel in) {
            return new Comments(in);
        }

        @Override
        public Comments[] newArray(int size) {
            return new Comments[size];
        }
    };

    public List<Comment> getCommentList() {
        return commentList;
    }

    public String getNextpage() {
        return nextpage;
    }

    public String getPage() {
        return page;
    }

    public String getProfileName() {
        return profileName;
    }

    public String getTotal() {
        return total;
    }

    public void setCommentList(List<Comment> commentList) {
        this.commentList = commentList;
    }

    public void setNextpage(String nextpage) {
        this.nextpage = nextpage;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(total);
        dest.writeString(page);
        dest.writeString(nextpage);
        dest.writeString(profileName);
    }

    /**
     * No-argument constructor that leaves every field null, for instances filled through the
     * setters or by Gson.
     */
    public Comments() {
    }
}
