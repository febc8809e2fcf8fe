/*
 * Base class for background jobs. run checks the request's charging, idle, network and battery
 * requirements, calls the subclass's onRunJob when they hold, and records a result and a finish
 * time. cancel may be called from another thread, so it and the finish and reschedule reads share
 * lock, and the flags are volatile. A job's identity is its params, so equals and hashCode treat
 * jobs of the same class with equal params as the same job.
 */
package unnamed;

import com.evernote.android.job.JobRequest;

import android.content.Context;
import android.os.PowerManager;

import java.lang.ref.WeakReference;

public abstract class BackgroundJob {
    public static final ReadyFlag LOG = new ReadyFlag("Job", true);
    public WeakReference<Context> contextRef;
    public volatile boolean stopped;
    public volatile boolean reschedule;

    /**
     * A value of -1 means the job has not finished; the timestamp written in run's finally block
     * marks it finished.
     */
    public volatile long finishedAtMillis = -1L;
    public KeyWrapper params;
    public Context fallbackContext;
    public final Object lock = new Object();

    /**
     * Once the job is finished, cancel changes nothing and returns false. Otherwise it marks the
     * job stopped and ORs in reschedule, so a later cancel(false) cannot clear a reschedule
     * requested earlier.
     */
    public final boolean cancel(final boolean reschedule) {
        boolean canceled = false;
        synchronized (this.lock) {
            if (!this.isFinished()) {
                if (!this.stopped) {
                    this.stopped = true;
                }
                this.reschedule |= reschedule;
                canceled = true;
            }
        }
        return canceled;
    }

    public abstract void onRunJob(final KeyWrapper params);

    /**
     * The context is held weakly; if it has been collected, fallbackContext is returned instead,
     * which is null if it was never set.
     */
    public final Context getContext() {
        final Context context = this.contextRef.get();
        if (context == null) {
            return this.fallbackContext;
        }
        return context;
    }

    public final boolean getReschedule() {
        synchronized (this.lock) {
            return this.reschedule;
        }
    }

    public final boolean isFinished() {
        synchronized (this.lock) {
            return this.finishedAtMillis > 0L;
        }
    }

    /**
     * Returns true at once when requirements are not enforced. Otherwise each requirement is
     * checked in turn, and the first unmet one logs and returns false.
     */
    public final boolean checkConstraints() {
        final JobRequest request = this.params.key;
        if (!request.spec.requirementsEnforced) {
            return true;
        }

        if (request.spec.requiresCharging && !ConnectivityUtils.getBatteryStatus(this.getContext()).charging) {
            LOG.logException(null);
            return false;
        }

        if (this.params.key.spec.requiresDeviceIdle) {
            final PowerManager powerManager = (PowerManager) this.getContext().getSystemService("power");
            // The idle requirement fails only when the device is not in idle mode and is also
            // interactive; a non-interactive device passes.
            if (!powerManager.isDeviceIdleMode() && powerManager.isInteractive()) {
                LOG.logException(null);
                return false;
            }
        }

        final NetworkType2 requiredType = this.params.key.spec.requiredNetworkType;
        final NetworkType2 any = NetworkType2.ANY;
        if (requiredType != any) {
            final NetworkType2 currentType = ConnectivityUtils.getNetworkType(this.getContext());
            // Checked by the ordinal of the required network type.
            final int ordinal = requiredType.ordinal();
            final boolean networkMet;
            if (ordinal == 1) {
                networkMet = currentType != any;
            } else if (ordinal == 2) {
                networkMet = currentType == NetworkType2.UNMETERED;
            } else if (ordinal == 3) {
                networkMet = currentType == NetworkType2.NOT_ROAMING || currentType == NetworkType2.UNMETERED
                        || currentType == NetworkType2.METERED;
            } else if (ordinal == 4) {
                networkMet = currentType == NetworkType2.CONNECTED || currentType == NetworkType2.NOT_ROAMING;
            } else {
                // Any other ordinal goes to ThrowHelper, and false is returned if that call comes
                // back.
                ThrowHelper.throwIllegalStateMessage("not implemented");
                return false;
            }
            if (!networkMet) {
                final NetworkType2 expectedType = this.params.key.spec.requiredNetworkType;
                final NetworkType2 actualType = ConnectivityUtils.getNetworkType(this.getContext());
                new StringBuilder("Job requires network to be ").append(expectedType).append(", but was ").append(actualType);
                LOG.logException(null);
                return false;
            }
        }

        if (this.params.key.spec.requiresBatteryNotLow) {
            BatteryStatus battStatus = ConnectivityUtils.getBatteryStatus(this.getContext());
            // Example: 0.10 while unplugged fails, 0.10 while charging passes, and 0.15 passes
            // either way.
            if ((((BatteryStatus) battStatus).batteryPercent < 0.15f && !((BatteryStatus) battStatus).charging)) {
                LOG.logException(null);
                return false;
            }
        }

        final JobRequest jobRequest = this.params.key;
        return true;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && this.getClass() == o.getClass()) {
            final BackgroundJob job = (BackgroundJob) o;
            return this.params.equals(job.params);
        }
        return false;
    }

    public WorkResult result = WorkResult.FAILURE;

    /**
     * The finish time is written in finally, so a job whose onRunJob throws still counts as
     * finished and can no longer be canceled; result then keeps its earlier value.
     */
    public final WorkResult run() {
        try {
            boolean constraintsMet = checkConstraints();
            final KeyWrapper params = this.params;
            if (constraintsMet) {
                onRunJob(params);
                this.result = WorkResult.SUCCESS;
            } else {
                // When constraints are unmet, a one-off job asks to be rescheduled and a periodic
                // one reports failure.
                this.result = (params.key.isPeriodic() ? WorkResult.FAILURE : WorkResult.RESCHEDULE);
            }
            final WorkResult result = this.result;
            return result;
        }
        finally {
            this.finishedAtMillis = System.currentTimeMillis();
        }
    }

    @Override
    public final int hashCode() {
        return this.params.hashCode();
    }

    @Override
    public final String toString() {
        // The stopped flag is printed under the label canceled.
        return StringBuilderUtils.appendAndClose(new StringBuilder("job{id=").append(this.params.key.spec.id)
                .append(", finished=").append(this.isFinished()).append(", result=").append(this.result)
                .append(", canceled=").append(this.stopped).append(", periodic=").append(this.params.key.isPeriodic())
                .append(", class=").append(this.getClass().getSimpleName()).append(", tag="),
                this.params.key.spec.tag, '}');
    }
}
