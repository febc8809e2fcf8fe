/*
 * JobScheduler-backed ServiceHelper variant. It maps one extra connectivity requirement, builds
 * periodic jobs with a flex interval, and logs when a job stops. Before a removal, it checks
 * whether the system still has a pending job matching the request.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

public class JobSchedulerWork extends ServiceHelper {
    @Override
    public int mapNetworkType(ConnectivityRequirement networkType) {
        // Ordinal 3 maps straight to 3, and every other requirement uses the base mapping.
        if (networkType.ordinal() == 3) {
            return 3;
        }
        return super.mapNetworkType(networkType);
    }

    @Override
    public final JobInfo.Builder withPeriodic(JobInfo.Builder builder, long intervalMs, long flexMs) {
        return builder.setPeriodic(intervalMs, flexMs);
    }

    public JobSchedulerWork(Context context, String logcatTag) {
        super(context, logcatTag);
    }

    @Override
    public final void onStop(ScheduledJob request) {
        ((ReadyFlag) this.secondary).logException(null);
        super.onStop(request);
    }

    @Override
    public final boolean onBeforeRemove(ScheduledJob request) {
        try {
            // Any exception while getting the scheduler or the pending job is logged and treated
            // as no match.
            return matchesJob(((JobScheduler) ((Context) this.primary).getSystemService("jobscheduler")).getPendingJob(request.spec.id), request);
        } catch (Exception ex) {
            ((ReadyFlag) this.secondary).logError(ex);
            return false;
        }
    }
}
