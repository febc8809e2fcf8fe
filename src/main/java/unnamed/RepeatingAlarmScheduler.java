/*
 * Schedules job alarms with AlarmManager.setWindow. Each window starts at an offset from the
 * current wall-clock time and lasts for a computed length. Every schedule is logged through
 * loggerFactory, which must be a JobCreator3 or the cast fails.
 */
package unnamed;

import com.evernote.android.job.JobRequest;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

public final class RepeatingAlarmScheduler extends AdSession {
    public RepeatingAlarmScheduler(Context context, String tag) {
        super(context, tag);
    }

    @Override
    public final void scheduleRepeating(JobRequest jobRequest, AlarmManager alarmManager, PendingIntent pendingIntent) {
        long currentTimeMillis = System.currentTimeMillis();
        long intervalLength = TaskHolder.getIntervalLength(jobRequest) + currentTimeMillis;
        JobConstraints constraints = jobRequest.constraints;
        // Type 1 is AlarmManager.RTC, which matches the System.currentTimeMillis base. The window
        // length is endMs minus the interval. Example: an interval of 15 minutes and an endMs of
        // 20 minutes start the window 15 minutes from now and give it a length of 5 minutes.
        alarmManager.setWindow(1, intervalLength, constraints.endMs - TaskHolder.getIntervalLength(jobRequest), pendingIntent);
        JobCreator3 jobCreator3 = (JobCreator3) this.loggerFactory;
        jobCreator3.logFormatted("Scheduled repeating alarm (flex support), %s, start %s, end %s, flex %s", jobRequest, JobUtil.formatTimeWithDays(TaskHolder.getIntervalLength(jobRequest)), JobUtil.formatTimeWithDays(constraints.endMs), JobUtil.formatTimeWithDays(constraints.flexMs));
    }

    @Override
    public final void scheduleAlarm(JobRequest jobRequest, AlarmManager alarmManager, PendingIntent pendingIntent) {
        long currentTimeMillis = System.currentTimeMillis();
        long earliestRunTime = TaskHolder.getEarliestRunTime(jobRequest) + currentTimeMillis;
        // Example: an earliest run time of 60000 and a latest of 300000 start the window 60000 ms
        // from now and give it a length of 240000 ms.
        alarmManager.setWindow(1, earliestRunTime, TaskHolder.getLatestRunTime(jobRequest, false) - TaskHolder.getEarliestRunTime(jobRequest), pendingIntent);
        ((JobCreator3) this.loggerFactory).logFormatted("Schedule alarm, %s, start %s, end %s", jobRequest, JobUtil.formatTimeWithDays(TaskHolder.getEarliestRunTime(jobRequest)), JobUtil.formatTimeWithDays(TaskHolder.getLatestRunTime(jobRequest, false)));
    }
}
