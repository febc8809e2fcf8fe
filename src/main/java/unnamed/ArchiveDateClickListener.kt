package unnamed

import android.view.View
import com.et.reader.activities.BaseActivity
import com.et.reader.fragments.DailyBriefFragment
import com.et.reader.models.ArchiveBriefItems

/**
 * Click on one date of the archive dialog's calendar: opens the daily brief of that date. The
 * clicked view's tag must hold the date's item. (The dialog's item listener is a marker interface
 * with nothing to call.)
 */
class ArchiveDateClickListener(private val archiveDialog: ArchiveDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        val item = v.tag as ArchiveBriefItems.ArchiveBriefItem
        val dailyBriefFragment = DailyBriefFragment()
        dailyBriefFragment.setvalues(item.du, null, item.date)
        (archiveDialog.context as BaseActivity).changeFragment(dailyBriefFragment)
    }
}
