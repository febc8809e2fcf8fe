package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** Builds packed Compose color values. */
public final class ColorUtil {
    private ColorUtil() {
    }

    /** An opaque color from 0-255 red, green and blue components. */
    public static long rgb(int red, int green, int blue) {
        return ColorKt.Color(red, green, blue, 255);
    }
}
