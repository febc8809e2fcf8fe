/*
 * Shared default sizing constants: an alignment, 5 dp padding, a 12 font size, an 8 line height
 * and a font family, plus long values from Kind for letter spacing, icon size and background
 * alpha.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamily;

public abstract class SizeDefaults {

    public static final Cache DEFAULT_ALIGNMENT = Alignment.DEFAULT;

    public static final int DEFAULT_PADDING_DP;

    public static final float DEFAULT_FONT_SIZE;

    public static final float DEFAULT_LINE_HEIGHT;

    public static final long DEFAULT_LETTER_SPACING;

    public static final FontFamily DEFAULT_FONT_FAMILY;

    public static final long DEFAULT_ICON_SIZE;

    public static final long DEFAULT_BACKGROUND_ALPHA;

    static {
        DEFAULT_PADDING_DP = 5;
        DEFAULT_FONT_SIZE = 12.0f;
        DEFAULT_LINE_HEIGHT = 8.0f;
        // The long fields hold whatever Kind returns for these inputs, not the raw numbers
        // themselves.
        DEFAULT_LETTER_SPACING = Kind.fromInt(14);
        DEFAULT_FONT_FAMILY = FontFamily.DEFAULT;
        DEFAULT_ICON_SIZE = Kind.fromInt(20);
        DEFAULT_BACKGROUND_ALPHA = Kind.fromPacked(4294967296L, 0.1f);
    }

}
