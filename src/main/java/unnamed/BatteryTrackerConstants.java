package unnamed;

/**
 * Loading this class also calls Logger2.createTag with the tracker's tag.
 */
public abstract class BatteryTrackerConstants {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        Logger2.createTag("BatteryChrgTracker");
    }
}
