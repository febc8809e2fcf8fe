/*
 * Adds a url string to BasePayload and is the parent of the link, movie and options payloads. Its
 * Parcel stream is the base fields followed by the url, and each of those subclasses reads them
 * through super(in) before its own fields.
 */
package ai.welraro.android.sdk.data.api.hsl;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

@Keep
public class UrlBasedPayload extends BasePayload {

    public UrlBasedPayload() {
    }

    UrlBasedPayload(String url, String link, String type) {
        super(link, type);
        this.url = url;
    }

    String url;

    protected UrlBasedPayload(Parcel in) {
        super(in);
        // Read after super(in) to match writeToParcel, which writes the url after the base fields.
        url = in.readString();
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.url);
    }

    public static final Parcelable.Creator<UrlBasedPayload> CREATOR = new Parcelable.Creator<UrlBasedPayload>() {
        @Override
        public UrlBasedPayload createFromParcel(Parcel source) {return new UrlBasedPayload(source);}

        @Override
        public UrlBasedPayload[] newArray(int size) {return new UrlBasedPayload[size];}
    };
}
