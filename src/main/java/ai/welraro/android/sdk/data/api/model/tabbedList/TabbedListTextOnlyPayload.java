/*
 * A MessageBasedPayload that adds an expired message and a flag for whether prices are enabled.
 * Both are carried through a parcel after the base payload's fields, in the same order on write
 * and read.
 */
package ai.welraro.android.sdk.data.api.model.tabbedList;

import ai.welraro.android.sdk.data.api.hsl.MessageBasedPayload;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

@Keep
public class TabbedListTextOnlyPayload extends MessageBasedPayload {

    private String expired_message;
    /**
     * The true initializer holds only where field initializers run; the Parcel constructor
     * overwrites it with the value read from the stream.
     */
    private boolean price_enabled = true;

    protected TabbedListTextOnlyPayload(Parcel in) {
        super(in);
        expired_message = in.readString();
        // Parcel has no boolean read here, so the flag is kept in one byte: writeToParcel stores 1
        // or 0, and any nonzero byte reads back as true.
        price_enabled = in.readByte() != 0;
    }

    public static final Parcelable.Creator<TabbedListTextOnlyPayload> CREATOR = new Parcelable.Creator<TabbedListTextOnlyPayload>() {
        @Override
        public TabbedListTextOnlyPayload createFromParcel(Parcel in) {
            return new TabbedListTextOnlyPayload(in);
        }

        @Override
        public TabbedListTextOnlyPayload[] newArray(int size) {
            return new TabbedListTextOnlyPayload[size];
        }
    };

    public String getExpiredMessage() { return expired_message; }

    public boolean isPriceEnabled() {
        return price_enabled;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(expired_message);
        dest.writeByte((byte) (price_enabled ? 1 : 0));
    }
}
