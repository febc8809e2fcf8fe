/*
 * Handles a picked date in one of two ways, chosen by mode. Mode 0 writes the date into the given
 * Calendar, stores its millis as the e-paper host's selected date, logs an analytics event and
 * updates the pager pages around the current one. Any other mode hands its arguments to JBridge.q.
 */
package unnamed

import android.icu.impl.duration.DateFormatter

import android.app.DatePickerDialog
import android.widget.DatePicker

import `in`.dortarix.hypersdk.core.JBridge

import java.util.Calendar

class DatePickerListener(private val mode: Int, private val first: Any, private val second: Any) :
    DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        when (mode) {
            0 -> {
                // These casts smart-cast first and second for the rest of the block, and they
                // throw ClassCastException if mode 0 was built with other types.
                first as Calendar
                second as EpaperHostFragment
                first[Calendar.YEAR] = year
                first[Calendar.MONTH] = month
                first[Calendar.DAY_OF_MONTH] = dayOfMonth
                second.selectedDate = first.timeInMillis
                EpaperHostFragment.sendGaEvent(
                    "Date Picker - " + DateFormatter.format(second.selectedDate, "ddMMyyyy"),
                    "EPaper - ET"
                )
                // Select selectedDate In Adapter
                var i = -1
                val s = second
                // i takes the values -1, 0 and 1, so with currentItem 4 the pages at positions 3,
                // 4 and 5 are updated.
                while (i < 2) {
                    val fragment =
                        s.pagerAdapter.getFragment(s.binding.pager.currentItem + i)
                    when (fragment) {
                        is PageFragment -> {
                            fragment.refresh()
                        }

                        is DigitalViewFragment -> {
                            fragment.activity?.invalidateMenu()
                            fragment.trackAction("Date_Selected")

                            // Falls back to the current time when the host is null or has no date
                            // for Digital View.
                            val lastSelectedDate = fragment.hostFragment?.dateFor("Digital View")

                            fragment.loadDate(
                                DateFormatter.format(
                                  lastSelectedDate
                                        ?: System.currentTimeMillis(), "dd-MMM-yyyy"))
                        }
                    }
                    i++
                }
            }
            else -> {
                JBridge.q(first as JBridge, second as String, view, year, month, dayOfMonth)
            }
        }
    }
}
