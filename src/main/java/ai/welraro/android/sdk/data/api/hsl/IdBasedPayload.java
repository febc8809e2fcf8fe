/*
 * Payload that adds one id string to BasePayload, filled by Gson, by the package-private
 * constructor or from a Parcel. The base fields travel first in the Parcel, then the id, and the
 * read side keeps that order.
 */
package ai.welraro.android.sdk.data.api.hsl;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

@Keep
public class IdBasedPayload extends BasePayload {
    IdBasedPayload(String id, String link, String type) {
        super(link, type);
        this.id = id;
    }

    public IdBasedPayload() {
    }

    String id;

    protected IdBasedPayload(Parcel in) {
        super(in);
        // Read after super(in) because writeToParcel writes the id after the base fields.
        id = in.readString();
    }

    public String getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
    }

    public static final Parcelable.Creator<IdBasedPayload> CREATOR = new Parcelable.Creator<IdBasedPayload>() {
        @Override
        public IdBasedPayload createFromParcel(Parcel source) {return new IdBasedPayload(source);}

        @Override
        public IdBasedPayload[] newArray(int size) {return new IdBasedPayload[size];}
    };

    /**
     * Prints only the id, not the link and type that the constructor hands to BasePayload.
     */
    @Override
    public String toString() {
        return "IdBasedPayload{" +
                "id=" + id +
                '}';
    }
}
