/*
 * Carousel payload: Gson fills its image strings, texts, actionable items and menu_url, and
 * Parcelable support carries the same values between Android components. The Parcel constructor
 * and writeToParcel let BasePayload handle its part first through super. They then handle the six
 * own fields in one fixed order, which both sides must share.
 */
package ai.welraro.android.sdk.data.api.hsl;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class CarouselPayload extends BasePayload {

    public CarouselPayload() {
    }

    List<String> images;
    String sub_title;
    String description;
    List<Actionable> actionables;
    String title;
    @SerializedName(value = "menu_url")
    String menuUrl;

    /**
     * Reads in the exact order writeToParcel writes: images, sub_title, description, actionables,
     * title, menuUrl. Swapping two reads would hand one field the other's bytes.
     */
    protected CarouselPayload(Parcel in) {
        super(in);
        images = in.createStringArrayList();
        sub_title = in.readString();
        description = in.readString();
        // Rebuilds each Actionable through its CREATOR, which pairs with writeTypedList on the
        // write side. A null list, written as a -1 count, comes back as null.
        actionables = in.createTypedArrayList(Actionable.CREATOR);
        title = in.readString();
        menuUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringList(images);
        dest.writeString(sub_title);
        dest.writeString(description);
        dest.writeTypedList(actionables);
        dest.writeString(title);
        dest.writeString(menuUrl);
    }

    public static final Parcelable.Creator<CarouselPayload> CREATOR = new Parcelable.Creator<CarouselPayload>() {
        @Override
        public CarouselPayload createFromParcel(Parcel source) {
            return new CarouselPayload(source);
        }

        @Override
        public CarouselPayload[] newArray(int size) {
            return new CarouselPayload[size];
        }
    };

    public List<String> getImages() {
        return images;
    }

    public String getSubTitle() {
        return sub_title;
    }

    public String getDescription() {
        return description;
    }

    public List<Actionable> getActionables() {
        return actionables;
    }

    public String getTitle() {
        return title;
    }

    public String getMenuUrl() {
        return menuUrl;
    }

    /**
     * Lists print through their own toString, so the actionables part shows whatever
     * Actionable.toString returns for each item.
     */
    @Override
    public String toString() {
        return "CarouselPayload{" +
                "images=" + images +
                ", sub_title='" + sub_title + '\'' +
                ", description='" + description + '\'' +
                ", actionables=" + actionables +
                ", title='" + title + '\'' +
                ", menuUrl='" + menuUrl + '\'' +
                '}';
    }
}
