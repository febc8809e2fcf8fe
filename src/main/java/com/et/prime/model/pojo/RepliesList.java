/*
 * Holds one reply parsed from JSON by Gson and carries it between Android components as a Parcel.
 * SerializedName maps snake_case keys onto the camelCase fields, and the getters and setters
 * expose the fields unchanged. writeToParcel and the Parcel constructor work as a pair: the
 * constructor reads values back in exactly the order they were written. Each nullable Integer, and
 * imgType, travels behind a one-byte presence flag, so a null value is still null after the round
 * trip.
 */
package com.et.prime.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RepliesList implements Parcelable {

    /**
     * Boxed Integer fields stay null when the JSON omits the key. That is why the Parcel code
     * writes a presence byte for each of them instead of a bare int.
     */
    private Integer id;
    /**
     * Gson reads this field from the JSON key parent_id. Renaming the Java field leaves parsing
     * unchanged, but changing the annotation value changes which key is read.
     */
    @SerializedName(value = "parent_id")
    private Integer parentId;
    private Integer msid;
    @SerializedName(value = "is_featured")
    private Integer isFeatured;
    private String comment;
    private Integer status;
    @SerializedName(value = "created_at")
    private String createdAt;
    @SerializedName(value = "updated_at")
    private String updatedAt;
    private String name;
    @SerializedName(value = "profile_name")
    private String profileName;
    @SerializedName(value = "user_type")
    private Integer userType;
    private String company;
    private String designation;
    @SerializedName(value = "profile_picture")
    private String profilePicture;
    private Integer authorId;
    private String contributortype;
    private String image;
    @SerializedName(value = "img_type")
    private String imgType;
    private String contributorlink;
    private String contributorapi;
    private String publishtime;
    /**
     * Held as a 32-bit Integer, so the JSON value must fit in the int range for Gson to parse it
     * into this field.
     */
    private Integer timestamp;
    private Likes likes;

    /**
     * The no-arg constructor leaves every field null, giving an empty reply that the setters then
     * fill.
     */
    public RepliesList() {
    }

    /**
     * Rebuilds a reply from a Parcel by reading fields in the same sequence writeToParcel wrote
     * them. Reordering either method without the other shifts every later read onto the wrong
     * bytes.
     */
    protected RepliesList(Parcel in) {
        // A 0 flag byte means the writer had null and wrote no int, so only that one byte is
        // consumed; any other value means an int follows. Example: id 42 arrives as byte 1 then
        // int 42, while a null id arrives as a lone byte 0.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        if (in.readByte() == 0) {
            parentId = null;
        } else {
            parentId = in.readInt();
        }
        if (in.readByte() == 0) {
            msid = null;
        } else {
            msid = in.readInt();
        }
        if (in.readByte() == 0) {
            isFeatured = null;
        } else {
            isFeatured = in.readInt();
        }
        // Strings need no flag byte because readString returns null for a null that writeString
        // stored.
        comment = in.readString();
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        createdAt = in.readString();
        updatedAt = in.readString();
        name = in.readString();
        profileName = in.readString();
        if (in.readByte() == 0) {
            userType = null;
        } else {
            userType = in.readInt();
        }
        company = in.readString();
        designation = in.readString();
        profilePicture = in.readString();
        if (in.readByte() == 0) {
            authorId = null;
        } else {
            authorId = in.readInt();
        }
        contributortype = in.readString();
        image = in.readString();
        // imgType is the only String sent behind a presence byte, so the reader has to consume
        // that byte before the string or every later field misaligns.
        if (in.readByte() == 0) {
            imgType = null;
        } else {
            imgType = in.readString();
        }
        contributorlink = in.readString();
        contributorapi = in.readString();
        publishtime = in.readString();
        if (in.readByte() == 0) {
            timestamp = null;
        } else {
            timestamp = in.readInt();
        }
    }

    /**
     * Android uses this Creator to rebuild single replies and to allocate arrays of them when a
     * Parcel holds several.
     */
    public static final Creator<RepliesList> CREATOR = new Creator<RepliesList>() {
        @Override
        public RepliesList createFromParcel(Parcel in) {
            return new RepliesList(in);
        }

        @Override
        public RepliesList[] newArray(int size) {
            return new RepliesList[size];
        }
    };

    public Integer getAuthorId() {
        return authorId;
    }

    public String getComment() {
        return comment;
    }

    public String getCompany() {
        return company;
    }

    public String getContributorapi() {
        return contributorapi;
    }

    public String getContributorlink() {
        return contributorlink;
    }

    public String getContributortype() {
        return contributortype;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDesignation() {
        return designation;
    }

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getImgType() {
        return imgType;
    }

    public Integer getIsFeatured() {
        return isFeatured;
    }

    public Likes getLikes() {
        return likes;
    }

    public Integer getMsid() {
        return msid;
    }

    public String getName() {
        return name;
    }

    public Integer getParentId() {
        return parentId;
    }

    public String getProfileName() {
        return profileName;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public String getPublishtime() {
        return publishtime;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getTimestamp() {
        return timestamp;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setAuthorId(Integer authorId) {
        this.authorId = authorId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setContributorapi(String contributorapi) {
        this.contributorapi = contributorapi;
    }

    public void setContributorlink(String contributorlink) {
        this.contributorlink = contributorlink;
    }

    public void setContributortype(String contributortype) {
        this.contributortype = contributortype;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImgType(String imgType) {
        this.imgType = imgType;
    }

    public void setIsFeatured(Integer isFeatured) {
        this.isFeatured = isFeatured;
    }

    public void setLikes(Likes likes) {
        this.likes = likes;
    }

    public void setMsid(Integer msid) {
        this.msid = msid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public void setPublishtime(String publishtime) {
        this.publishtime = publishtime;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTimestamp(Integer timestamp) {
        this.timestamp = timestamp;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    /**
     * Returns 0 because the Parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the same order the Parcel constructor reads them. Each nullable Integer is
     * written as a lone byte 0 when null, or as byte 1 followed by its int; for example, status 3
     * is written as 1 then 3.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        if (parentId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(parentId);
        }
        if (msid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(msid);
        }
        if (isFeatured == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isFeatured);
        }
        dest.writeString(comment);
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
        dest.writeString(name);
        dest.writeString(profileName);
        if (userType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(userType);
        }
        dest.writeString(company);
        dest.writeString(designation);
        dest.writeString(profilePicture);
        if (authorId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(authorId);
        }
        dest.writeString(contributortype);
        dest.writeString(image);
        // Uses the same flag scheme as the Integers but follows it with writeString, matching the
        // extra readByte in the constructor.
        if (imgType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(imgType);
        }
        dest.writeString(contributorlink);
        dest.writeString(contributorapi);
        dest.writeString(publishtime);
        if (timestamp == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(timestamp);
        }
    }
}
