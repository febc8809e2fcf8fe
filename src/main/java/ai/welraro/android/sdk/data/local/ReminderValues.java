/*
 * Flattens a Reminder into ContentValues whose keys are the REMINDER_TABLE columns from
 * DatabaseQuery.onCreate, ready for ReminderStore.update. Boolean getters become 1 or 0 for the
 * INTEGER columns.
 */
package ai.welraro.android.sdk.data.local;

import ai.welraro.android.sdk.data.api.model.Reminder;

import android.content.ContentValues;

/**
 * A reminder as a REMINDER_TABLE row (the column names Reminder(Cursor) reads back).
 */
public final class ReminderValues {

    private ReminderValues() {
    }

    public static ContentValues from(Reminder reminder) {
        ContentValues values = new ContentValues();
        // ReminderStore.update overwrites this with its own id argument.
        values.put("_id", reminder.getId());
        values.put("type", reminder.getType());
        // SQLite has no boolean type; 1 and 0 are what the table's INTEGER flag columns hold, and
        // every flag below is mapped the same way.
        values.put("active", reminder.isActive() ? 1 : 0);
        values.put("cron_pattern", reminder.getCronPattern());
        values.put("display_title", reminder.getDisplayTitle());
        values.put("display_image_url", reminder.getDisplayImageUrl());
        values.put("allow_snooze", reminder.shouldAllowSnooze() ? 1 : 0);
        values.put("allow_cancel", reminder.shouldAllowCancel() ? 1 : 0);
        values.put("allow_repeat", reminder.shouldAllowRepeat() ? 1 : 0);
        values.put("end_time", reminder.getEndTime());
        values.put("base_start_time", reminder.getBaseStartTime());
        values.put("next_reminder_time", reminder.getNextReminderTime());
        values.put("audio_message_url", reminder.getAudioMessageUrl());
        values.put("snooze_options", reminder.getSnoozeOptions());
        values.put("call_timeout", reminder.getCallTimeout());
        values.put("is_hourly_recurring", reminder.isHourlyRecurring() ? 1 : 0);
        values.put("is_daily_recurring", reminder.isDailyRecurring() ? 1 : 0);
        values.put("call_status", reminder.getCallStatus());
        values.put("readable_cron_pattern", reminder.getReadableCronPattern());
        values.put("display_subtitle", reminder.getDisplaySubtitle());
        values.put("will_receive_call", reminder.willReceiveCall() ? 1 : 0);
        // The business via name, the code BusinessRepository.getByCode matches.
        values.put("via_name", reminder.getBusinessViaName());
        return values;
    }
}
