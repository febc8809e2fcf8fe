package unnamed;

public abstract class FontKeys {
    /**
     * The four key names, kept in this order.
     */
    public static final TtsMediaSessionManager FONT_KEYS = TtsMediaSessionManager.fromEscapedStrings("fFamily", "fName", "fStyle", "ascent");
}
