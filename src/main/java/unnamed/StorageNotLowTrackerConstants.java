/*
 * Holds a zero default state and, when the class loads, derives a WorkManager log tag that it then
 * discards.
 */
package unnamed;

public abstract class StorageNotLowTrackerConstants {

    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
        androidx.work.Logger.tagWithPrefix("StorageNotLowTracker");
    }
}
