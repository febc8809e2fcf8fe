/*
 * Runnable that applies a metadata object to a service's measurement worker, choosing one of two
 * paths by its type. Any nonzero type just initializes the worker and saves the metadata.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzr;

public final class MeasurementDispatchTask implements Runnable {
    public final int type;
    public final zzr metadata;
    public final MeasurementService service;

    public MeasurementDispatchTask(MeasurementService measurementService, zzr zzr, int i) {
        this.type = i;
        this.metadata = zzr;
        this.service = measurementService;
    }

    @Override
    public final void run() {
        int i = this.type;
        MeasurementService measurementService = this.service;
        zzr zzr2 = this.metadata;
        if (i != 0) {
            MeasurementWorker measurementWorker = measurementService.worker;
            measurementWorker.ensureInitialized();
            measurementWorker.saveMetadata(zzr2);
            return;
        } else {
            // Type 0 also checks the worker's task-runner thread, flushes pending work and
            // requires the metadata's a field to be non-empty, then saves that metadata and
            // immediately clears it.
            measurementService.worker.ensureInitialized();
            MeasurementWorker measurementWorker2 = measurementService.worker;
            TaskRunner taskRunner = measurementWorker2.getTaskRunner();
            taskRunner.checkThread();
            measurementWorker2.flushPending();
            AppUtils.checkNotEmpty(zzr2.a);
            measurementWorker2.saveMetadata(zzr2);
            measurementWorker2.clearMetadata(zzr2);
            return;
        }
    }
}
