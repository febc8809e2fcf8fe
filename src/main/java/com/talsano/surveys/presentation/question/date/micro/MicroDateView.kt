/*
 * Shows a date as three scrolling wheels for day, month and year, backed by one shared Calendar,
 * plus an optional comment field. bindState copies the state's selected date into that Calendar,
 * fills each wheel from it and attaches listeners that write wheel choices back. Month and year
 * changes clamp the day and rebuild the day wheel, because the number of days depends on both.
 */
package com.talsano.surveys.presentation.question.date.micro

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.et.reader.activities.R
import com.talsano.surveys.widgets.MicroTalsanoCommentField
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.YEAR
import java.util.Locale
import unnamed.DateQuestionState
import unnamed.DispatchingFunction

internal class MicroDateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    private val dayWheel: MicroWheelPickerView
    private val monthWheel: MicroWheelPickerView
    private val yearWheel: MicroWheelPickerView
    private val overlay: View
    /**
     * Pattern LLLL gives the standalone full month name in the device locale.
     */
    private val monthFormat = SimpleDateFormat("LLLL", Locale.getDefault())
    private val monthCalendar = Calendar.getInstance().apply { set(2020, Calendar.JANUARY, 1) }
    /**
     * Twelve names are built by formatting a calendar and then moving it on from January 2020, so
     * list index 0 is January and each index matches the Calendar.MONTH value.
     */
    private val months = (1..12).map {
        val monthInLetters = monthFormat.format(monthCalendar.time)
        monthCalendar.add(Calendar.MONTH, 1)
        monthInLetters
    }
    /**
     * Holds the chosen date. It starts as the current time unless bindState receives a selected
     * date, and every wheel listener edits it in place.
     */
    val calendar: Calendar = Calendar.getInstance(Locale.getDefault())
    private val commentField: MicroTalsanoCommentField

    init {
        val view = inflate(context, R.layout.view_micro_date, this)
        dayWheel = view.findViewById(R.id.view_micro_date_day_wheel)
        monthWheel = view.findViewById(R.id.view_micro_date_month_wheel)
        yearWheel = view.findViewById(R.id.view_micro_date_year_wheel)
        overlay = view.findViewById(R.id.view_micro_date_overlay)
        commentField = view.findViewById(R.id.view_micro_date_comment_field)
    }

    private fun setupDayWheel(listener: (String) -> Unit) {
        dayWheel.setWheelData(
            (1..calendar.getActualMaximum(DAY_OF_MONTH)).map { "$it" }
        )
        dayWheel.setNewValue("${calendar.get(DAY_OF_MONTH)}")
        dayWheel.onValueChanged = listener
    }

    private fun setupMonthWheel(listener: (String) -> Unit) {
        monthWheel.setWheelData(months)
        monthWheel.setNewValue(months[calendar.get(Calendar.MONTH)])
        monthWheel.onValueChanged = listener
    }

    private fun setupYearWheel(listener: (String) -> Unit) {
        // For current year Y the wheel lists Y-80 through Y+20, which is 101 entries.
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        yearWheel.setWheelData(
            (currentYear - 80..currentYear + 20).map { "$it" }
        )
        yearWheel.setNewValue("${calendar.get(YEAR)}")
        yearWheel.onValueChanged = listener
    }

    fun bindState(state: DateQuestionState, dispatch: DispatchingFunction) {
        state.selectedDate?.let(calendar::setTime)
        setupDayWheel { calendar.set(DAY_OF_MONTH, it.toInt()) }
        // The number of days depends on the selected month and year
        setupMonthWheel {
            val day = calendar.get(DAY_OF_MONTH)
            // Moving to day 1 first stops the lenient Calendar from rolling over, since 31 January
            // set to February would otherwise become early March. The old day is then clamped to
            // the new month's length, so 31 becomes 28 or 29.
            calendar.set(DAY_OF_MONTH, 1)
            calendar.set(Calendar.MONTH, months.indexOf(it))
            calendar.set(DAY_OF_MONTH, minOf(day, calendar.getActualMaximum(DAY_OF_MONTH)))
            updateDayWheel()
        }
        setupYearWheel {
            val day = calendar.get(DAY_OF_MONTH)
            // This clamps a leap day the same way: 29 February moved to a non-leap year becomes
            // the 28th instead of 1 March.
            calendar.set(DAY_OF_MONTH, 1)
            calendar.set(YEAR, it.toInt())
            calendar.set(DAY_OF_MONTH, minOf(day, calendar.getActualMaximum(DAY_OF_MONTH)))
            updateDayWheel()
        }
        commentField.setLabel(state.commentLabel)
        commentField.setInputHint(state.commentHint)
        commentField.visibility = if (state.isCommentAvailable) VISIBLE else GONE
        commentField.bindState(state.comment, dispatch)
    }

    companion object {
        /**
         * Rebuilds the day list for the current month and year and scrolls back to the clamped
         * day, so the wheel never offers a day the Calendar would roll over.
         */
        private fun MicroDateView.updateDayWheel() {
            dayWheel.setWheelData(
                (1..calendar.getActualMaximum(DAY_OF_MONTH)).map { "$it" }
            )
            dayWheel.setNewValue("${calendar.get(DAY_OF_MONTH)}")
        }
    }
}
