/*
 * Describes a scheduled reminder, filled either from a database cursor row or by Gson from JSON
 * through the private no-argument constructor. Its definition fields are final; only the call
 * status and the next and base start times can change afterwards. Reminders sort by the time of
 * their next occurrence, which compareTo computes for both sides on each call. For recurring
 * reminders that will not receive a call, that time comes from the current clock and the cron
 * pattern; for all others it comes from the stored next reminder time.
 */
package ai.welraro.android.sdk.data.api.model;

import ai.welraro.android.sdk.WelraroCache;
import ai.welraro.android.sdk.reminder.ReminderTimeUtils;

import android.database.Cursor;
import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

@Keep
public final class Reminder implements Comparable<Reminder> {
    /**
     * Call status values held in callStatus; a reminder built through the private constructor
     * starts as NOT_INITIATED.
     */
    public static final String CALL_STATUS_PICKED_UP = "PICKED_UP";
    public static final String CALL_STATUS_NOT_INITIATED = "NOT_INITIATED";
    public static final String CALL_STATUS_BUSY = "BUSY";
    public static final String CALL_STATUS_DISMISSED = "DISMISSED";

    @SerializedName("id")
    private final long id;
    @SerializedName("type")
    private final String type;
    @SerializedName("active")
    private final boolean active;
    @SerializedName("cron")
    private final String cronPattern;
    @SerializedName("display_title")
    private final String displayTitle;
    @SerializedName("display_image_url")
    private final String displayImageUrl;
    @SerializedName("allow_snooze")
    private final boolean allowSnooze;
    @SerializedName("allow_cancel")
    private final boolean allowCancel;
    @SerializedName("allow_repeat")
    private final boolean allowRepeat;
    @SerializedName("end_time")
    private final String endTime;
    @SerializedName("audio_message_url")
    private final String audioMessageUrl;
    @SerializedName("call_timeout")
    private final int callTimeout;
    @SerializedName("first_occurrence_time")
    private final String firstOccurrenceTime;
    @SerializedName("snooze_options")
    private final String snoozeOptions;
    @SerializedName("update_audio_message")
    private final boolean shouldUpdateAudioMessage;
    @SerializedName("is_hourly_recurring")
    private final boolean isHourlyRecurring;
    @SerializedName("is_daily_recurring")
    private final boolean isDailyRecurring;
    @SerializedName("cron_readable")
    private final String readableCronPattern;
    @SerializedName("display_subtitle")
    private final String displaySubtitle;
    @SerializedName("will_receive_call")
    private final boolean willReceiveCall;
    @SerializedName("via_name")
    private final String businessViaName;

    /**
     * These three fields can change after construction through their setters; the cursor
     * constructor reads them from the row.
     */
    private String callStatus;
    private String nextReminderTime;
    private String baseStartTime;

    /**
     * Every column is read by name, so the cursor must be on a row that has all of them. Integer
     * flags count as true only when they are exactly 1, so a 2 reads as false.
     */
    public Reminder(Cursor cursor) {
        this.id = cursor.getLong(cursor.getColumnIndex("_id"));
        this.type = cursor.getString(cursor.getColumnIndex("type"));
        this.active = cursor.getInt(cursor.getColumnIndex("active")) == 1;
        this.cronPattern = cursor.getString(cursor.getColumnIndex("cron_pattern"));
        this.displayTitle = cursor.getString(cursor.getColumnIndex("display_title"));
        this.displayImageUrl = cursor.getString(cursor.getColumnIndex("display_image_url"));
        this.allowSnooze = cursor.getInt(cursor.getColumnIndex("allow_snooze")) == 1;
        this.allowCancel = cursor.getInt(cursor.getColumnIndex("allow_cancel")) == 1;
        this.allowRepeat = cursor.getInt(cursor.getColumnIndex("allow_repeat")) == 1;
        this.endTime = cursor.getString(cursor.getColumnIndex("end_time"));
        this.baseStartTime = cursor.getString(cursor.getColumnIndex("base_start_time"));
        this.nextReminderTime = cursor.getString(cursor.getColumnIndex("next_reminder_time"));
        this.audioMessageUrl = cursor.getString(cursor.getColumnIndex("audio_message_url"));
        this.snoozeOptions = cursor.getString(cursor.getColumnIndex("snooze_options"));
        this.callTimeout = cursor.getInt(cursor.getColumnIndex("call_timeout"));
        this.isHourlyRecurring = cursor.getInt(cursor.getColumnIndex("is_hourly_recurring")) == 1;
        this.isDailyRecurring = cursor.getInt(cursor.getColumnIndex("is_daily_recurring")) == 1;
        this.callStatus = cursor.getString(cursor.getColumnIndex("call_status"));
        this.readableCronPattern = cursor.getString(cursor.getColumnIndex("readable_cron_pattern"));
        this.displaySubtitle = cursor.getString(cursor.getColumnIndex("display_subtitle"));
        this.willReceiveCall = cursor.getInt(cursor.getColumnIndex("will_receive_call")) == 1;
        this.businessViaName = cursor.getString(cursor.getColumnIndex("via_name"));
        // These two values have no column, so they are always null and false for reminders loaded
        // from the database.
        this.firstOccurrenceTime = null;
        this.shouldUpdateAudioMessage = false;
    }

