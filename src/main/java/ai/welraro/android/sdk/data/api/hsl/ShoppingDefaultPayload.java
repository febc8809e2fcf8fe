/*
 * Carousel payload that adds price, cta and message strings, placed after all of CarouselPayload's
 * fields in the Parcel.
 */
package ai.welraro.android.sdk.data.api.hsl;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

@Keep
public class ShoppingDefaultPayload extends CarouselPayload implements Parcelable {

    private String price;
    private String cta;
    /**
     * Its own message field, separate from CarouselPayload's description and title; getMessage
     * returns it.
     */
    private String message;

    /**
     * super(in) first reads the base fields and the six carousel fields, so the reads here start
     * where CarouselPayload.writeToParcel stopped. Both sides use the order price, cta, message.
     */
    protected ShoppingDefaultPayload(Parcel in) {
        super(in);
        price = in.readString();
        cta = in.readString();
        message = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(price);
        dest.writeString(cta);
        dest.writeString(message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ShoppingDefaultPayload> CREATOR = new Parcelable.Creator<ShoppingDefaultPayload>() {
        @Override
        public ShoppingDefaultPayload createFromParcel(Parcel in) {
            return new ShoppingDefaultPayload(in);
        }

        @Override
        public ShoppingDefaultPayload[] newArray(int size) {
            return new ShoppingDefaultPayload[size];
        }
    };

    public String getPrice() {
        return price;
    }

    public String getCta() {
        return cta;
    }

    public String getMessage() {
        return message;
    }
}
