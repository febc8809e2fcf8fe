/*
 * Reads every REMINDER_TABLE row through DatabaseQuery.query into Reminder objects, served from
 * one eagerly built instance; DatabaseQuery.init must have run first.
 */
package ai.welraro.android.sdk.data.local;

import ai.welraro.android.sdk.data.api.model.Reminder;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the stored reminders (REMINDER_TABLE).
 */
public final class ReminderQuery {

    private static final ReminderQuery INSTANCE = new ReminderQuery();

    private ReminderQuery() {
    }

    public static ReminderQuery getInstance() {
        return INSTANCE;
    }

    /** Every stored reminder, soonest next reminder time first. */
    public List<Reminder> getReminders() {
        List<Reminder> reminders = new ArrayList<>();
        // next_reminder_time is a TEXT column, so this sorts the values as text.
        Cursor cursor = DatabaseQuery.query(DatabaseQuery.REMINDER_TABLE, null, null, null, null, null,
                "next_reminder_time ASC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                reminders.add(new Reminder(cursor));
            }
            cursor.close();
        }
        // Empty when the table has no rows.
        return reminders;
    }
}
