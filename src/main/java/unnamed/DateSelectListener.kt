package unnamed

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.et.reader.fragments.UserProfileFragment
import java.util.Locale

/**
 * Date picker callback of the profile screen: writes the picked date of birth into the
 * fragment's dob field in the SSO's yyyy-MM-dd form (the value sent on update).
 */
class DateSelectListener(private val fragment: UserProfileFragment) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // month is zero-based, as DatePicker reports it.
        fragment.dobInput?.setText(
            String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth)
        )
    }
}
