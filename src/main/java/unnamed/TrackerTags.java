/*
 * Loading the class calls Logger.tagWithPrefix for "BatteryNotLowTracker" and sets DEFAULT_ID to
 * 0.
 */
package unnamed;

public abstract class TrackerTags {
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
        androidx.work.Logger.tagWithPrefix("BatteryNotLowTracker");
    }
}
