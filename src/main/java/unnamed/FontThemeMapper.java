/*
 * Builds two lookup tables once, at class load, that map enum constants to small case numbers. The
 * font table is filled at fixed indices, while the theme table is indexed by ordinal, with LIGHT
 * set to 1 and DARK set to 2. Each write is guarded against NoSuchFieldError, and entries left
 * unset stay 0.
 */
package unnamed;

import in.til.ui.subscription.model.pojo.ThemeType;

public abstract class FontThemeMapper {
    /**
     * Indexed by ThemeType ordinal; an entry of 0 means that constant has no case.
     */
    public static final int[] $SwitchMap$unnamed$FontType;

    static {
        int[] fontMap = new int[com.et.reader.constants.Constants.Fonts.values().length];
        try {
            fontMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            com.et.reader.constants.Constants.Fonts fontType = com.et.reader.constants.Constants.Fonts.MONTSERRAT_BOLD;
            fontMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            com.et.reader.constants.Constants.Fonts fontType = com.et.reader.constants.Constants.Fonts.MONTSERRAT_BOLD;
            fontMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            com.et.reader.constants.Constants.Fonts fontType = com.et.reader.constants.Constants.Fonts.MONTSERRAT_BOLD;
            fontMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        int[] themeMap = new int[ThemeType.values().length];
        try {
            themeMap[ThemeType.LIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            themeMap[ThemeType.DARK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Only the theme mapping is exposed through the field
        $SwitchMap$unnamed$FontType = themeMap;
    }
}
