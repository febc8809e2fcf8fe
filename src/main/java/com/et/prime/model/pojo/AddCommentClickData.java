/*
 * Mutable Parcelable bundle of article, image and user-profile fields that can be passed between
 * Android components. Fields are public and set directly; writeToParcel and the Parcel constructor
 * encode and decode them in one fixed order.
 */
package com.et.prime.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class AddCommentClickData implements Parcelable {
    public String title;
    public String msid;
    public int parentId;
    public String pageTitle;
    public String imgUrl;
    public String imgType;
    public boolean isComment;
    public String userProfileImageUrl; //user profile url of login user
    public String userProfileImageType;
    public String name;
    public String company;
    public String designation;

    public AddCommentClickData() {
    }

    /**
     * Read order must match writeToParcel exactly, and it differs from declaration order (imgType
     * before imgUrl, pageTitle after them). Moving one read shifts every later field.
     */
    protected AddCommentClickData(Parcel in) {
        title = in.readString();
        msid = in.readString();
        parentId = in.readInt();
        imgType = in.readString();
        imgUrl = in.readString();
        pageTitle = in.readString();
        name = in.readString();
        company = in.readString();
        designation = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false; any non-zero byte reads
        // back as true.
        isComment = in.readByte() != 0;
        userProfileImageUrl = in.readString();
        userProfileImageType = in.readString();
    }

    /**
     * Android calls this CREATOR to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<AddCommentClickData> CREATOR = new Creator<AddCommentClickData>() {
        @Override
        public AddCommentClickData createFromParcel(Parcel in) {
            return new AddCommentClickData(in);
        }

        @Override
        public AddCommentClickData[] newArray(int size) {
            return new AddCommentClickData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(title);
        out.writeString(msid);
        out.writeInt(parentId);
        out.writeString(imgType);
        out.writeString(imgUrl);
        out.writeString(pageTitle);
        out.writeString(name);
        out.writeString(company);
        out.writeString(designation);
        out.writeByte((byte) (isComment ? 1 : 0));
        out.writeString(userProfileImageUrl);
        out.writeString(userProfileImageType);
    }
}
