/*
 * Describes one carousel entry, with text fields, a thumbnail, a mini actionable and a list of
 * actionables, filled from JSON and passed between components as a Parcelable. The Parcel
 * constructor reads the fields in the same order writeToParcel writes them, so a new field must be
 * added to both at the same position. Thumbnail and Actionable must themselves be Parcelable for
 * the nested reads and writes to work.
 */
package ai.welraro.android.sdk.data.api.model.carousel;

import ai.welraro.android.sdk.data.api.hsl.Actionable;
import ai.welraro.android.sdk.data.api.model.Thumbnail;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Keep
public class CarouselItem implements Parcelable {

    List<Actionable> actionables;

    String meta;

    String description;

    String title;

    Thumbnail thumbnail;

    @SerializedName("tool_name")
    String toolName;

    @SerializedName("sub_title")
    String subTitle;

    @SerializedName("mini_actionable")
    Actionable miniActionable;

    public CarouselItem() {
    }

    public List<Actionable> getActionables() {
        return actionables;
    }

    public String getMeta() {
        return meta;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public Thumbnail getThumbnail() {
        return thumbnail;
    }

    public String getToolName() {
        return toolName;
    }

    public String getSubtitle() {
        return subTitle;
    }

    public Actionable getMiniActionable() {
        return miniActionable;
    }

    /**
     * A fresh list is created before reading, so actionables is never null after unparceling, even
     * when the original list was.
     */
    protected CarouselItem(Parcel in) {
        actionables = new ArrayList<>();
        // The Actionable class loader lets readList rebuild each element through its own CREATOR.
        in.readList(actionables, Actionable.class.getClassLoader());
        meta = in.readString();
        description = in.readString();
        title = in.readString();
        thumbnail = in.readParcelable(Thumbnail.class.getClassLoader());
        toolName = in.readString();
        subTitle = in.readString();
        miniActionable = in.readParcelable(Actionable.class.getClassLoader());
    }

    /**
     * Parcelable needs this static CREATOR to rebuild items and arrays of them from a Parcel.
     */
    public static final Creator<CarouselItem> CREATOR = new Creator<CarouselItem>() {
        @Override
        public CarouselItem createFromParcel(Parcel in) {
            return new CarouselItem(in);
        }

        @Override
        public CarouselItem[] newArray(int size) {
            return new CarouselItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay first to match the readList call at the start of the Parcel constructor.
        dest.writeList(actionables);
        dest.writeString(meta);
        dest.writeString(description);
        dest.writeString(title);
        dest.writeParcelable(thumbnail, flags);
        dest.writeString(toolName);
        dest.writeString(subTitle);
        dest.writeParcelable(miniActionable, flags);
    }
}
