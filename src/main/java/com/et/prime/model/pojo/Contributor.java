/*
 * Describes one contributor record, filled by Gson from JSON and passed between Android components
 * as a Parcelable. The snake-case keys author_id, img_type and profile_name map onto camel-case
 * fields, and the image field accepts either image or profile_picture on input. writeToParcel and
 * the Parcel constructor are a matched pair: eleven strings plus one nested News, in a fixed order
 * that both sides must follow exactly.
 */
package com.et.prime.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Contributor implements Parcelable {
    private String id;
    @SerializedName("author_id")
    private String authorId;
    private String name;
    private String company;
    private String designation;
    private String bio;
    @SerializedName("img_type")
    private String imgType;
    /**
     * Gson fills this from whichever of image or profile_picture appears in the JSON. When
     * serializing, it always writes the key image.
     */
    @SerializedName(value = "image", alternate = {"profile_picture"})
    private String image;
    private String link;
    /**
     * Nested News object, carried in the parcel through its own Parcelable implementation rather
     * than as flat fields.
     */
    private News news;
    private String title;
    @SerializedName("profile_name")
    private String profileName;

    /**
     * Empty constructor so Gson and callers can create an instance and fill it field by field.
     */
    public Contributor() {
    }

    public String getAuthorId() {
        return authorId;
    }

    public String getBio() {
        return bio;
    }

    public String getCompany() {
        return company;
    }

    public String getDesignation() {
        return designation;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getImgType() {
        return imgType;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public News getNews() {
        return news;
    }

    public String getProfileName() {
        return profileName;
    }

    public String getTitle() {
        return title;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImgType(String imgType) {
        this.imgType = imgType;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNews(News news) {
        this.news = news;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public void setTitle(String title) {
        this.title = title;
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
        // profileName is written here, between designation and bio, not in its declaration
        // position. The constructor reads it at the same sixth position, so the two must move
        // together.
        dest.writeString(this.profileName);
        dest.writeString(this.bio);
        dest.writeString(this.image);
        dest.writeString(this.link);
        dest.writeString(this.imgType);
        // writeParcelable records the concrete class name before the object's data, so the reader
        // must supply a class loader that can load News. A null news is written as a null marker
        // and read back as null.
        dest.writeParcelable(this.news, flags);
        dest.writeString(this.title);
    }

    protected Contributor(Parcel in) {
        this.id = in.readString();
        this.authorId = in.readString();
        this.name = in.readString();
        this.company = in.readString();
        this.designation = in.readString();
        this.profileName = in.readString();
        this.bio = in.readString();
        this.image = in.readString();
        this.link = in.readString();
        this.imgType = in.readString();
        // The News class loader lets the stored class name resolve to the app's News class. The
        // result is cast back to News.
        this.news = (News) in.readParcelable(News.class.getClassLoader());
        // title is read last because it is written last, after news. Reading it earlier would
        // shift it onto the bytes of the nested object.
        this.title = in.readString();
    }

    public static final Parcelable.Creator<Contributor> CREATOR = new Parcelable.Creator<Contributor>() {
        @Override
        public Contributor createFromParcel(Parcel source) {
            return new Contributor(source);
        }

        @Override
        public Contributor[] newArray(int size) {
            return new Contributor[size];
        }
    };
}