    /**
     * Gson can instantiate through this private no-argument constructor. Its values remain for any
     * key missing from the JSON, such as callTimeout 30, callStatus NOT_INITIATED and
     * willReceiveCall true. nextReminderTime and baseStartTime stay null.
     */
    private Reminder() {
        this.id = 0L;
        this.type = null;
        this.active = false;
        this.cronPattern = null;
        this.displayTitle = null;
        this.displayImageUrl = null;
        this.allowSnooze = false;
        this.allowCancel = false;
        this.allowRepeat = false;
        this.endTime = null;
        this.audioMessageUrl = null;
        this.callTimeout = 30;
        this.firstOccurrenceTime = null;
        this.snoozeOptions = null;
        this.shouldUpdateAudioMessage = false;
        this.isHourlyRecurring = false;
        this.isDailyRecurring = false;
        this.callStatus = CALL_STATUS_NOT_INITIATED;
        this.readableCronPattern = null;
        this.displaySubtitle = null;
        this.willReceiveCall = true;
        this.businessViaName = null;
    }

    public long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public boolean isActive() {
        return active;
    }

    public String getCronPattern() {
        return cronPattern;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public String getDisplayImageUrl() {
        return displayImageUrl;
    }

    public boolean shouldAllowSnooze() {
        return allowSnooze;
    }

    public boolean shouldAllowCancel() {
        return allowCancel;
    }

    public boolean shouldAllowRepeat() {
        return allowRepeat;
    }

    public String getNextReminderTime() {
        return nextReminderTime;
    }

    public String getBaseStartTime() {
        return baseStartTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFirstOccuranceTime() {
        return firstOccurrenceTime;
    }

    public String getAudioMessageUrl() {
        return audioMessageUrl;
    }

    public int getCallTimeout() {
        return callTimeout;
    }

    public boolean isHourlyRecurring() {
        return isHourlyRecurring;
    }

    public boolean isDailyRecurring() {
        return isDailyRecurring;
    }

    public void setNextReminderTime(String nextReminderTime) {
        this.nextReminderTime = nextReminderTime;
    }

    public void setBaseStartTime(String baseStartTime) {
        this.baseStartTime = baseStartTime;
    }

    public String getSnoozeOptions() {
        return snoozeOptions;
    }

    public boolean shouldUpdateAudioMessage() {
        return shouldUpdateAudioMessage;
    }

    public
    @CallStatus
    String getCallStatus() {
        return callStatus;
    }

    public void setCallStatus(@CallStatus String callStatus) {
        this.callStatus = callStatus;
    }

    /**
     * True when either recurrence flag is set; calculateNextOccurance uses this to choose between
     * computing the next time and reading the stored one.
     */
    public boolean isRecurring() {
        return isDailyRecurring || isHourlyRecurring;
    }

    public String getReadableCronPattern() {
        return readableCronPattern;
    }

    public String getDisplaySubtitle() {
        return displaySubtitle;
    }

    public boolean willReceiveCall() {
        return willReceiveCall;
    }

    public String getBusinessViaName() {
        return businessViaName;
    }

    @Override
    public int compareTo(Reminder rhs) {
        // Ascending by next occurrence in milliseconds, so the soonest reminder comes first; both
        // times are worked out again on every comparison.
        return Long.compare(calculateNextOccurance(this), calculateNextOccurance(rhs));
    }

    private long calculateNextOccurance(Reminder reminder) {
        long nextTiming;
        // For a recurring reminder that will not receive a call, the next time is derived from the
        // current moment, not from the stored next_reminder_time.
        if (reminder.isRecurring() && !reminder.willReceiveCall()) {
            Calendar currentTime = new GregorianCalendar();
            // The current time is turned into text with the shared formatter from WelraroCache.
            // That text is passed as the base time, together with the end time, the cron pattern
            // and the daily flag.
            SimpleDateFormat format = WelraroCache.INSTANCE.getyyyyMMddTHHmmssSdf();

            String baseTime = format.format(currentTime.getTime());
            Calendar nextTime = ReminderTimeUtils.getNextOccurrence(
                    baseTime, reminder.getEndTime(), reminder.getCronPattern(), reminder.isDailyRecurring(), false);
            nextTiming = nextTime.getTimeInMillis();
        } else {
            // Other reminders use the stored next reminder time; when parseTime returns null, 0 is
            // used, which sorts ahead of any positive time.
            Date nextReminderTime = ReminderTimeUtils.parseTime(reminder.getNextReminderTime());
            nextTiming = nextReminderTime != null ? nextReminderTime.getTime() : 0L;
        }
        return nextTiming;
    }

    /**
     * Source-retained annotation with no members, placed on the call status getter and setter; it
     * is dropped after compilation, so it adds no runtime check.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Keep
    public @interface CallStatus {
    }
}
