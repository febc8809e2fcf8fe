/*
 * Stateless date and time helpers built mostly on SimpleDateFormat and Calendar, plus java.time
 * for the device-time-zone "time ago" label. They convert between pattern text, epoch milliseconds
 * and Date objects, count differences against the device clock, and render relative labels for
 * notifications. Many methods catch parse failures and return a fallback ("", 0, -1, null, "NA" or
 * false) instead of throwing. Several helpers call each other: currentDate uses
 * convertLongDateToStringDate, and the string-based difference methods go through
 * convertStringDateToFormat. Every call builds its own formatter, so no formatter state is shared
 * between calls or threads.
 */
package com.et.reader.util

import android.text.TextUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.text.DecimalFormat
import java.text.Format
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope

object DateUtil {

    @JvmStatic
    val currentDate: String
        get() {
            // The timestamp is positive whenever the clock is past the epoch, so the
            // Date().toString() fallback is used only for a clock at or before it; the result is
            // day-month-year in the default time zone.
            val timestamp = Date().time
            val dateFormat = Date().toString()
            return if (timestamp > 0) convertLongDateToStringDate(
                timestamp,
                "dd-MM-yyyy"
            ) else dateFormat
        }

    @JvmStatic
    fun getDaysDifference(previousDate: Long, currentDate: Long): Int {
        // The Int literal product is 86,400,000, and the Long division truncates toward zero: a
        // 47-hour gap gives 1, and a negative gap gives a negative count.
        return ((currentDate - previousDate) / (1000 * 60 * 60 * 24)).toInt()
    }

    @JvmStatic
    fun getDaysDifference(savedDate: String): Long {
        // Parsing a day-month-year string gives midnight of that day in the default zone, so the
        // count is whole days since that midnight: 30 hours later gives 1; an unparsable string
        // leaves -1.
        val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy")
        var daysDifference: Long = -1
        try {
            val date = simpleDateFormat.parse(savedDate)
            val curr = Date().time
            val init = date!!.time
            val diff: Long = curr - init
            daysDifference = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return daysDifference
    }

    @JvmStatic
    fun getCurrentDate(dateFormat: String): String? {
        @Suppress("LocalVariableName") var date: String? = null
        try {
            // An invalid pattern throws IllegalArgumentException, which is caught, so the method
            // returns null instead.
            date = SimpleDateFormat(dateFormat).format(Date().time)
        } catch (e: Exception) {
            //default do nothing
        }
        return date
    }

    @JvmStatic
    fun addDaysToCurrentDate(numberOfDays: Int, format: String?): String {
        val dateFormat = SimpleDateFormat(format, Locale.US)
        val date: String
        date = try {
            // Formatting now and parsing it back drops every field the pattern lacks, so with a
            // day-only pattern the starting point is today's local midnight.
            val date0 = dateFormat.parse(dateFormat.format(System.currentTimeMillis()))
            // create a Calendar object and set the date
            val calendar = Calendar.getInstance()
            calendar.time = date0

            // add or subtract days
            calendar[Calendar.DAY_OF_YEAR] = calendar[Calendar.DAY_OF_YEAR] + numberOfDays

            // update the date variable with the changed date
            dateFormat.format(calendar.time)
        } catch (e: ParseException) {
            e.printStackTrace()
            return ""
        }
        return date
    }

    @JvmStatic
    fun areDatesInSameMonth(date1: Long, date2: Long): Boolean {
        // Both calendars use the default time zone, so two instants near a month boundary can
        // compare differently on devices in other zones.
        val calendar1 = Calendar.getInstance().apply {
            timeInMillis = date1
        }

        val calendar2 = Calendar.getInstance().apply {
            timeInMillis = date2
        }

        // The year check stops the same month in different years from matching.
        return calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) &&
                calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
    }

    @JvmStatic
    fun convertDateToChangedFormat(
        date: String?,
        dateFormat: String?,
        changedDateFormat: String?
    ): String {
        @Suppress("LocalVariableName") var date: String? = date
        // Null or empty input gives ""; on a parse failure the catch leaves date unchanged, so the
        // original text is returned as is.
        return if (date != null && date.isNotEmpty()) {
            try {
                date = SimpleDateFormat(changedDateFormat).format(
                    SimpleDateFormat(dateFormat).parse(
                        date
                    )!!
                )
            } catch (e: ParseException) {
            }
            date!!
        } else ""
    }

