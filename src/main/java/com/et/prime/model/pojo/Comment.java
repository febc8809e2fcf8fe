/*
 * Mutable model of one comment filled by Gson: @SerializedName maps snake_case JSON keys to
 * camelCase fields, and the other fields use their own names as keys. Nested Replies, Likes, News
 * and Contributor objects hang off it. It is Parcelable: writeToParcel and the protected Parcel
 * constructor share one fixed field order. Each nullable Integer travels as a presence byte
 * followed by its value only when present, so a null id stays null rather than turning into 0.
 */
package com.et.prime.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Numeric fields are boxed Integers, so a key missing from the JSON leaves null rather than 0;
 * callers must check for null before unboxing.
 */
public class Comment implements Parcelable{

    private Integer id;
    @SerializedName("parent_id")
    private Integer parentId;
    private Integer msid;
    @SerializedName("is_featured")
    private Integer isFeatured;
    private String comment;
    private Integer status;
    /**
     * Time values (createdAt, updatedAt, publishtime, time) stay as the strings the server sent;
     * nothing here parses them.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("newstitle")
    private String newsTitle;
    @SerializedName("newsurl")
    private String newsUrl;
    @SerializedName("newsimage")
    private String newsImage;
    /**
     * Gson builds Comment through its no-arg constructor, so this "2" survives when
     * "newsimagetype" is absent. An explicit JSON null replaces it, and the Parcel constructor
     * always overwrites it.
     */
    @SerializedName(value = "newsimagetype")
    private String newsImageType = "2";
    private String name;
    @SerializedName("profile_name")
    private String profileName;
    @SerializedName("user_type")
    private Integer userType;
    private String company;
    private String designation;
    @SerializedName("profile_picture")
    private String profilePicture;
    private String contributortype;
    private String index;
    private String image;
    @SerializedName("img_type")
    private String imageType;
    private String contributorlink;
    private String publishtime;
    /**
     * timestamp is a 32-bit Integer; Gson cannot read a JSON number above 2147483647 into it and
     * fails with a JsonSyntaxException.
     */
    private Integer timestamp;
    /**
     * Replies and Likes are read from the "replies" and "likes" keys and parceled with
     * writeParcelable, so both types must implement Parcelable.
     */
    private Replies replies;
    private Likes likes;
    @SerializedName("commentid")
    private Integer commentId;
    /**
     * Filled from the "featured" key, separately from isFeatured, which comes from "is_featured";
     * each is parceled on its own.
     */
    private Integer featured;
    private String time;
    @SerializedName("news")
    private News news;
    @SerializedName("author_id")
    private Integer authorId;
    private Contributor contributor;
    private boolean isReplyClicked;

    public Integer getAuthorId() {
        return authorId;
    }

    public String getComment() {
        return comment;
    }

    public Integer getCommentId() {
        return commentId;
    }

    public String getCompany() {
        return company;
    }

