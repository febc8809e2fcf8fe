/*
 * Keeps a single Android TimingLogger with a fixed tag and label. Callers record named splits on
 * it, and each reset or addSplitAndDump writes the accumulated splits to logcat. Output appears
 * only when that tag is loggable at VERBOSE.
 */
package in.slike.player.v3core;

import android.util.TimingLogger;

/**
 * TimeTracker class for debugging purpose only
 * Used for temporary debugging and observing the performance of certain
 * stages of functionalities. Use this listing in logCat if necessary
 */

public final class TimeLogger {
    /**
     * Volatile so the double-checked locking in get() never hands out a partly built instance.
     */
    private static volatile TimeLogger __instance = null;
    private TimingLogger timingLogger = null;

    /**
     * Dumps the current splits before clearing them, so no recorded timings are lost.
     */
    public void reset() {
        timingLogger.dumpToLog();
        timingLogger.reset();
    }

    public void reset(String tag, String label) {
        timingLogger.dumpToLog();
        timingLogger.reset(tag, label);
    }

    /**
     * Throws if an instance already exists, blocking a second logger created by reflection.
     */
    private TimeLogger() {
        if (__instance != null) {
            throw new RuntimeException("Use get() method to get the single instance of this class.");
        }
        timingLogger = new TimingLogger("slv3timing", "SLV3");
    }

    public static TimeLogger get() {
        if (__instance == null) {
            synchronized (TimeLogger.class) {
                if (__instance == null) {
                    __instance = new TimeLogger();
                }
            }
        }
        return __instance;
    }

    public void addSplit(String label) {
        timingLogger.addSplit(label);
    }

    /**
     * Records the split and writes all splits so far without clearing them.
     */
    public void addSplitAndDump(String label) {
        timingLogger.addSplit(label);

        timingLogger.dumpToLog();
    }

    public TimingLogger getTimingLogger() {
        return timingLogger;
    }
}
