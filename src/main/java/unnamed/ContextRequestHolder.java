/*
 * Abstract holder that passes the worker's context up to ShimmerValueHolder and keeps the worker
 * as request. The worker must be non-null.
 */
package unnamed;

public abstract class ContextRequestHolder extends ShimmerValueHolder {

    public final MeasurementWorker request;

    public ContextRequestHolder(MeasurementWorker measurementWorker) {
        super(measurementWorker.context);
        this.request = measurementWorker;
    }
}
