package unnamed

import android.content.Context
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.util.Utils
import `in`.til.subscription.interfaces.MySubscriptionDetailCallback
import `in`.til.subscription.model.feed.MySubscriptionFeed
import java.util.Date

/**
 * Result of the subscription-details fetch started by AnalyticsTracker2.trackSessionLevelData
 * (helper kind 1: primary = AnalyticsTracker2, secondary = Context). A fetched feed is stored with
 * its fetch time, and session-level tracking then resumes from the stored copy.
 */
class SubscriptionFetchCallback(val serviceHelper: ServiceHelper?) : MySubscriptionDetailCallback {

    override fun onSuccess(mySubscriptionFeed: MySubscriptionFeed) {
        AnalyticsUtil.persistSubscriptionAnalyticsData(mySubscriptionFeed)
        val context = serviceHelper?.secondary as? Context ?: return
        Utils.writeLongToUserSettingsPreferences(context.applicationContext, "subscription_fetch_time", Date().time)
        (serviceHelper.primary as? AnalyticsTracker2)?.trackSessionLevelData(context, false)
    }

    override fun onFailure(exception: Exception) {
        AppLogger.log("subs_analytics", "fetchMySubscriptionDetails failed :: " + exception.message)
    }
}
