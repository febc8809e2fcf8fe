/*
 * A server-defined action made up of its kind, target URI, payload, label text, default flag and
 * whether it needs location. BaseDeserializer, in the same package, fills the package-private
 * fields from JSON. The Parcelable methods carry the action between components and write each enum
 * as its ordinal. ActionType and Uri list the recognised kinds and targets.
 */
package ai.welraro.android.sdk.data.api.hsl;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

@Keep
public class Actionable implements Parcelable {
    /**
     * Integer flag from JSON; isDefault is true only for exactly 1, so 0, 2 or -1 all read as not
     * default.
     */
    int is_default;
    Uri uri;
    ActionType type;
    BasePayload payload;
    String actionable_text;
    boolean location_required;

    /**
     * Leaves every field at its default; the deserializer assigns the fields afterwards.
     */
    protected Actionable() {
    }

    public boolean isDefault() {
        return is_default == 1;
    }

    public Uri getUri() {
        return uri;
    }

    public ActionType getType() {
        return type;
    }

    public BasePayload getPayload() {
        return payload;
    }

    public String getActionableText() {
        return actionable_text;
    }

    public boolean isLocationRequired() {
        return location_required;
    }

    protected Actionable(Parcel in) {
        is_default = in.readInt();
        // -1 marks a null enum. Any other value indexes values(), so the enum's constant order
        // must match the order used when the action was written.
        int tmpUri = in.readInt();
        uri = tmpUri == -1 ? null : Uri.values()[tmpUri];
        int tmpType = in.readInt();
        type = tmpType == -1 ? null : ActionType.values()[tmpType];
        // readParcelable rebuilds whichever BasePayload subclass was written.
        payload = in.readParcelable(BasePayload.class.getClassLoader());
        actionable_text = in.readString();
        location_required = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(is_default);
        dest.writeInt(uri == null ? -1 : uri.ordinal());
        dest.writeInt(type == null ? -1 : type.ordinal());
        dest.writeParcelable(payload, flags);
        dest.writeString(actionable_text);
        dest.writeByte(location_required ? (byte) 1 : (byte) 0);
    }

    public static final Parcelable.Creator<Actionable> CREATOR = new Parcelable.Creator<Actionable>() {
        @Override
        public Actionable createFromParcel(Parcel source) {
            return new Actionable(source);
        }

        @Override
        public Actionable[] newArray(int size) {
            return new Actionable[size];
        }
    };

    @Keep
    public enum ActionType {
        APP_ACTION,
        MESSAGE_BAR,
        TEXT_ONLY,
        FORM_SHOW,
        SHARE_RECEIPT,
        TAB_LIST_TEXT_ONLY,
        APP_FEEDBACK,
        SHARE
    }

    @Keep
    public enum Uri {
        CAROUSEL_DETAIL,
        VIDEO_PLAYER,
        SHOWTIME_DETAIL,
        GALLERY_PICKER,
        SHOPPING_DETAIL,
        SEND_LOCATION,
        SHOPPING_CHECKOUT,
        SELF_SERVE_RECHARGE,
        LAUNCH_CHANNEL,
        CAROUSEL_DEFAULT,
        APP_AUTHENTICATE,
        RECHARGE,
        ELECTRICITY,
        DTH,
        PROFILE,
        WALLET,
        WALLET_HISTORY,
        TRANSACTION_HISTORY,
        REFERRAL,
        SAVED_ADDRESSES,
        CALL,
        LINK,
        SEND_MULTIPLE_LOCATIONS,
        ANDROID_SETTINGS,
        AUTO_START_SETTINGS,
        SELF_SERVE_WEB,
        APP_SETTINGS,
        BATTERY_OPTIMIZATION_PERMISSION,
        OFFERS
    }
}
