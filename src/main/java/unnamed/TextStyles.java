/*
 * Builds fifteen Compose text styles, one for each role (display, headline, title, body, label)
 * and size (large, medium, small), all derived from one base style when the class is first loaded.
 * Each style copies the base and overrides five values from TextStyleDefaults: size, weight, font,
 * tracking and line height. Every call passes null and the same constant 4128601 in the last two
 * places.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

public abstract class TextStyles {

    /**
     * Each field is final and set once in the static block, so callers share the same instance
     * instead of building a style each time.
     */
    public static final TextStyle HEADLINE_LARGE;
    public static final TextStyle HEADLINE_MEDIUM;
    public static final TextStyle HEADLINE_SMALL;
    public static final TextStyle TITLE_LARGE;
    public static final TextStyle TITLE_MEDIUM;
    public static final TextStyle TITLE_SMALL;
    public static final TextStyle BODY_LARGE;
    public static final TextStyle BODY_MEDIUM;
    public static final TextStyle BODY_SMALL;
    public static final TextStyle LABEL_LARGE;
    public static final TextStyle LABEL_MEDIUM;
    public static final TextStyle LABEL_SMALL;
    public static final TextStyle DISPLAY_LARGE;
    public static final TextStyle DISPLAY_MEDIUM;
    public static final TextStyle DISPLAY_SMALL;

    static {
        // Every style starts from this one base, so anything the base sets and the copies do not
        // override is common to all fifteen styles.
        TextStyle baseFontFamily = BaseFontFamily.DEFAULT_STYLE;

        // The arguments are positional: size, weight, font, tracking, line height, then null and
        // the shared constant; a new style must keep this order or its values land in the wrong
        // slots.
        HEADLINE_LARGE = TextStyle.copyWith(
                baseFontFamily, TextStyleDefaults.HEADLINE_LARGE_SIZE, TextStyleDefaults.HEADLINE_LARGE_WEIGHT, TextStyleDefaults.HEADLINE_LARGE_FONT, TextStyleDefaults.HEADLINE_LARGE_TRACKING, TextStyleDefaults.HEADLINE_LARGE_LINE_HEIGHT, null, 4128601);
        HEADLINE_MEDIUM = TextStyle.copyWith(
                baseFontFamily, TextStyleDefaults.HEADLINE_MEDIUM_SIZE, TextStyleDefaults.HEADLINE_MEDIUM_WEIGHT, TextStyleDefaults.HEADLINE_MEDIUM_FONT, TextStyleDefaults.HEADLINE_MEDIUM_TRACKING, TextStyleDefaults.HEADLINE_MEDIUM_LINE_HEIGHT, null, 4128601);
        HEADLINE_SMALL = TextStyle.copyWith(
                baseFontFamily, TextStyleDefaults.HEADLINE_SMALL_SIZE, TextStyleDefaults.HEADLINE_SMALL_WEIGHT, TextStyleDefaults.HEADLINE_SMALL_FONT, TextStyleDefaults.HEADLINE_SMALL_TRACKING, TextStyleDefaults.HEADLINE_SMALL_LINE_HEIGHT, null, 4128601);
        // The title styles follow the headline pattern, so only the TextStyleDefaults prefix
        // differs, and changing a default there changes the matching style here.
        TITLE_LARGE = TextStyle.copyWith(
                baseFontFamily, TextStyleDefaults.TITLE_LARGE_SIZE, TextStyleDefaults.TITLE_LARGE_WEIGHT, TextStyleDefaults.TITLE_LARGE_FONT, TextStyleDefaults.TITLE_LARGE_TRACKING, TextStyleDefaults.TITLE_LARGE_LINE_HEIGHT, null, 4128601);
        TITLE_MEDIUM = TextStyle.copyWith(
                baseFontFamily, TextStyleDefaults.TITLE_MEDIUM_SIZE, TextStyleDefaults.TITLE_MEDIUM_WEIGHT, TextStyleDefaults.TITLE_MEDIUM_FONT, TextStyleDefaults.TITLE_MEDIUM_TRACKING, TextStyleDefaults.TITLE_MEDIUM_LINE_HEIGHT, null, 4128601);
        TITLE_SMALL = TextStyle.copyWith(
                baseFontFamily, TextStyleDefaults.TITLE_SMALL_SIZE, TextStyleDefaults.TITLE_SMALL_WEIGHT, TextStyleDefaults.TITLE_SMALL_FONT, TextStyleDefaults.TITLE_SMALL_TRACKING, TextStyleDefaults.TITLE_SMALL_LINE_HEIGHT, null, 4128601);
        // The body styles are built the same way; each copy reads only the base and
        // TextStyleDefaults, never another style in this class, so the order of these assignments
        // does not matter.
        BODY_LARGE = TextStyle.copyWith(
                baseFontFamily, TextStyleDefaults.BODY_LARGE_SIZE, TextStyleDefaults.BODY_LARGE_WEIGHT, TextStyleDefaults.BODY_LARGE_FONT, TextStyleDefaults.BODY_LARGE_TRACKING, TextStyleDefaults.BODY_LARGE_LINE_HEIGHT, null, 4128601);
        BODY_MEDIUM = TextStyle.copyWith(
                baseFontFamily, TextStyleDefaults.BODY_MEDIUM_SIZE, TextStyleDefaults.BODY_MEDIUM_WEIGHT, TextStyleDefaults.BODY_MEDIUM_FONT, TextStyleDefaults.BODY_MEDIUM_TRACKING, TextStyleDefaults.BODY_MEDIUM_LINE_HEIGHT, null, 4128601);
        BODY_SMALL = TextStyle.copyWith(
                baseFontFamily, TextStyleDefaults.BODY_SMALL_SIZE, TextStyleDefaults.BODY_SMALL_WEIGHT, TextStyleDefaults.BODY_SMALL_FONT, TextStyleDefaults.BODY_SMALL_TRACKING, TextStyleDefaults.BODY_SMALL_LINE_HEIGHT, null, 4128601);
        // The label styles use the LABEL_ values from TextStyleDefaults in the same five slots.
        LABEL_LARGE = TextStyle.copyWith(
                baseFontFamily, TextStyleDefaults.LABEL_LARGE_SIZE, TextStyleDefaults.LABEL_LARGE_WEIGHT, TextStyleDefaults.LABEL_LARGE_FONT, TextStyleDefaults.LABEL_LARGE_TRACKING, TextStyleDefaults.LABEL_LARGE_LINE_HEIGHT, null, 4128601);
        LABEL_MEDIUM = TextStyle.copyWith(
                baseFontFamily, TextStyleDefaults.LABEL_MEDIUM_SIZE, TextStyleDefaults.LABEL_MEDIUM_WEIGHT, TextStyleDefaults.LABEL_MEDIUM_FONT, TextStyleDefaults.LABEL_MEDIUM_TRACKING, TextStyleDefaults.LABEL_MEDIUM_LINE_HEIGHT, null, 4128601);
        LABEL_SMALL = TextStyle.copyWith(
                baseFontFamily, TextStyleDefaults.LABEL_SMALL_SIZE, TextStyleDefaults.LABEL_SMALL_WEIGHT, TextStyleDefaults.LABEL_SMALL_FONT, TextStyleDefaults.LABEL_SMALL_TRACKING, TextStyleDefaults.LABEL_SMALL_LINE_HEIGHT, null, 4128601);
        // The display styles are assigned last, even though their fields are declared last as
        // well; the order of declaration has no effect on the values.
        DISPLAY_LARGE = TextStyle.copyWith(
                baseFontFamily, TextStyleDefaults.DISPLAY_LARGE_SIZE, TextStyleDefaults.DISPLAY_LARGE_WEIGHT, TextStyleDefaults.DISPLAY_LARGE_FONT, TextStyleDefaults.DISPLAY_LARGE_TRACKING, TextStyleDefaults.DISPLAY_LARGE_LINE_HEIGHT, null, 4128601);
        DISPLAY_MEDIUM = TextStyle.copyWith(
                baseFontFamily, TextStyleDefaults.DISPLAY_MEDIUM_SIZE, TextStyleDefaults.DISPLAY_MEDIUM_WEIGHT, TextStyleDefaults.DISPLAY_MEDIUM_FONT, TextStyleDefaults.DISPLAY_MEDIUM_TRACKING, TextStyleDefaults.DISPLAY_MEDIUM_LINE_HEIGHT, null, 4128601);
        DISPLAY_SMALL = TextStyle.copyWith(
                baseFontFamily, TextStyleDefaults.DISPLAY_SMALL_SIZE, TextStyleDefaults.DISPLAY_SMALL_WEIGHT, TextStyleDefaults.DISPLAY_SMALL_FONT, TextStyleDefaults.DISPLAY_SMALL_TRACKING, TextStyleDefaults.DISPLAY_SMALL_LINE_HEIGHT, null, 4128601);
    }
}
