/*
 * A message-based payload that adds a list of carousel items. Its Parcel form is the superclass
 * fields followed by the item list, and its own CREATOR makes readParcelable rebuild this
 * subclass.
 */
package ai.welraro.android.sdk.data.api.hsl;

import ai.welraro.android.sdk.data.api.model.carousel.CarouselModel;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.util.ArrayList;

@Keep
public class BusinessBasedPayload extends MessageBasedPayload {
    private ArrayList<CarouselModel> items;

    public BusinessBasedPayload() {
    }

    public BusinessBasedPayload(Parcel in) {
        super(in);
        // Must come after super(in) to mirror writeToParcel; readArrayList uses the CarouselModel
        // class loader to recreate each element.
        this.items = in.readArrayList(CarouselModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeList stores each element together with its type, so readArrayList can restore it.
        dest.writeList(this.items);
    }

    public ArrayList<CarouselModel> getItems() {
        return items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BusinessBasedPayload> CREATOR = new Parcelable.Creator<BusinessBasedPayload>() {
        @Override
        public BusinessBasedPayload createFromParcel(Parcel source) {
            return new BusinessBasedPayload(source);
        }

        @Override
        public BusinessBasedPayload[] newArray(int size) {
            return new BusinessBasedPayload[size];
        }
    };
}
