/*
 * Records a name and a start instant from SystemClock.elapsedRealtime, which keeps counting
 * through deep sleep. The worker's clock is only null-checked.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedTimer {
    public final String name;
    public final long startTime;

    public ElapsedTimer(MeasurementWorker measurementWorker, String str) {
        this.name = str;
        measurementWorker.getClock().getClass();
        this.startTime = SystemClock.elapsedRealtime();
    }
}
