/*
 * Runnable that applies one app-info event to the measurement service's worker, chosen by
 * taskType: 0 processes the event, 1 resets it, and any other value updates it.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzr;

public final class ServiceTask2
implements Runnable {
    public final int taskType;
    public final zzr event;
    public final MeasurementService service;

    public ServiceTask2(MeasurementService measurementService, zzr zzr2, int n) {
        this.taskType = n;
        this.event = zzr2;
        this.service = measurementService;
    }

    @Override
    public final void run() {
        int taskType = this.taskType;
        zzr event = this.event;
        MeasurementService service = this.service;
        switch (taskType) {
            case 0:
                service.worker.checkInitialized();
                service.worker.processAppInfo(event);
                return;
            case 1: {
                service.worker.checkInitialized();
                MeasurementWorker worker = service.worker;
                // Only this case checks that it runs on the scheduler's worker thread, calls
                // ensureStarted, and checks the event's a field before acting; the other cases
                // check only initialization.
                worker.getScheduler().checkOnWorkerThread();
                worker.ensureStarted();
                AppUtils.checkNotEmpty(event.a);
                worker.resetAppInfo(event);
                return;
            }
            default: {
                MeasurementWorker worker = service.worker;
                worker.checkInitialized();
                worker.updateAppInfo(event);
                return;
            }
        }
    }
}
