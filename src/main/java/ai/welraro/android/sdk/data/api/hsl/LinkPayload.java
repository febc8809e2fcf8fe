/*
 * Url payload with a launch_inapp flag, stored in the Parcel after UrlBasedPayload's fields.
 */
package ai.welraro.android.sdk.data.api.hsl;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class LinkPayload extends UrlBasedPayload {

    protected LinkPayload(Parcel in) {
        super(in);
        // The flag travels as an int. 1 reads back as true, and any other value, including the 0
        // written for false, reads back as false.
        launchInApp = in.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(launchInApp ? 1 : 0);
    }

    public static final Parcelable.Creator<LinkPayload> CREATOR = new Parcelable.Creator<LinkPayload>() {
        @Override
        public LinkPayload createFromParcel(Parcel source) {return new LinkPayload(source);}

        @Override
        public LinkPayload[] newArray(int size) {return new LinkPayload[size];}
    };

    public boolean isLaunchInApp() {
        return launchInApp;
    }

    /**
     * Gson fills it from launch_inapp; when the JSON has no such key it keeps the boolean default,
     * false.
     */
    @SerializedName(value = "launch_inapp")
    private boolean launchInApp;
}
