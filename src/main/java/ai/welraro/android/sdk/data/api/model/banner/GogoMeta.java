/*
 * Carries a banner's message and its message type, read from JSON and passed between components in
 * a Parcel.
 */
package ai.welraro.android.sdk.data.api.model.banner;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

/**
 * The "gogo_meta" of a banner: the message sent to the chat when the banner opens it, and its
 * message type.
 */
@Keep
public class GogoMeta implements Parcelable {

    private String message;

    private String msg_type;

    /**
     * Reads the two strings in the order writeToParcel writes them, message first and then
     * msg_type. Changing one order without the other swaps the fields.
     */
    protected GogoMeta(Parcel in) {
        message = in.readString();
        msg_type = in.readString();
    }

    public String getMessage() {
        return message;
    }

    public String getMsg_type() {
        return msg_type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeString(msg_type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild a GogoMeta from a Parcel.
     */
    public static final Creator<GogoMeta> CREATOR = new Creator<GogoMeta>() {
        @Override
        public GogoMeta createFromParcel(Parcel in) {
            return new GogoMeta(in);
        }

        @Override
        public GogoMeta[] newArray(int size) {
            return new GogoMeta[size];
        }
    };
}
