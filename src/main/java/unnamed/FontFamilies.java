/*
 * Shared font constants: the platform default family and four generic families, each pairing the
 * system family name with a display label.
 */
package unnamed;

public abstract class FontFamilies {
    public static final androidx.compose.ui.text.font.SystemFontFamily defaultFont = androidx.compose.ui.text.font.FontFamily.Companion.getDefault();

    public static final LabeledValue sansSerif = new LabeledValue("sans-serif", "FontFamily.SansSerif");

    public static final LabeledValue serif = new LabeledValue("serif", "FontFamily.Serif");

    public static final LabeledValue monospace = new LabeledValue("monospace", "FontFamily.Monospace");

    public static final LabeledValue cursive = new LabeledValue("cursive", "FontFamily.Cursive");
}
