package unnamed;

/**
 * Loading this class also calls Logger.tagWithPrefix with the tracker's tag.
 */
public abstract class BatteryTrackerConstants {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        androidx.work.Logger.tagWithPrefix("BatteryChrgTracker");
    }
}
