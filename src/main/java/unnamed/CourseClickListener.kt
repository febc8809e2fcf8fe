package unnamed

import android.view.View
import com.et.reader.activities.BaseActivity
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.analytics.GaModel
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.CourseItem
import com.et.reader.util.Utils

/**
 * Click on a course card of the careers pager. Action 0 tracks the click and opens the course
 * link in a chrome tab; the pager's context must be a BaseActivity.
 */
class CourseClickListener(
    private val action: Int,
    private val holder: CareersWidgetHolder,
    private val item: CourseItem?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Only the analytics label falls back to "Explore Courses". The chrome tab gets
                // the raw category, which may be null.
                val category = item?.category ?: "Explore Courses"
                sendAnalytics(category)
                Utils.openGenericChromeTab(holder.context as BaseActivity, item?.link, item?.category)
            }
        }
    }

    private fun sendAnalytics(title: String) {
        val analyticsData = AnalyticsData("Careers", "Explore Courses", "")
        val gaModel = GaModel("spotlight_learn_widget $title",
            "Click",
            "click_know_more",
            FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData),
            AnalyticsUtil.getSeldeLixProperties(analyticsData))
        AnalyticsTracker.getInstance().trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }
}
