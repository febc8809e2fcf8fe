package unnamed;

public abstract class Constants4 {
    public static final TtsMediaSessionManager EMPTY_ARGS =
            TtsMediaSessionManager.fromEscapedStrings("", "", "", "", "", "");
}
