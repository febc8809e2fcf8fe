/*
 * Runs one of four measurement-service calls on a SerialExecutor, chosen by taskKind, which each
 * constructor fixes. Kind 0 loads the measurement module, stores the resulting service on the
 * executor and initializes it. Kinds 1 to 3 call the service stored there. Kinds 2 and 3 reach the
 * executor through an ActivityLifecycleHandler's target and report activity creation and state
 * saving. Failures in kind 0 go to the executor's handleError rather than propagating.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.zzdf;

import java.util.Objects;

public final class ActivityTask extends TaskBase {
    /**
     * Selects the branch in run and cancel: 0 initializes, 1 asks for max user properties, 2
     * reports activity creation, 3 reports instance-state saving.
     */
    public final int taskKind;
    public final Object target;
    public final Object payload;
    /**
     * Either the SerialExecutor itself (kinds 0 and 1) or an ActivityLifecycleHandler whose target
     * is that executor (kinds 2 and 3).
     */
    public final Object owner;

    public ActivityTask(final ActivityLifecycleHandler handler, final Bundle payload, final Activity target) {
        // Queues the task on the handler's executor, which run reaches again through owner.
        super((SerialExecutor) handler.target, true);
        this.taskKind = 2;
        this.payload = payload;
        this.target = target;
        this.owner = handler;
    }

    public ActivityTask(final SerialExecutor owner, final Context target, final Bundle payload) {
        super(owner, true);
        this.taskKind = 0;
        this.target = target;
        this.payload = payload;
        this.owner = owner;
    }

    public ActivityTask(final SerialExecutor owner, final String target, final BundleReceiver payload) {
        super(owner, true);
        this.taskKind = 1;
        this.target = target;
        this.payload = payload;
        Objects.requireNonNull(owner);
        this.owner = owner;
    }

    public ActivityTask(final ActivityLifecycleHandler handler, final Activity activity, final BundleReceiver payload) {
        super((SerialExecutor) handler.target, true);
        this.taskKind = 3;
        this.target = activity;
        this.payload = payload;
        this.owner = handler;
    }

    @Override
    public final void run() {
        Bundle bundle = null;
        switch (taskKind) {
            case 0: {
                Boolean flagValue = null;
                try {
                    final Context context = (Context) target;
                    DrawableLoader.checkNotNullReference(context);
                    String s;
                    if (TextUtils.isEmpty(s = VersionHelper.readPackageName(context))) {
                        s = VersionHelper.readPackageName(context);
                    }
                    // The flag is resolved from the app resources for the package name, and a null
                    // or false result selects the local module below.
                    flagValue = VersionHelper.resolveFlag(context.getResources(), s);
                    final SerialExecutor serialExecutor = (SerialExecutor) owner;
                    final boolean enabled = flagValue != null && flagValue;
                    serialExecutor.getClass();
                    MeasurementService service = null;
                    try {
                        // A true flag loads the remote module variant, otherwise the local one; a
                        // load failure leaves service null, so initialization is skipped.
                        service = MeasurementServiceStub.asInterface(DynamiteModule.load(context, enabled ? DynamiteModule.REMOTE : DynamiteModule.LOCAL, "com.google.android.gms.measurement.dynamite")
                                .instantiate("com.google.android.gms.measurement.internal.AppMeasurementDynamiteService"));
                    } catch (DynamiteException ex) {
                        serialExecutor.handleError(ex, true, false);
                    }
                    // Stored even when null, so a failed load also replaces any earlier service on
                    // the executor.
                    serialExecutor.service = service;
                    if (serialExecutor.service != null) {
                        final int localVersion = DynamiteModule.getLocalVersion(context, "com.google.android.gms.measurement.dynamite");
                        final int remoteVersion = DynamiteModule.getRemoteVersion(context, "com.google.android.gms.measurement.dynamite", false);
                        // Passes the higher of the two module versions and sets the boolean when
                        // the flag is true or the remote version is older; for example, local 5
                        // and remote 3 give version 5 and true.
                        final MeasurementInitParams params = new MeasurementInitParams(133005L, Math.max(localVersion, remoteVersion), Boolean.TRUE.equals(flagValue) || remoteVersion < localVersion, (Bundle) payload, VersionHelper.readPackageName(context));
                        final MeasurementService measurementService = serialExecutor.service;
                        DrawableLoader.checkNotNullReference(measurementService);
                        measurementService.initialize(new AdRequestInfo(context), params, this.timestamp);
                    }
                } catch (Exception ex2) {
                    ((SerialExecutor) owner).handleError(ex2, true, false);
                }
                return;
            }
            case 1: {
                final MeasurementService measurementService = ((SerialExecutor) owner).service;
                DrawableLoader.checkNotNullReference(measurementService);
                // The answer comes back through the BundleReceiver, not as a return value.
                measurementService.getMaxUserProperties((String) target, (BundleReceiver) payload);
                return;
            }
            case 2: {
                // Only the screen_service entry is forwarded, and only if it holds a Bundle; with
                // no payload, a null bundle is passed on.
                if (payload != null) {
                    bundle = new Bundle();
                    if (((Bundle) payload).containsKey("com.google.app_measurement.screen_service")) {
                        final Object value = ((Bundle) payload).get("com.google.app_measurement.screen_service");
                        if (value instanceof Bundle) {
                            bundle.putBundle("com.google.app_measurement.screen_service", (Bundle) value);
                        }
                    }
                }
                final MeasurementService measurementService = ((SerialExecutor) ((ActivityLifecycleHandler) owner).target).service;
                DrawableLoader.checkNotNullReference(measurementService);
                measurementService.onActivityCreatedByScionActivityInfo(zzdf.h((Activity) target), bundle, this.elapsedTime);
                return;
            }
            // Reached by kind 3, the only other kind the constructors set.
            default: {
                final MeasurementService measurementService = ((SerialExecutor) ((ActivityLifecycleHandler) owner).target).service;
                DrawableLoader.checkNotNullReference(measurementService);
                measurementService.onActivitySaveInstanceStateByScionActivityInfo(zzdf.h((Activity) target), (BundleReceiver) payload, this.elapsedTime);
            }
        }
    }

    @Override
    public void cancel() {
        // Only kind 1 has a waiting receiver, and on cancel it is answered with null so it still
        // gets a reply.
        switch (this.taskKind) {
            case 1: {
                ((BundleReceiver) this.payload).onBundleReceived(null);
                return;
            }
            default: {
            }
        }
    }
}
