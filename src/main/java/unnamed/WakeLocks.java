package unnamed;

import android.content.Context;
import android.os.PowerManager;
import android.util.SparseArray;

import java.util.logging.Logger;

/**
 * Wake locks held on behalf of wakeful job intents, by the id the intent carries, plus the wake
 * lock the work processor takes while foreground work runs.
 */
public final class WakeLocks {

    public static final Logger log = Logger.getLogger("WakeLockUtil");

    /** Wake locks still held for wakeful intents, keyed by the intent's wake lock id. */
    public static final SparseArray<PowerManager.WakeLock> activeLocks = new SparseArray<>();

    private WakeLocks() {
    }

    /**
     * Releases a held wake lock; a null or already released lock is ignored, and a failure to
     * release is logged, not thrown.
     */
    public static void release(PowerManager.WakeLock wakeLock) {
        try {
            if (wakeLock != null && wakeLock.isHeld()) {
                wakeLock.release();
            }
        } catch (Exception e) {
            log.warning("Could not release wake lock: " + e);
        }
    }

    /** The work processor's foreground wake lock (not yet acquired). */
    public static PowerManager.WakeLock newWakeLock(Context context) {
        return androidx.work.impl.utils.WakeLocks.newWakeLock(context, "ProcessorForegroundLck");
    }
}
