/*
 * Hands WorkManager work specs to a list of schedulers. Inside one database transaction it loads
 * two groups of schedulable work, stamps them as scheduled at the current time and loads the full
 * eligible set. After the commit, schedulers with limited slots get the two stamped groups, and
 * all other schedulers get the full set.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public abstract class WorkSchedulers {
    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
        androidx.work.Logger.tagWithPrefix("Schedulers");
    }

    public static void scheduleAndNotify(WorkConfiguration configuration, final WorkDatabase mWorkDatabase, final List<SchedulerBackend> schedulers) {
        // A null or empty scheduler list skips the database entirely.
        if (schedulers != null && schedulers.size() != 0) {
            final WorkSpecDao workSpecDao = mWorkDatabase.workSpecDao();
            mWorkDatabase.beginTransaction();
            List<WorkSpec> eligibleWorkForScheduling;
            List<WorkSpec> allEligibleWork;
            // Reading and stamping share one transaction. If anything throws, endTransaction runs
            // without setTransactionSuccessful and the stamps are rolled back.
            try {
                final List<WorkSpec> initialWork = (List<WorkSpec>) BaseHelper.performTransaction(workSpecDao.database, true, false, new WorkSpecQuery(3));
                markScheduleTimes(workSpecDao, configuration.clock, initialWork);
                final int maxSchedulerLimit = configuration.maxSchedulerLimit;
                // This query is bounded by the configured maximum scheduler limit.
                eligibleWorkForScheduling = (List<WorkSpec>) BaseHelper.performTransaction(workSpecDao.database, true, false, new EligibleWorkQuery(maxSchedulerLimit));
                markScheduleTimes(workSpecDao, configuration.clock, eligibleWorkForScheduling);
                // The first group is appended after the bounded group, so limited schedulers see
                // both, in that order.
                eligibleWorkForScheduling.addAll(initialWork);
                allEligibleWork = (List<WorkSpec>) BaseHelper.performTransaction(workSpecDao.database, true, false, new WorkSpecQuery(5));
                mWorkDatabase.setTransactionSuccessful();
            } finally {
                mWorkDatabase.endTransaction();
            }
            // Each scheduler gets exactly one array: limited-slot schedulers the stamped groups,
            // the others the full eligible set.
            if (eligibleWorkForScheduling.size() > 0) {
                final WorkSpec[] array = eligibleWorkForScheduling.toArray(new WorkSpec[eligibleWorkForScheduling.size()]);
                for (final SchedulerBackend scheduler : schedulers) {
                    if (scheduler.hasLimitedSlots()) {
                        scheduler.schedule(array);
                    }
                }
            }
            if (allEligibleWork.size() > 0) {
                final WorkSpec[] array2 = allEligibleWork.toArray(new WorkSpec[allEligibleWork.size()]);
                for (final SchedulerBackend scheduler2 : schedulers) {
                    if (!scheduler2.hasLimitedSlots()) {
                        scheduler2.schedule(array2);
                    }
                }
            }
        }
    }

    public static void markScheduleTimes(final WorkSpecDao workSpecDao, final AnalyticsManager clock, final List<WorkSpec> list) {
        if (list.size() > 0) {
            clock.getClass();
            // One timestamp is taken for the whole list, so every spec gets the same scheduled
            // time. The clock is only null-checked; the time itself comes from
            // System.currentTimeMillis.
            final long currentTimeMillis = System.currentTimeMillis();
            for (final WorkSpec workSpec : list) {
                workSpecDao.markScheduled(currentTimeMillis, workSpec.id);
            }
        }
    }
}
