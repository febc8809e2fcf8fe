package unnamed;

public abstract class JsonFieldNames {
    /**
     * Key names for chart objects and for shapes, in the order given.
     */
    public static final TtsMediaSessionManager chartKeys = TtsMediaSessionManager.fromEscapedStrings("ch", "size", "w", "style", "fFamily", "data");
    public static final TtsMediaSessionManager shapesKeys = TtsMediaSessionManager.fromEscapedStrings("shapes");
}
