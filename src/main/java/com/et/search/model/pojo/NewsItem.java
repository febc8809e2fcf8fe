/*
 * News entry mapped by Gson from short JSON keys, parcelled as six strings in the same order by
 * the parcel constructor and writeToParcel. getImageUrl turns the stored image value into an
 * absolute address, or null when there is none.
 */
package com.et.search.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import unnamed.TypedParcelCreator;

public class NewsItem implements Parcelable {

    /**
     * Reads the fields in the same order writeToParcel writes them.
     */
    public NewsItem(Parcel in) {
        name = in.readString();
        newsId = in.readString();
        date = in.readString();
        imageUrl = in.readString();
        primeFlag = in.readString();
        webUrl = in.readString();
    }

    @SerializedName("nm")
    public String name;
    @SerializedName("id")
    public String newsId;
    @SerializedName("da")
    public String date;
    @SerializedName("im")
    private String imageUrl;
    @SerializedName("isPrime")
    public String primeFlag;
    @SerializedName("wu")
    public String webUrl;

    public static final Creator<NewsItem> CREATOR = new TypedParcelCreator(17);

    /**
     * Arguments are the id first, then the name.
     */
    public NewsItem(String newsId, String name) {
        this.newsId = newsId;
        this.name = name;
    }

    /**
     * Returns the value unchanged when it starts with "http" (https included), null when it is
     * null or empty, and otherwise prepends the fixed CDN base, so "thumb/1.jpg" becomes the base
     * followed by "thumb/1.jpg".
     */
    public final String getImageUrl() {

        if(!TextUtils.isEmpty(imageUrl) && imageUrl.startsWith("http")) {
            return imageUrl;
        }

        if(TextUtils.isEmpty(imageUrl)) {
            return null;
        }

        return "https://cdn.example/"+imageUrl;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Six writes in the order read by the parcel constructor.
        dest.writeString(name);
        dest.writeString(newsId);
        dest.writeString(date);
        dest.writeString(imageUrl);
        dest.writeString(primeFlag);
        dest.writeString(webUrl);
    }
}
