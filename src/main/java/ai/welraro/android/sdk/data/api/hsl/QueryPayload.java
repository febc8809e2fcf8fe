/*
 * Id payload that adds url and uri strings, written in the Parcel after IdBasedPayload's fields.
 */
package ai.welraro.android.sdk.data.api.hsl;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

@Keep
public class QueryPayload extends IdBasedPayload {

    /**
     * Two public string constants; each holds the same text as its own name.
     */
    public static final String CAROUSEL_DETAIL = "CAROUSEL_DETAIL";
    public static final String CAROUSEL_URL_DETAIL = "CAROUSEL_URL_DETAIL";

    protected QueryPayload(Parcel in) {
        super(in);
        // Reads url and then uri, after the id and base fields that super(in) reads, in the order
        // writeToParcel writes them.
        url = in.readString();
        uri = in.readString();
    }

    private String url;
    private String uri;

    public String getUrl() {
        return url;
    }

    public String getUri() {
        return uri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(url);
        dest.writeString(uri);
    }

    public static final Parcelable.Creator<QueryPayload> CREATOR = new Parcelable.Creator<QueryPayload>() {
        @Override
        public QueryPayload createFromParcel(Parcel source) {return new QueryPayload(source);}

        @Override
        public QueryPayload[] newArray(int size) {return new QueryPayload[size];}
    };


}
