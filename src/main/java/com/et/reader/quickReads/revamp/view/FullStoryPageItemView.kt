/*
 * Renders one quick-read story page and routes its taps. getPopulatedView fills a single
 * data-bound layout from a NewsItem and tags the root, share and bookmark views with that item. It
 * then reports the item to the owning DailyBriefView as visible, and the click handlers later read
 * the item back from those tags. Bookmarking passes a login gate and a mobile-only-user switch
 * before WidgetIconHelper toggles the bookmark.
 */
package com.et.reader.quickReads.revamp.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewFullStoryPageBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.GaModel
import com.et.reader.feed.RootFeedManager
import com.et.reader.listener.OnSingleClickListener
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.BusinessObject
import com.et.reader.models.NewsItem
import com.et.reader.primehome.view.primeWidget.WidgetIconHelper
import com.et.reader.util.Utils
import com.et.reader.views.DailyBriefView
import com.et.reader.views.item.BaseItemView

class FullStoryPageItemView(
    context: Context?,
    val dailyBriefView: DailyBriefView,
    val position: Int
) : BaseItemView(context) {

    /**
     * Inflated once per instance without attaching; getPopulatedView ignores convertView and
     * returns this same root each time.
     */
    private val binding: ItemViewFullStoryPageBinding = ItemViewFullStoryPageBinding.inflate(
        LayoutInflater.from(context),
        this,
        false
    )
    var dailyBrief: DailyBriefView

    /**
     * Called on each populate, so the share and bookmark listeners are replaced rather than
     * stacked; each handler reads the NewsItem from the clicked view's tag at click time.
     */
    private fun addSingleClickListeners() {
        binding.apply {
            imShare.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View?) {
                    val newsItem: NewsItem = v?.tag as NewsItem
                    Utils.shareNewsUrlWithMessage(mContext, newsItem.hl, newsItem.wu)
                }
            })

            imBookmark.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View?) {
                    val newsItem: NewsItem = v?.tag as NewsItem
                    bookmarkArticle(newsItem)
                }
            })
        }
    }


    /**
     * Signed-out users are sent to login instead of bookmarking, and verified mobile-only users
     * get a snackbar when the remote switch turns bookmarking off; only otherwise is the bookmark
     * toggled.
     */
    fun bookmarkArticle(newsItem: NewsItem) {
        if (!Utils.isUserLoggedIn()) {
            // Records this page's position on the current fragment, when that fragment is a
            // QRNewsFragment, before login is launched.
            val currentFragment = (mContext as? BaseActivity)?.currentFragment
            (currentFragment as? QRNewsFragment)?.bookmarkedPosition = position
            val loginFlowGa4Model =  FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
                "quick_read",
                "et_product",
                "quick_read",
                "quick_read",
                "quick_read",
                "quick_read",
               "articleshow"
            )
            val gaModel = GaModel(null, FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(loginFlowGa4Model))
            AnalyticsTracker.getInstance().trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA)
            (mContext as? BaseActivity)?.launchLoginPageForPrime(
                "Quick Reads Login",
                null,
                9001,loginFlowGa4Model
            )
            return
        } else {
            // A null switch skips this check, so these users can still bookmark.
            if (Utils.verifiedMobileOnlyUser() && RootFeedManager.getInstance().getMobileLoggedInUserSwitch() != null) {
                if (RootFeedManager.getInstance().getMobileLoggedInUserSwitch()?.isBookmarkingEnabled == false) {
                    (mContext as? BaseActivity)?.showSnackBar(mContext.getString(R.string.unverified_email_feature_access_msg))
                    return
                }
            }
        }
        WidgetIconHelper.bookmarkNews(mContext, newsItem, binding.imBookmark, true)
    }

    init {
        dailyBrief = dailyBriefView
    }

    override fun getPopulatedView(
        convertView: View?,
        parent: ViewGroup?,
        businessObject: BusinessObject?
    ): View? {
        // Precondition: businessObject must be a NewsItem, or the cast throws.
        val newsItem: NewsItem = businessObject as NewsItem

        binding.imgUrl = newsItem.im
        binding.headline = newsItem.hl
        binding.synopsis = newsItem.syn

        val pos = newsItem.pos
        val mPos = pos.toInt()
        // A pos of 3 gives "#3 in Top News"; -1 means unranked and clears the label.
        if (mPos != -1) {
            val newsRank = String.format("#%d in Top News", mPos)
            binding.newsRank = newsRank
        } else {
            binding.newsRank = ""
        }

        binding.root.tag = newsItem
        binding.imBookmark.tag = newsItem
        binding.imShare.tag = newsItem

        // Sets the bookmark icon to this item's current bookmark state before the page is reported
        // as visible.
        WidgetIconHelper.updateBookmarkIcon(newsItem, binding.imBookmark)
        dailyBrief.onNewItemVisible(newsItem)
        binding.root.setOnClickListener(this)
        addSingleClickListeners()
        return binding.root
    }

    override fun getSourceLayoutResId(): Int = R.layout.item_view_full_story_page

    override fun onClick(v: View?) {
        super.onClick(v)
        // Depends on the root's tag set in getPopulatedView; the tapped NewsItem is handed to the
        // DailyBriefView.
        dailyBrief.newItemClicked(v!!.tag as NewsItem)
    }
}
