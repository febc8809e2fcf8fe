/*
 * Schedules one-shot and repeating alarms as inexact RTC windows through AlarmManager.setWindow
 * and logs each one through the inherited logger, cast to DebugLogger. The window offsets come
 * from AlarmTimeUtils and are added to the current wall-clock time.
 */
package unnamed;

import coil.util.DebugLogger;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

public final class AlarmRepeatScheduler extends AlarmSchedulerBase {

    public AlarmRepeatScheduler(final Context context, final String str) {
        super(context, str);
    }

    @Override
    public final void scheduleAlarm(AlarmRequest alarmRequest, AlarmManager alarmManager, PendingIntent pendingIntent) {
        final long now = System.currentTimeMillis();
        // startMs and endMs are offsets from now, and the window length is their difference. For
        // example, a start of 60000 and an end of 300000 give a window that opens one minute from
        // now and lasts four minutes.
        final long startMs = AlarmTimeUtils.getStartMs(alarmRequest);
        final long endMs = AlarmTimeUtils.getEndMs(alarmRequest, false);
        // The RTC type does not wake a sleeping device, so delivery can wait until it is awake.
        alarmManager.setWindow(AlarmManager.RTC, now + startMs, endMs - startMs,
                pendingIntent);
        ((DebugLogger) logger).log("Schedule alarm, %s, start %s, end %s", alarmRequest,
                TimeFormatter.format(startMs),
                TimeFormatter.format(endMs));
    }

    @Override
    public final void scheduleRepeating(AlarmRequest alarmRequest, AlarmManager alarmManager, PendingIntent pendingIntent) {
        final long now = System.currentTimeMillis();
        final long firstTime = AlarmTimeUtils.getFlexStartMs(alarmRequest);
        // The window length is params.endMs minus the flex start; params.flexMs only appears in
        // the log message.
        final long flex = alarmRequest.params.endMs - firstTime;
        alarmManager.setWindow(AlarmManager.RTC, now + firstTime, flex,
                pendingIntent);
        ((DebugLogger) logger).log("Scheduled repeating alarm (flex support), %s, start %s, end %s, flex %s", alarmRequest,
                TimeFormatter.format(firstTime),
                TimeFormatter.format(alarmRequest.params.endMs),
                TimeFormatter.format(alarmRequest.params.flexMs));
    }
}
