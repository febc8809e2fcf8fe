/*
 * Holds one author record parsed by Gson and carries it between Android components as a
 * Parcelable. Gson fills the private fields directly after the no-argument constructor. The parcel
 * constructor and writeToParcel copy the same ten fields in one fixed order, and the nested News
 * is written as its own Parcelable.
 */
package com.et.prime.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped author profile with the author's most recent story; passed between screens as a
 * Parcelable (under "data").
 */
public class Author implements Parcelable {
    private String id;
    /**
     * Filled from the "author_id" key, separately from id, which Gson fills from the "id" key.
     */
    @SerializedName("author_id")
    private String authorId;
    private String name;
    private String company;
    private String designation;
    private String bio;
    @SerializedName("img_type")
    private String imageType;
    /**
     * Gson reads either "image" or "profile_picture" into this field and writes it back as
     * "image". If a reply has both keys, the one that comes later in the JSON wins.
     */
    @SerializedName(value = "image", alternate = {"profile_picture"})
    private String image;
    private String link;
    private News news;

    public Author() {
    }

    public String getId() {
        return id;
    }

    public String getAuthorId() {
        return authorId;
    }

    public String getName() {
        return name;
    }

    public String getCompany() {
        return company;
    }

    public String getDesignation() {
        return designation;
    }

    public String getBio() {
        return bio;
    }

    public String getImageType() {
        return imageType;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public News getNews() {
        return news;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setNews(News news) {
        this.news = news;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.authorId);
        dest.writeString(this.name);
        dest.writeString(this.company);
        dest.writeString(this.designation);
        dest.writeString(this.bio);
        dest.writeString(this.imageType);
        dest.writeString(this.image);
        dest.writeString(this.link);
        // writeParcelable also records the class and handles a null News, so an author without a
        // story survives the round trip.
        dest.writeParcelable(this.news, flags);
    }

    /**
     * Reads must follow the write order in writeToParcel exactly. A new field has to be added at
     * the same position in both methods, or every later value is read into the wrong field.
     */
    protected Author(Parcel in) {
        this.id = in.readString();
        this.authorId = in.readString();
        this.name = in.readString();
        this.company = in.readString();
        this.designation = in.readString();
        this.bio = in.readString();
        this.imageType = in.readString();
        this.image = in.readString();
        this.link = in.readString();
        // The News class loader lets the parcel find the creator for the nested News.
        this.news = (News) in.readParcelable(News.class.getClassLoader());
    }

    public static final Parcelable.Creator<Author> CREATOR = new Parcelable.Creator<Author>() {
        @Override
        public Author createFromParcel(Parcel source) {
            return new Author(source);
        }

        @Override
        public Author[] newArray(int size) {
            return new Author[size];
        }
    };
}
