/*
 * Base payload carried by an Actionable: a message, a link, an optional via name and a smart
 * action string. Gson fills it from JSON, and it passes between components as a Parcelable.
 * Subclasses read and write their own fields after these, through the Parcel constructor and
 * writeToParcel.
 */
package ai.welraro.android.sdk.data.api.hsl;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class BasePayload implements Parcelable{
    @SerializedName("gogo_message")
    protected String gogoMessage;
    @SerializedName("athena_smart_action")
    protected String athenaSmartAction;
    @SerializedName("via_name")
    protected String viaName;

    /**
     * Has no SerializedName, so Gson maps it from the JSON key "link".
     */
    protected String link;

    BasePayload(String gogoMessage, String link) {
        this.gogoMessage = gogoMessage;
        this.link = link;
    }

    public BasePayload() {
    }

    public String getGogoMessage() {
        return gogoMessage;
    }

    public String getLink() {
        return link;
    }

    public String getAthenaSmartAction() {
        return athenaSmartAction;
    }

    public String getViaName() {
        return viaName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the message, link, via name and smart action in that order, which differs from
        // the declaration order. The Parcel constructor reads in this same order, and subclasses
        // append their own fields after it.
        dest.writeString(this.gogoMessage);
        dest.writeString(this.link);
        dest.writeString(this.viaName);
        dest.writeString(this.athenaSmartAction);
    }

    protected BasePayload(Parcel in) {
        this.gogoMessage = in.readString();
        this.link = in.readString();
        this.viaName = in.readString();
        this.athenaSmartAction = in.readString();
    }

    public static final Parcelable.Creator<BasePayload> CREATOR = new Parcelable.Creator<BasePayload>() {
        @Override
        public BasePayload createFromParcel(Parcel source) {
            return new BasePayload(source);
        }

        @Override
        public BasePayload[] newArray(int size) {
            return new BasePayload[size];
        }
    };
}
