/*
 * Shows one story page and handles its bookmark action and its item click. handleFullStoryClick
 * bookmarks the item for a signed-in user, unless a mobile-only account has bookmarking switched
 * off. For a guest, it records which page asked, sends a login-start analytics event and opens the
 * login page. onClick passes the tagged item to the brief's listener.
 */
package unnamed

import com.et.reader.analytics.GaModel
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.primehome.view.primeWidget.WidgetIconHelper as BookmarkUtils
import com.et.reader.util.Utils
import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View

import com.et.reader.activities.R
import com.et.reader.models.CheckFeedItems
import com.et.reader.models.NewsItem

class FullStoryPageView(context: Context, val dailyBriefView: DailyBriefView2, val position: Int) :
    BaseFeedItemView(context, 0) {

    override fun getSourceLayoutResId(): Int = R.layout.item_view_full_story_page

    val binding: StoryItemBinding =
        DataBindingBase2.inflateInternal(
            LayoutInflater.from(context), R.layout.item_view_full_story_page, this, false, null
        ) as StoryItemBinding

    var dailyBrief: DailyBriefView2 = dailyBriefView

    fun handleFullStoryClick(mNewsItem: NewsItem) {
        val appPreference: SharedPreferences = Utils.getmSettings()
        if (Utils.isUserLoggedIn()) {
            if (Utils.verifiedMobileOnlyUser() && com.et.reader.feed.RootFeedManager.getInstance().getMobileLoggedInUserSwitch() != null
            ) {
                val user: CheckFeedItems.ForMobileOnlyLoggedInUser? =
                    com.et.reader.feed.RootFeedManager.getInstance().getMobileLoggedInUserSwitch()
                if (user != null) {
                    // Only an explicit false blocks the bookmark; a null setting or a missing
                    // switch lets it go ahead.
                    if (user.isBookmarkingEnabled == false
                    ) {
                        (mContext as? BaseActivity2)?.showMessage(
                            mContext.getString(R.string.unverified_email_feature_access_msg)
                        )
                        return
                    }
                }
            }
            BookmarkUtils.bookmarkNews(mContext, mNewsItem, binding.lottieAnimationView, true)
        } else {

            val fragment = (mContext as? BaseActivity2)?.currentFragment as? com.et.reader.quickReads.revamp.view.QRNewsFragment
            if (fragment != null) {
                // The page index is stored only when the current fragment is a QRNewsFragment;
                // otherwise nothing is recorded.
                fragment.bookmarkedPosition = position
            }
            AnalyticsTracker2.getInstance()
            val loginModel = AnalyticsTracker.createLoginModel(
                "quick_read",
                "et_product",
                "quick_read",
                "quick_read",
                "quick_read",
                "quick_read",
                "articleshow"
            )
            AnalyticsTracker2.getInstance()
            val event = FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(loginModel)
            // The login-start event goes to GA before the login page opens with request code 9001.
            AnalyticsTracker2.dispatch(GaModel(null, event), AnalyticsTarget.GA)
            (mContext as? BaseActivity2)?.launchLoginPageForPrime("Quick Reads Login", null, 9001, loginModel)
        }
    }

    override fun onClick(v: View) {
        // The clicked view's tag must hold a NewsItem and the listener must be set, or the cast or
        // the !! throws.
        val item: NewsItem = v.tag as NewsItem
        dailyBrief.qrNewsUiListener!!.onItemClicked(item)
    }
}
