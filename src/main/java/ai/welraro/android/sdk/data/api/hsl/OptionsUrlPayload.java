/*
 * Url payload with one more string, options_url, set by Gson or read from a Parcel after
 * UrlBasedPayload's fields.
 */
package ai.welraro.android.sdk.data.api.hsl;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

@Keep
public class OptionsUrlPayload extends UrlBasedPayload {

    protected OptionsUrlPayload(Parcel in) {
        super(in);
        // Read after super(in), which takes the base and url values first, to mirror
        // writeToParcel.
        options_url = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(options_url);
    }

    public static final Parcelable.Creator<OptionsUrlPayload> CREATOR = new Parcelable.Creator<OptionsUrlPayload>() {
        @Override
        public OptionsUrlPayload createFromParcel(Parcel source) {
            return new OptionsUrlPayload(source);
        }

        @Override
        public OptionsUrlPayload[] newArray(int size) {
            return new OptionsUrlPayload[size];
        }
    };

    /**
     * Carried in the Parcel as the last string, after the url.
     */
    private String options_url;
}
