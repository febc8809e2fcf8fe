/*
 * Holds ad attribution text, image entries and display settings, and passes a fixed binder
 * interface descriptor to its base. Null colors and a null text size fall back to defaults. Both
 * entry lists start with the same elements in the same order, and getEntries returns the display
 * list.
 */
package unnamed;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public final class AttributionInfo extends BinderInterfaceBase {
    public static final int DEFAULT_TEXT_COLOR;
    public static final int DEFAULT_ACCENT_COLOR;
    public final String text;
    public final ArrayList<NativeAdImage> entries = new ArrayList<>();
    public final ArrayList<NativeAdImage> displayEntries = new ArrayList<>();
    public final int textColor;
    public final int backgroundColor;
    public final int textSize;
    public final int paddingLeft;
    public final int paddingTop;

    public AttributionInfo(String text, List<NativeAdImage> entries, Integer textColor, Integer backgroundColor, Integer textSize, int paddingLeft, int paddingTop) {
        super("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
        this.text = text;

        // entries must be non-null, since size() is called on it; the two lists are separate
        // ArrayList objects holding the same element references.
        for(int i = 0; i < entries.size(); ++i) {
            NativeAdImage entry = (NativeAdImage)entries.get(i);
            this.entries.add(entry);
            this.displayEntries.add(entry);
        }

        this.textColor = textColor != null ? textColor : DEFAULT_TEXT_COLOR;
        this.backgroundColor = backgroundColor != null ? backgroundColor : DEFAULT_ACCENT_COLOR;
        // A null text size becomes 12, while the paddings are primitives and are stored as given
        // with no default.
        this.textSize = textSize != null ? textSize : 12;
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
    }

    @Override
    public final String getText() {
        return this.text;
    }

    @Override
    public final ArrayList<NativeAdImage> getEntries() {
        return this.displayEntries;
    }

    static {
        DEFAULT_ACCENT_COLOR = Color.rgb(12, 174, 206);
        DEFAULT_TEXT_COLOR = Color.rgb(204, 204, 204);
    }
}