    @JvmStatic
    fun convertDateToFormat(dateString: String?, dayformat: Boolean): String? {
        var newMonFormat = ""
        // The input must match year-month-day hour:minute:second; a parse failure leaves newDate
        // null, t stays 0 and the result is "".
        if (!TextUtils.isEmpty(dateString)) {
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val newDate: Date? = try {
                format.parse(dateString)
            } catch (e: ParseException) {
                null
            }
            var t: Long = 0
            if (newDate != null) t = newDate.time
            // A string that parses to exactly epoch zero is also treated as a failure, because t
            // is 0 in both cases.
            if (t != 0L) {
                val date = newDate
                // With dayformat true the full weekday name is prepended to the day, abbreviated
                // month and year.
                val format1: String = if (dayformat) "EEEE, dd MMM, yyyy" else "dd MMM, yyyy"
                newMonFormat = SimpleDateFormat(format1, Locale.getDefault()).format(date)
            }
        }
        return newMonFormat
    }

    @JvmStatic
    fun convertDateToFormatWithoutDay(dateString: String?): String {
        var newMonFormat = ""
        // Same parse and zero checks as convertDateToFormat, but the output is two-digit day,
        // month and year separated by slashes.
        if (!TextUtils.isEmpty(dateString)) {
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val newDate: Date?
            newDate = try {
                format.parse(dateString)
            } catch (e: ParseException) {
                null
            }
            var t: Long = 0
            if (newDate != null) t = newDate.time
            if (t != 0L) {
                val date = newDate
                val format1 = "dd/MM/yy"
                newMonFormat = SimpleDateFormat(format1, Locale.getDefault()).format(date)
            }
        }
        return newMonFormat
    }

    @JvmStatic
    fun convertDateToTimeInMillis(dateString: String?, dateFormat: String): Long {
        // The result stays 0 on every failure (null text, bad pattern, unparsable text), and 0 is
        // also the value for a real epoch-zero date.
        var milliSecond: Long = 0
        try {
            val date = SimpleDateFormat(dateFormat, Locale.getDefault()).parse(dateString)
            if (date != null) {
                milliSecond = date.time
            }
        } catch (ignore: Exception) {
        }
        return milliSecond
    }

    @JvmStatic
    fun convertLongDateToChangedFormat(dateInMs: String?, changedDatePattern: String?): String {
        var convertedDate = ""
        try {
            // dateInMs is epoch milliseconds as decimal text; non-numeric text throws
            // NumberFormatException, which is caught and leaves "".
            if (!TextUtils.isEmpty(dateInMs)) {
                val simpleDateFormat = SimpleDateFormat(changedDatePattern)
                convertedDate = dateInMs?.toLong()?.let { simpleDateFormat.format(it) }.toString()
            } else {
                return ""
            }
        } catch (e: Exception) {
        }
        return convertedDate
    }

    @JvmStatic
    fun convertLongDateToStringDate(dateTime: Long, dateFormat: String?): String {
        @Suppress("LocalVariableName") var date: String = ""
        try {
            // The instant is rendered in the default time zone and locale; an invalid pattern is
            // caught and gives "".
            val dateString = Date(dateTime)
            date = SimpleDateFormat(dateFormat).format(dateString)
        } catch (e: Exception) {
            //default do nothing
        }
        return date
    }

    @JvmStatic
    fun convertStringDateToFormat(date: String?, format: String?): Date? {
        // Empty or null text returns null without parsing; SimpleDateFormat.parse reads from the
        // start and ignores trailing characters.
        if (!TextUtils.isEmpty(date)) {
            val sdf = SimpleDateFormat(format)
            return try {
                sdf.parse(date)
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }
        }
        return null
    }

    @JvmStatic
    fun getCurrentTimeZone(): String {
        // The Elvis fallback covers the platform type Kotlin sees on the Java getter.
        return Calendar.getInstance().timeZone.id ?: ""
    }

    @JvmStatic
    fun getDateDifferenceInDays(date: String?, format: String?): Long {
        // A null from convertStringDateToFormat makes !! throw, which the catch turns into 0; a
        // future date gives a negative day count truncated toward zero.
        return try {
            val calendar = System.currentTimeMillis()
            val dateObj: Date? = convertStringDateToFormat(date, format)
            val diff = calendar - dateObj!!.time
            TimeUnit.MILLISECONDS.toDays(diff)
        } catch (e: Exception) {
            0
        }
    }

    @JvmStatic
    fun getDateDifferenceInMillis(date: String?, format: String?): Long {
        val calendar = System.currentTimeMillis()
        val dateObj = convertStringDateToFormat(date, format)
        return if (dateObj != null) {
            // toMillis on a millisecond value returns it unchanged, so the result is simply now
            // minus the parsed time, or 0 if parsing fails.
            val time = calendar - dateObj.time
            TimeUnit.MILLISECONDS.toMillis(time)
        } else 0
    }

