/*
 * One location entry with latitude and longitude keys, a description text, an actionable text and
 * an int index, filled by Gson or the package-private constructor. It implements Parcelable
 * directly with no parent fields, so its Parcel stream is just four strings and then the index.
 * LocationsBasedPayload carries a list of these entries.
 */
package ai.welraro.android.sdk.data.api.hsl;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class LocationInfo implements Parcelable {

    @SerializedName(value = "lat_key")
    String latitudeKey;
    @SerializedName(value = "lng_key")
    String longitudeKey;
    @SerializedName(value = "description_text")
    String descriptionText;
    @SerializedName(value = "actionable_text")
    String actionableText;
    int index;

    public LocationInfo() {
    }

    LocationInfo(String latitudeKey, String longitudeKey, String descriptionText, String actionableText, int index) {
        this.latitudeKey = latitudeKey;
        this.longitudeKey = longitudeKey;
        this.descriptionText = descriptionText;
        this.actionableText = actionableText;
        this.index = index;
    }

    /**
     * Reads the four strings and then the int, in the order writeToParcel writes them. A null
     * string written there reads back as null.
     */
    protected LocationInfo(Parcel in) {
        latitudeKey = in.readString();
        longitudeKey = in.readString();
        descriptionText = in.readString();
        actionableText = in.readString();
        index = in.readInt();
    }

    public String getLatitudeKey() {
        return latitudeKey;
    }

    public String getLongitudeKey() {
        return longitudeKey;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public String getActionableText() {
        return actionableText;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.latitudeKey);
        dest.writeString(this.longitudeKey);
        dest.writeString(this.descriptionText);
        dest.writeString(this.actionableText);
        dest.writeInt(this.index);
    }

    public static final Parcelable.Creator<LocationInfo> CREATOR = new Parcelable.Creator<LocationInfo>() {
        @Override
        public LocationInfo createFromParcel(Parcel source) {return new LocationInfo(source);}

        @Override
        public LocationInfo[] newArray(int size) {return new LocationInfo[size];}
    };
}
