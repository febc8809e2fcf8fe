/*
 * Makes a carousel smart action parcelable by writing it as one JSON string with the shared parser
 * and parsing that string back on read, so its fields need no Parcel code of their own.
 */
package ai.welraro.android.sdk.data.api.model.carousel;

import ai.welraro.android.sdk.common.NotificationDefaults;
import ai.welraro.android.sdk.data.api.hsl.BaseSmartActionModel;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

/**
 * Smart action of type "CAROUSEL": its data holds the carousel items. It travels in parcels (a
 * BusinessBasedPayload list) as its smart-action json.
 */
@Keep
public class CarouselModel extends BaseSmartActionModel<CarouselData> implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both the write and the read name BaseSmartActionModel as the type, so the string written
        // here is the form that fromJson below reads.
        dest.writeString(NotificationDefaults.getInstance().getParser().toJson(this, BaseSmartActionModel.class));
    }

    public static final Parcelable.Creator<CarouselModel> CREATOR = new Parcelable.Creator<CarouselModel>() {
        @Override
        public CarouselModel createFromParcel(Parcel source) {
            // The cast throws ClassCastException if the parser returns a model other than a
            // CarouselModel for this JSON.
            return (CarouselModel) NotificationDefaults.getInstance().getParser()
                    .fromJson(source.readString(), BaseSmartActionModel.class);
        }

        @Override
        public CarouselModel[] newArray(int size) {
            return new CarouselModel[size];
        }
    };
}