    @JvmStatic
    fun getDateDifferenceInTwoDates(currentDate: Long, previousDate: Long): Long {
        // toDays truncates toward zero: 36 hours gives 1 and minus 36 hours gives -1.
        val diff = currentDate - previousDate
        return try {
            TimeUnit.MILLISECONDS.toDays(diff)
        } catch (e: Exception) {
            0
        }
    }

    @JvmStatic
    fun getDateTimeAsNotificationFormat(timeStamp: String): String {
        // This default stays for future timestamps, gaps under one minute and any exception,
        // including text too short for the substring.
        var convertedTime = "0 min ago"
        try {
            val currentTime = Calendar.getInstance().timeInMillis
            val formatter = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss"
            )
            // The last two characters are dropped before parsing (such as a ".0" fraction suffix),
            // and the text is read in the default time zone.
            val endDateCal = formatter.parse(timeStamp.substring(0, timeStamp.length - 2))
            val endTime = endDateCal.time
            var difference = currentTime - endTime
            if (difference > 0) {
                // Minutes and hours are remainders inside the larger unit: a 90-minute gap gives
                // days 0, hours 1, minutes 30, so the hours branch wins with "01 hr ago" and the
                // minutes are not shown.
                val minutes = difference / 60000 % 60
                val hours = difference / 3600000 % 24
                val days = difference / 86400000
                val decimalFormat = DecimalFormat("00")
                // Seven days or more shows the date; one to six days shows the weekday with
                // 12-hour time; below that the padded hour or minute count is shown.
                if (days >= 7) {
                    convertedTime = SimpleDateFormat("dd MMM, yyyy").format(
                        Date(endTime)
                    )
                } else if (days > 0) {
                    convertedTime = SimpleDateFormat("EEE, hh:mm aa").format(
                        Date(endTime)
                    )
                } else if (hours > 1) {
                    convertedTime = decimalFormat.format(hours) + " hrs ago"
                } else if (hours > 0) {
                    convertedTime = decimalFormat.format(hours) + " hr ago"
                } else if (minutes > 1) {
                    convertedTime = decimalFormat.format(minutes) + " mins ago"
                } else if (minutes > 0) {
                    convertedTime = decimalFormat.format(minutes) + " min ago"
                }
            }
        } catch (e: Exception) {
            //do nothing
        }
        return convertedTime
    }


    @JvmStatic
    fun getDateTimeAsNotificationFormatAsPerDeviceTimeZone(timeStamp: String?): String {
        // Null or empty input returns "" without parsing.
        if (timeStamp.isNullOrEmpty()) return ""

        // Duration.between compares instants, so the device zone does not change the gap, only the
        // date and time shown in the two longest branches; toHours truncates, so 90 minutes gives
        // "1 hr ago" and 150 minutes gives "2 hrs ago".
        return try {
            // Step 1: Parse the given time string as if it's in Mumbai's time zone (IST)
            // Assuming the timestamp is in Mumbai timezone
            val mumbaiTime: ZonedDateTime = LocalDateTime.parse(
                timeStamp.substringBefore("."),
                DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            )
                .atZone(
                    ZoneId.of(
                        "Asia/Kolkata"
                    )
                ) // Mumbai is in IST (Asia/Kolkata timezone)

            // Step 2: Get the current time in device's timezone
            val currentTime = ZonedDateTime.now()

            // Step 3: Calculate the difference between the two times
            val duration = Duration.between(mumbaiTime, currentTime)

            // Step 4: Convert the difference into a user-friendly format
            when {
                // If the duration is negative, return "Just now"
                duration.isNegative -> "Just now"
                // If the duration is more than or equal to 7 days, display the date
                duration.toDays() >= 7 -> mumbaiTime.withZoneSameInstant(ZoneId.systemDefault())
                    .format(DateTimeFormatter.ofPattern("dd MMM, yyyy"))
                // If the duration is more than 0 days, display the time in AM/PM format
                duration.toDays() > 0 -> mumbaiTime.withZoneSameInstant(ZoneId.systemDefault())
                    .format(DateTimeFormatter.ofPattern("EEE, hh:mm a"))
                // If the duration is more than 0 hours, display the hours
                duration.toHours() > 0 -> duration.toHours()
                    .toString() + " " + (if (duration.toHours() == 1L) "hr" else "hrs") + " ago"
                // If the duration is more than 0 minutes, display the minutes
                duration.toMinutes() > 0 -> duration.toMinutes()
                    .toString() + " " + (if (duration.toMinutes() == 1L) "min" else "mins") + " ago"
                // If the duration is less than a minute, display "Just now"
                else -> "Just now"
            }
        } catch (e: DateTimeParseException) {
            // Catch any parsing exceptions and print the stack trace
            e.printStackTrace()
            // Return an empty string if parsing fails
            ""
        }
    }

    /**
     * Each call creates a fresh CoroutineScope that is not bound to any lifecycle, so the callback
     * still fires after the caller has gone; empty or unparsable input delivers "".
     */
    @JvmStatic
    fun getDateTimeAsNotificationFormatAsync(timeStamp: String, callback: (String) -> Unit) {
        // Format on the IO dispatcher, deliver the result on the main thread
        CoroutineScope(Dispatchers.IO).launch {
            val formattedDate = getDateTimeAsNotificationFormatAsPerDeviceTimeZone(timeStamp)
            withContext(Dispatchers.Main) {
                callback(formattedDate)
            }
        }
    }

    @JvmStatic
    fun getDayDifference(date: String?, format: String?): Long {
        // The current time is formatted and re-parsed through the same pattern as date, so both
        // sides are cut to the same precision; with a day pattern yesterday at any hour gives 1.
        val to: Date? = convertStringDateToFormat(
            convertLongDateToChangedFormat(
                System.currentTimeMillis().toString(),
                format
            ), format
        )
        val from: Date? = convertStringDateToFormat(date, format)
        // Unlike the other difference helpers nothing is caught here: an empty or unparsable date
        // makes !! throw NullPointerException.
        val diff = to!!.time - from!!.time
        return TimeUnit.MILLISECONDS.toDays(diff)
    }

    @JvmStatic
    fun getEpochDifferenceInMinutes(epoch1: Long, epoch2: Long): Long {
        // The absolute value makes argument order irrelevant, and the division truncates: 150,000
        // ms gives 2.
        val diff = Math.abs(epoch2 - epoch1)
        return diff / (1000 * 60)
    }

    @JvmStatic
    fun isSameDate(date1: Long, date2: Long): Boolean {
        // Both instants are rendered as calendar days in the default time zone; Locale.US keeps
        // the digits ASCII so the string comparison is reliable.
        val sdf: Format = SimpleDateFormat(
            "yyyy-MM-dd",
            Locale.US
        )
        val timeOne = sdf.format(date1)
        val timeTwo = sdf.format(date2)

        return timeTwo.equals(timeOne, ignoreCase = true)
    }

    fun convertFromDateTimeFormat(input: String, format: String): String {
        // Non-lenient parsing rejects out-of-range fields; the input needs an abbreviated English
        // month, day, year, hour.minute with a dot, AM/PM and a zone name, and any failure returns
        // "NA".
        val inputFormat = SimpleDateFormat("MMM dd, yyyy, hh.mm a z", Locale.ENGLISH)
        val outputFormat = SimpleDateFormat(format, Locale.ENGLISH)
        inputFormat.isLenient = false
        return try {
            val date = inputFormat.parse(input)
            outputFormat.format(date!!)
        } catch (e: Exception) {
            "NA"
        }
    }

    fun isDateReached(date: Date): Boolean {
        // Formatting and re-parsing cuts the date to local midnight, so any date up to and
        // including today counts as reached.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val dateAsString = sdf.format(date)
        val strDate: Date? = try {
            sdf.parse(dateAsString)
        } catch (e: ParseException) {
            Date()
        }
        return strDate!!.before(Date())
    }

    fun isTimeBetweenGiven(startTime: String?, endTime: String?): Boolean {
        try {
            // Start, end and now are all parsed as times of day on the same base date, and each is
            // moved forward by the same one day, so their order is unchanged.
            val sdf = SimpleDateFormat("HH:mm:ss")
            val startDate = sdf.parse(startTime)
            val startCalendar = Calendar.getInstance()
            startCalendar.time = startDate!!
            startCalendar.add(Calendar.DAY_OF_MONTH, 1)
            val endDate = sdf.parse(endTime)
            val endCalendar = Calendar.getInstance()
            endCalendar.time = endDate!!
            endCalendar.add(Calendar.DAY_OF_MONTH, 1)
            val nowCalendar = Calendar.getInstance()
            val currentTime = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date())
            val now = sdf.parse(currentTime)
            nowCalendar.time = now!!
            nowCalendar.add(Calendar.DAY_OF_MONTH, 1)
            val currentTimeInt = nowCalendar.time
            // Both ends are exclusive, and a window whose start is later than its end, such as
            // 22:00:00 to 06:00:00, always returns false.
            return currentTimeInt.after(startCalendar.time) && currentTimeInt.before(endCalendar.time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return false
    }
}
