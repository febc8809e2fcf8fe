/*
 * Message payload holding a list of LocationInfo entries from Gson or a Parcel, written after
 * MessageBasedPayload's fields.
 */
package ai.welraro.android.sdk.data.api.hsl;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.util.List;

@Keep
public class LocationsBasedPayload extends MessageBasedPayload {

    public LocationsBasedPayload() {
    }

    List<LocationInfo> location;

    public List<LocationInfo> getLocation() {
        return location;
    }

    public LocationsBasedPayload(Parcel in) {
        super(in);
        // writeList stores each element with a type tag, and readArrayList needs LocationInfo's
        // class loader to find the CREATOR that rebuilds it. A null list comes back as null.
        location = in.readArrayList(LocationInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(location);
    }

    public static final Parcelable.Creator<LocationsBasedPayload> CREATOR = new Parcelable.Creator<LocationsBasedPayload>() {
        @Override
        public LocationsBasedPayload createFromParcel(Parcel source) {return new LocationsBasedPayload(source);}

        @Override
        public LocationsBasedPayload[] newArray(int size) {return new LocationsBasedPayload[size];}
    };

}
