package unnamed;

import com.et.reader.constants.Constants;

/**
 * The app-wide font style read by AppUtilities.applyFontFromStyle. It is null until a style is set.
 */
public final class FontConfig {
    public static Constants.Fonts current;
}