    public Contributor getContributor() {
        return contributor;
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

    public Integer getFeatured() {
        return featured;
    }

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getImageType() {
        return imageType;
    }

    public String getIndex() {
        return index;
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

    public News getNews() {
        return news;
    }

    public String getNewsImage() {
        return newsImage;
    }

    public String getNewsImageType() {
        return newsImageType;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public String getNewsUrl() {
        return newsUrl;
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

    public Replies getReplies() {
        return replies;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTime() {
        return time;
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

    public boolean isReplyClicked() {
        return isReplyClicked;
    }

    public void setAuthorId(Integer authorId) {
        this.authorId = authorId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCommentId(Integer commentId) {
        this.commentId = commentId;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setContributor(Contributor contributor) {
        this.contributor = contributor;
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

    public void setFeatured(Integer featured) {
        this.featured = featured;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public void setIndex(String index) {
        this.index = index;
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

    public void setNews(News news) {
        this.news = news;
    }

    public void setNewsImage(String newsImage) {
        this.newsImage = newsImage;
    }

    public void setNewsImageType(String newsImageType) {
        this.newsImageType = newsImageType;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public void setNewsUrl(String newsUrl) {
        this.newsUrl = newsUrl;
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

    public void setReplies(Replies replies) {
        this.replies = replies;
    }

    public void setReplyClicked(boolean replyClicked) {
        isReplyClicked = replyClicked;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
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

    public Comment() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in exactly the order the Parcel constructor reads them; a new field has to go
     * in at the same position in both, or every later read shifts.
     */
    @Override
    public void writeToParcel(Parcel out, int i) {
        // Presence byte for a nullable Integer: a lone 0 for null, otherwise 1 followed by the
        // int. With id null and parentId 5 the output starts 0, 1, 5.
        if(id == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeInt(id);
        }
        if (parentId == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeInt(parentId);
        }
        if (msid == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeInt(msid);
        }
        if (isFeatured == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeInt(isFeatured);
        }
        // Strings need no presence byte because writeString records null itself and readString
        // returns it.
        out.writeString(comment);
        if (status == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeInt(status);
        }
        out.writeString(createdAt);
        out.writeString(updatedAt);
        out.writeString(newsTitle);
        out.writeString(newsUrl);
        out.writeString(newsImage);
        out.writeString(newsImageType);
        out.writeString(name);
        out.writeString(profileName);
        if (userType == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeInt(userType);
        }
        out.writeString(company);
        out.writeString(designation);
        out.writeString(profilePicture);
        out.writeString(contributortype);
        out.writeString(index);
        out.writeString(image);
        out.writeString(imageType);
        out.writeString(contributorlink);
        out.writeString(publishtime);
        if (timestamp == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeInt(timestamp);
        }
        // writeParcelable stores the nested object's class name along with its data and accepts
        // null; the reader needs a class loader that can find that class.
        out.writeParcelable(replies, i);
        out.writeParcelable(likes, i);
        if (commentId == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeInt(commentId);
        }
        if (featured == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeInt(featured);
        }
        out.writeString(time);
        out.writeParcelable(news, i);
        if (authorId == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeInt(authorId);
        }
        out.writeParcelable(contributor, i);
        // The boolean is the last byte written, 1 for true and 0 for false.
        out.writeByte((byte) (isReplyClicked ? 1 : 0));
    }

    /**
     * Android calls this CREATOR to rebuild a Comment, or an array of them, from a Parcel.
     */
    public static final Creator<Comment> CREATOR
            = new Creator<Comment>() {
        public Comment createFromParcel(Parcel in) {
            return new Comment(in);
        }

        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };

    /**
     * Mirrors writeToParcel step for step. Each readByte() == 0 check consumes a presence byte,
     * and readInt follows only after a non-zero byte.
     */
    protected Comment(Parcel in) {
        // For the bytes 0, 1, 5 this sets id to null, then consumes 1 and reads 5 into parentId.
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
        comment = in.readString();
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        createdAt = in.readString();
        updatedAt = in.readString();
        newsTitle = in.readString();
        newsUrl = in.readString();
        newsImage = in.readString();
        // Replaces the "2" default with the parceled value, which is null if the sender held null.
        newsImageType = in.readString();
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
        contributortype = in.readString();
        index = in.readString();
        image = in.readString();
        imageType = in.readString();
        contributorlink = in.readString();
        publishtime = in.readString();
        if (in.readByte() == 0) {
            timestamp = null;
        } else {
            timestamp = in.readInt();
        }
        // The nested types' class loaders let readParcelable find their CREATORs; a null written
        // by writeParcelable comes back as null.
        replies = in.readParcelable(Replies.class.getClassLoader());
        likes = in.readParcelable(Likes.class.getClassLoader());
        if (in.readByte() == 0) {
            commentId = null;
        } else {
            commentId = in.readInt();
        }
        if (in.readByte() == 0) {
            featured = null;
        } else {
            featured = in.readInt();
        }
        time = in.readString();
        news = in.readParcelable(News.class.getClassLoader());
        if (in.readByte() == 0) {
            authorId = null;
        } else {
            authorId = in.readInt();
        }
        contributor = in.readParcelable(Contributor.class.getClassLoader());
        // Any non-zero byte reads as true.
        isReplyClicked = in.readByte() != 0;
    }
}
