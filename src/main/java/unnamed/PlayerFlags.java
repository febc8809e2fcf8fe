/*
 * Named long color values, each copied from ColorPalette when the class initializes. Several names
 * differ from their source entry: ACCENT takes White, HIGHLIGHT Black, SHADOW SlateGray and
 * OVERLAY LavenderTint. The two SECONDARY entries copy other fields of this class.
 */
package unnamed;

public abstract class PlayerFlags {
    public static final long OFF_WHITE = ColorPalette.OffWhite;
    public static final long RED = ColorPalette.Red;
    public static final long RED_TINT = ColorPalette.RedTint;
    public static final long LIGHT_GRAY = ColorPalette.LightGray;
    public static final long LIGHT_PURPLE = ColorPalette.LightPurple;
    public static final long DARK_GRAY = ColorPalette.DarkGray;
    public static final long NEAR_BLACK = ColorPalette.NearBlack;
    public static final long ACCENT = ColorPalette.White;
    public static final long DARK_RED = ColorPalette.DarkRed;
    public static final long WHITE_ON_PURPLE = ColorPalette.WhiteOnPurple;
    public static final long DEEP_PURPLE = ColorPalette.DeepPurple;
    public static final long WHITE_ON_PLUM = ColorPalette.WhiteOnPlum;
    public static final long DARK_PLUM = ColorPalette.DarkPlum;
    /**
     * Static fields initialize in textual order, so this depends on NEAR_BLACK being declared
     * above; moved higher, it could read 0 unless the value is a compile-time constant.
     */
    public static final long NEAR_BLACK_SECONDARY = PlayerFlags.NEAR_BLACK;
    public static final long MEDIUM_GRAY = ColorPalette.MediumGray;
    public static final long WHITE_ON_MAROON = ColorPalette.WhiteOnMaroon;
    public static final long DARK_MAROON = ColorPalette.DarkMaroon;
    public static final long GRAY_VARIANT = ColorPalette.GrayVariant;
    public static final long LIGHT_GRAY_VARIANT = ColorPalette.LightGrayVariant;
    public static final long PURPLE = ColorPalette.Purple;
    public static final long PALE_PURPLE = ColorPalette.PalePurple;
    public static final long HIGHLIGHT = ColorPalette.Black;
    public static final long SHADOW = ColorPalette.SlateGray;
    public static final long OVERLAY = ColorPalette.LavenderTint;
    /**
     * Same ordering rule as NEAR_BLACK_SECONDARY: OFF_WHITE must stay declared first.
     */
    public static final long OFF_WHITE_SECONDARY = PlayerFlags.OFF_WHITE;
    public static final long BORDER = ColorPalette.PaleGray;
    public static final long SURFACE = ColorPalette.Mauve;
    public static final long SURFACE_VARIANT = ColorPalette.PinkTint;
}
