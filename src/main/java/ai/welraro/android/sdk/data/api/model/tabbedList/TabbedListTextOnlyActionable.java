/*
 * An Actionable that adds four optional strings: an emoji, expired text, and texts for the
 * selected and unselected option. TabbedActionDeserializer fills them through the setters, and the
 * Parcelable code carries them across components after the base class fields.
 */
package ai.welraro.android.sdk.data.api.model.tabbedList;

import ai.welraro.android.sdk.data.api.hsl.Actionable;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

@Keep
public class TabbedListTextOnlyActionable extends Actionable {
    private String emoji;
    private String expired_text;
    private String option_selected_text;
    private String option_unselected_text;

    /**
     * Package-private so TabbedActionDeserializer in this package can create an empty instance and
     * fill it.
     */
    TabbedListTextOnlyActionable() {}

    /**
     * super(in) must read the base fields first, matching writeToParcel; the four strings then
     * follow in the same order they are written.
     */
    protected TabbedListTextOnlyActionable(Parcel in) {
        super(in);
        emoji = in.readString();
        expired_text = in.readString();
        option_selected_text = in.readString();
        option_unselected_text = in.readString();
    }

    /**
     * Android finds this factory by its field name CREATOR when unparcelling this subclass.
     */
    public static final Parcelable.Creator<TabbedListTextOnlyActionable> CREATOR = new Parcelable.Creator<TabbedListTextOnlyActionable>() {
        @Override
        public TabbedListTextOnlyActionable createFromParcel(Parcel in) {
            return new TabbedListTextOnlyActionable(in);
        }

        @Override
        public TabbedListTextOnlyActionable[] newArray(int size) {
            return new TabbedListTextOnlyActionable[size];
        }
    };

    public String getEmoji() {
        return emoji;
    }

    public void setEmoji(String emoji) {
        this.emoji = emoji;
    }

    public String getExpiredText() {
        return expired_text;
    }

    public void setExpiredText(String expired_text) {
        this.expired_text = expired_text;
    }

    public String getOptionSelectedText() {
        return option_selected_text;
    }

    public void setOptionSelectedText(String option_selected_text) {
        this.option_selected_text = option_selected_text;
    }

    public String getOptionUnselectedText() {
        return option_unselected_text;
    }

    public void setOptionUnselectedText(String option_unselected_text) {
        this.option_unselected_text = option_unselected_text;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first so the Parcel constructor's super(in) reads them back before the
        // four strings below.
        super.writeToParcel(dest, flags);
        dest.writeString(emoji);
        dest.writeString(expired_text);
        dest.writeString(option_selected_text);
        dest.writeString(option_unselected_text);
    }
}
