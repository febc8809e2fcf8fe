/*
 * Payload naming an app package and a callback link next to BasePayload's link and type. Gson
 * fills it from package_name and callback_link, or the package-private constructor or a Parcel
 * does. In the Parcel the base fields come first, then packageName, then callbackLink.
 */
package ai.welraro.android.sdk.data.api.hsl;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class PackageBasedPayload extends BasePayload {

    @SerializedName(value = "package_name")
    String packageName;

    @SerializedName(value = "callback_link")
    String callbackLink;

    public PackageBasedPayload() {
    }

    /**
     * link and type go to BasePayload; callbackLink is a separate field kept here beside them.
     */
    PackageBasedPayload(String packageName, String callbackLink, String link, String type) {
        super(link, type);
        this.packageName = packageName;
        this.callbackLink = callbackLink;
    }

    protected PackageBasedPayload(Parcel in) {
        super(in);
        // The order mirrors writeToParcel; reversing it would swap the package name and the
        // callback link.
        packageName = in.readString();
        callbackLink = in.readString();
    }

    public String getPackageName() {
        return packageName;
    }

    public String getCallbackLink() {
        return callbackLink;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.packageName);
        dest.writeString(this.callbackLink);
    }

    public static final Parcelable.Creator<PackageBasedPayload> CREATOR = new Parcelable.Creator<PackageBasedPayload>() {
        @Override
        public PackageBasedPayload createFromParcel(Parcel source) {return new PackageBasedPayload(source);}

        @Override
        public PackageBasedPayload[] newArray(int size) {return new PackageBasedPayload[size];}
    };
}
