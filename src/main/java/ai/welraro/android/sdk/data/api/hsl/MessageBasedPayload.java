/*
 * Adds a message string to BasePayload and is the parent of the location, locations and share
 * payloads. Its Parcel stream is the base fields followed by the message. Each subclass appends
 * its own fields after calling super, so this order also sets where theirs begin.
 */
package ai.welraro.android.sdk.data.api.hsl;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

@Keep
public class MessageBasedPayload extends BasePayload {

    public MessageBasedPayload() {
    }

    MessageBasedPayload(String message, String link, String type) {
        super(link, type);
        this.message = message;
    }

    String message;

    protected MessageBasedPayload(Parcel in) {
        super(in);
        // Read after super(in), matching writeToParcel, which writes the message after
        // super.writeToParcel.
        message = in.readString();
    }

    public String getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.message);
    }

    public static final Parcelable.Creator<MessageBasedPayload> CREATOR = new Parcelable.Creator<MessageBasedPayload>() {
        @Override
        public MessageBasedPayload createFromParcel(Parcel source) {return new MessageBasedPayload(source);}

        @Override
        public MessageBasedPayload[] newArray(int size) {return new MessageBasedPayload[size];}
    };
}
