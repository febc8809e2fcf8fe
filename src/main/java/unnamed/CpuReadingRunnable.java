/*
 * Runnable that takes one CPU reading with the given timer and appends it to the collector's
 * readings list. The kind value selects a switch branch, but both branches do identical work, so
 * every kind behaves the same.
 */
package unnamed;

import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.CpuMetricReading;

public final class CpuReadingRunnable implements Runnable {
    public final int kind;
    public final CpuMetricCollector recorder;
    public final Timer timer;

    public CpuReadingRunnable(CpuMetricCollector cpuMetricCollector, Timer timer2, int i) {
        this.kind = i;
        this.recorder = cpuMetricCollector;
        this.timer = timer2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CpuMetricCollector cpuMetricCollector = this.recorder;
                Timer timer2 = this.timer;
                // A null reading is dropped, so only non-null readings reach the list; the list is
                // changed on whatever thread runs this task.
                CpuMetricReading collectReading = cpuMetricCollector.collectReading(timer2);
                if (collectReading != null) {
                    cpuMetricCollector.readings.add(collectReading);
                    return;
                }
                return;
            default:
                CpuMetricCollector cpuMetricCollector2 = this.recorder;
                Timer timer3 = this.timer;
                CpuMetricReading collectReading2 = cpuMetricCollector2.collectReading(timer3);
                if (collectReading2 != null) {
                    cpuMetricCollector2.readings.add(collectReading2);
                    return;
                }
                return;
        }
    }
}
