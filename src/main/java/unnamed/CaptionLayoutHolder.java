/*
 * Wraps caption text and its layout settings into a CaptionCue, paired with an index.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableStringBuilder;

public final class CaptionLayoutHolder {
    public static final CaptionStyle DEFAULT_STYLE = new CaptionStyle(3);
    public final CaptionCue cueHolder;
    public final int index;
    
    public CaptionLayoutHolder(SpannableStringBuilder text, Layout.Alignment layoutAlignment, float size, int type, float position, int positionAnchor, boolean hasBgColor, int bgColor, int index) {
        // Opaque black unless a background color is set
        int windowColor = hasBgColor ? bgColor : -16777216;
        // Only text, alignment, size, type, position, anchor, the background flag and the chosen
        // window color vary here; every other cue argument is a fixed value.
        this.cueHolder = new CaptionCue(text, layoutAlignment, null, null, size, 0, type, position, positionAnchor, Integer.MIN_VALUE, -3.4028235E38f, -3.4028235E38f, -3.4028235E38f, hasBgColor, windowColor, Integer.MIN_VALUE, 0.0f, 0);
        this.index = index;
    }
}
