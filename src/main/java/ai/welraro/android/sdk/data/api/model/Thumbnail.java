/*
 * Holds a carousel item's image url, which Gson fills from any of the keys image_url, image or
 * url, and carries it across a Parcel as a single string.
 */
package ai.welraro.android.sdk.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * The thumbnail of a carousel item: the image url.
 */
@Keep
public class Thumbnail implements Parcelable {

    /**
     * When one JSON object holds several of these keys, Gson keeps the value of the last one it
     * reads.
     */
    @SerializedName(value = "image_url", alternate = {"image", "url"})
    private String imageUrl;

    protected Thumbnail(Parcel in) {
        imageUrl = in.readString();
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Thumbnail> CREATOR = new Creator<Thumbnail>() {
        @Override
        public Thumbnail createFromParcel(Parcel in) {
            return new Thumbnail(in);
        }

        @Override
        public Thumbnail[] newArray(int size) {
            return new Thumbnail[size];
        }
    };
}
