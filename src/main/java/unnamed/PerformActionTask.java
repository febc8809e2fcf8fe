/*
 * Task run on a serial executor. It hands a bundle and a callback to the executor's worker
 * together with the task's action id. When no result arrives, the callback receives null.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class PerformActionTask extends ActionTaskBase {
    public final Bundle arguments;
    public final BundleReceiver callback;
    public final SerialExecutor session;

    public PerformActionTask(SerialExecutor serialExecutor, Bundle bundle, BundleReceiver bundleReceiver) {
        super(serialExecutor, true);
        this.arguments = bundle;
        this.callback = bundleReceiver;
        Objects.requireNonNull(serialExecutor);
        this.session = serialExecutor;
    }

    @Override
    public final void execute() {
        ActionExecutor actionExecutor = this.session.worker;
        // The worker must be set by the time execute runs; the null check fails fast if it is not.
        AppUtils.checkNotNullReference(actionExecutor);
        actionExecutor.performAction(this.arguments, this.callback, this.actionId);
    }

    @Override
    public final void onNoResult() {
        this.callback.onBundleReceived(null);
    }
}
