/*
 * Queues one measurement call on a serial executor and runs it later against the executor's
 * service. The constructor used fixes the mode: setting a user property, reading user properties
 * into a receiver, or logging an event with a Bundle. execute dispatches on that mode and passes
 * the inherited timestamp where the call takes one. cancel acts only for a pending read.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class MeasurementEventTask extends ExecutorTask {
    public final int mode;
    public final String name;
    public final String origin;
    /**
     * Holds the property value in mode 0, the BundleReceiver in mode 1 and the event Bundle in
     * mode 2, and execute casts it to match.
     */
    public final Object payload;
    public final boolean flag;
    public final SerialExecutor owner;

    public MeasurementEventTask(SerialExecutor executor, String name, String origin, Object value, boolean flag) {
        super(executor, true);
        mode = 0;
        this.name = name;
        this.origin = origin;
        payload = value;
        this.flag = flag;
        Objects.requireNonNull(executor);
        owner = executor;
    }

    @Override
    public final void execute() {
        // 0 sets a user property, 1 reads user properties, anything else logs an event
        switch (mode) {
            case 0:
                MeasurementProxy proxy = owner.service;
                AppUtils.checkNotNullReference(proxy);
                proxy.setUserProperty(name, origin, new AdRequestInfo(payload), flag, timestamp);
                return;
            case 1:
                proxy = owner.service;
                AppUtils.checkNotNullReference(proxy);
                proxy.getUserProperties(name, origin, flag, (BundleReceiver) payload);
                return;
            default:
                long currentTime = timestamp;
                proxy = owner.service;
                AppUtils.checkNotNullReference(proxy);
                proxy.logEvent(name, origin, (Bundle) payload, flag, true, currentTime);
        }
    }

    @Override
    public void cancel() {
        switch (mode) {
            case 1:
                ((BundleReceiver) payload).onBundleReceived(null);
                return;
            default:
                return;
        }
    }

    /**
     * Java picks this overload over the Object one for a Bundle argument because it is more
     * specific, so events end up in mode 2.
     */
    public MeasurementEventTask(SerialExecutor executor, String s, String s1, Bundle bundle, boolean z) {
        super(executor, true);
        mode = 2;
        name = s;
        origin = s1;
        payload = bundle;
        flag = z;
        owner = executor;
    }

    public MeasurementEventTask(SerialExecutor executor, String s, String s1, boolean z, BundleReceiver bundleReceiver) {
        super(executor, true);
        mode = 1;
        name = s;
        origin = s1;
        flag = z;
        payload = bundleReceiver;
        Objects.requireNonNull(executor);
        owner = executor;
    }
}
