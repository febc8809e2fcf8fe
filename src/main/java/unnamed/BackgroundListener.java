package unnamed;

/** Told by ForegroundTracker2 (types other than 0) when the app moves between foreground and background. */
public interface BackgroundListener {
    void onBackgroundChanged(boolean inForeground);
}
