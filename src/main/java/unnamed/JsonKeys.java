package unnamed;

public abstract class JsonKeys {
  public static final TtsMediaSessionManager keys;

  static {
    // Built once when the class loads and shared by every caller.
    keys = TtsMediaSessionManager.fromEscapedStrings("nm", "r", "hd");
  }
}
