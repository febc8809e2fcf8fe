/*
 * A MeasurementTask that, when run, asks the executor's MeasurementApi for one value chosen by
 * kind and hands the receiver to that call: kind 0 requests the GMP app id, kind 1 the cached app
 * instance id, and any other kind a generated event id. If the task fails, onFailure passes null
 * to the receiver, so the receiver is still called with nothing in hand.
 */
package unnamed;

import java.util.Objects;

public final class BundleCallback extends MeasurementTask {
    public final int kind;
    public final BundleReceiver receiver;
    public final SerialExecutor executor;

    public BundleCallback(SerialExecutor serialExecutor, BundleReceiver bundleReceiver, int i) {
        super(serialExecutor, true);
        this.kind = i;
        // All three branches store the same two fields, so kind only takes effect later, in
        // execute and onFailure; requireNonNull rejects a null executor with NullPointerException.
        switch (kind) {
            case 1:
                this.receiver = bundleReceiver;
                Objects.requireNonNull(serialExecutor);
                this.executor = serialExecutor;
                return;
            case 2:
                this.receiver = bundleReceiver;
                Objects.requireNonNull(serialExecutor);
                this.executor = serialExecutor;
                return;
            default:
                this.receiver = bundleReceiver;
                Objects.requireNonNull(serialExecutor);
                this.executor = serialExecutor;
                return;
        }
    }

    @Override
    public final void execute() {
        switch (kind) {
            case 0:
                // The API is read from the executor when the task runs, not when it is built, and
                // checked for null before the request is made.
                MeasurementApi api = this.executor.measurementApi;
                AppUtils.checkNotNullReference(api);
                api.getGmpAppId(this.receiver);
                return;
            case 1:
                MeasurementApi api2 = this.executor.measurementApi;
                AppUtils.checkNotNullReference(api2);
                api2.getCachedAppInstanceId(this.receiver);
                return;
            default:
                MeasurementApi api3 = this.executor.measurementApi;
                AppUtils.checkNotNullReference(api3);
                api3.generateEventId(this.receiver);
                return;
        }
    }

    @Override
    public final void onFailure() {
        // Every kind reports failure the same way, with a null bundle, so the receiver cannot tell
        // from this call which request failed.
        int i = this.kind;
        BundleReceiver bundleReceiver = this.receiver;
        switch (i) {
            case 0:
                bundleReceiver.onBundleReceived(null);
                return;
            case 1:
                bundleReceiver.onBundleReceived(null);
                return;
            default:
                bundleReceiver.onBundleReceived(null);
                return;
        }
    }
}
