package unnamed;

public abstract class EventKeys {
    /**
     * Key sets built once at class initialization: "ef" and the pair "ty", "v".
     */
    public static final TtsMediaSessionManager EF_KEY;
    public static final TtsMediaSessionManager TY_KEYS;

    static {
        EF_KEY = TtsMediaSessionManager.fromEscapedStrings("ef");
        TY_KEYS = TtsMediaSessionManager.fromEscapedStrings("ty", "v");
    }
}
