/*
 * Message payload that adds the strings lat_key and lng_key to MessageBasedPayload's message and
 * base fields. Gson, the package-private constructor or a Parcel fill them, and the setters let
 * callers replace them later. In the Parcel the chain runs base fields, message, latKey, lngKey,
 * and reading follows the same order.
 */
package ai.welraro.android.sdk.data.api.hsl;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class LocationBasedPayload extends MessageBasedPayload {

    public LocationBasedPayload() {
    }

    LocationBasedPayload(String message, String link, String type, String latKey, String lngKey) {
        super(message, link, type);
        this.latKey = latKey;
        this.lngKey = lngKey;
    }

    @SerializedName(value = "lat_key")
    String latKey;

    @SerializedName(value = "lng_key")
    String lngKey;

    protected LocationBasedPayload(Parcel in) {
        super(in);
        // latKey is read before lngKey to mirror writeToParcel; swapping either side would
        // exchange the two values.
        latKey = in.readString();
        lngKey = in.readString();
    }

    public String getLatKey() {
        return latKey;
    }

    public void setLatKey(String latKey) {
        this.latKey = latKey;
    }

    public String getLngKey() {
        return lngKey;
    }

    public void setLngKey(String lngKey) {
        this.lngKey = lngKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.latKey);
        dest.writeString(lngKey);
    }

    public static final Parcelable.Creator<LocationBasedPayload> CREATOR = new Parcelable.Creator<LocationBasedPayload>() {
        @Override
        public LocationBasedPayload createFromParcel(Parcel source) {return new LocationBasedPayload(source);}

        @Override
        public LocationBasedPayload[] newArray(int size) {return new LocationBasedPayload[size];}
    };
}
