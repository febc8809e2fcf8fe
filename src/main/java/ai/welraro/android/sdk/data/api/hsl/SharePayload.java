/*
 * Message payload with a show_share_option flag and an image string, filled by Gson or from a
 * Parcel. After MessageBasedPayload's fields, the Parcel holds the flag as one byte and then the
 * image.
 */
package ai.welraro.android.sdk.data.api.hsl;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class SharePayload extends MessageBasedPayload {
    public static final Parcelable.Creator<SharePayload> CREATOR = new Parcelable.Creator<SharePayload>() {
        @Override
        public SharePayload createFromParcel(Parcel source) {
            return new SharePayload(source);
        }

        @Override
        public SharePayload[] newArray(int size) {
            return new SharePayload[size];
        }
    };
    @SerializedName(value = "show_share_option")
    private boolean showShareOption;

    /**
     * The JSON key image fills imageUrl, the value getImageUrl returns.
     */
    @SerializedName(value = "image")
    private String imageUrl;

    protected SharePayload(Parcel in) {
        super(in);
        // Any non-zero byte reads as true; writeToParcel writes only 1 or 0.
        showShareOption = in.readByte() != 0;
        imageUrl = in.readString();
    }

    public SharePayload() {
    }

    public boolean isShowShareOption() {
        return showShareOption;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte(showShareOption ? (byte) 1 : (byte) 0);
        dest.writeString(imageUrl);
    }

    @Override
    public int describeContents() {
        // Returns MessageBasedPayload's value, which is 0.
        return super.describeContents();
    }
}
