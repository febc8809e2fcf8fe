/*
 * Binds a NewsItem into a slideshow card row and routes taps on that card to share, section-list
 * or article/slideshow screens. setViewData stores the NewsItem as the tag of the root, share and
 * view-all views and the list type under R.id.list_type, and onClick later reads those tags back,
 * so binding must happen before any click. For bookmark lists the bookmark icon's state comes from
 * BookmarkManager through a callback, and its clicks go to the listener kept in this view's own
 * tag rather than to onClick. Clicks are reported to AnalyticsTracker before the next fragment is
 * handed to BaseActivity.changeFragment.
 */
package com.et.reader.views.item

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewItemSlideBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.articleShow.fragments.ArticleHolderFragment
import com.et.reader.base.filterNotNullValues
import com.et.reader.bookmarks.managers.BookmarkManager
import com.et.reader.fragments.BaseFragment
import com.et.reader.fragments.NewsListFragment
import com.et.reader.fragments.ShowCaseFragment
import com.et.reader.listener.BookmarkResultListener
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.models.SectionItem
import com.et.reader.util.Utils
import com.obbenor.recyclerview.MultiItemRecycleAdapter

import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap

@StabilityInferred(parameters = 0)
class SlideItemView(context: Context?) : BaseRecyclerItemView(context), View.OnClickListener {
    /**
     * Set only by setAdapterAndPosition; reading it earlier throws, because lateinit has no
     * default.
     */
    lateinit var adapter: MultiItemRecycleAdapter
    var adapterPosition = 0
    val TAG: String = SlideItemView::class.java.simpleName

    /**
     * Turns a timestamp into a relative label, such as a diff of 2 h 30 m giving hours 2 and the
     * text "02 hrs ago". A diff of 90 min gives hours 1, "01 hr ago", and a diff of 3 days gives a
     * weekday and clock time. Under one minute, a future time, or a parse failure all leave the
     * input text as it came.
     */
    private fun parseTime(timeStamp: String): String {
        var displayTime = timeStamp
        try {
            // All differences below are in milliseconds
            val currentTimeSeconds = Calendar.getInstance().timeInMillis
            val timeStampSDate = SimpleDateFormat("dd MMM, yyyy, hh.mma z").parse(timeStamp)!!
            val timeStampSeconds = timeStampSDate.time
            val timeSecondsDiff = currentTimeSeconds - timeStampSeconds
            if (timeSecondsDiff > 0) {
                // Minutes and hours are taken modulo 60 and 24, so only days carry the whole span,
                // and the branches below test days first.
                val timeSecondsDiffMins = timeSecondsDiff / (60 * 1000) % 60
                val timeSecondsDiffHours = timeSecondsDiff / (60 * 60 * 1000) % 24
                val timeSecondsDiffDays = timeSecondsDiff / (24 * 60 * 60 * 1000)
                val df: NumberFormat = DecimalFormat("00")
                displayTime = if (timeSecondsDiffDays >= 7) { // more than a week
                    SimpleDateFormat("dd MMM, yyyy").format(Date(timeStampSeconds))
                } else if (timeSecondsDiffDays > 0) {
                    SimpleDateFormat("EEE, hh:mm aa").format(Date(timeStampSeconds))
                } else if (timeSecondsDiffHours > 1) {
                    df.format(timeSecondsDiffHours).toString() + " hrs ago"
                } else if (timeSecondsDiffHours > 0) {
                    df.format(timeSecondsDiffHours).toString() + " hr ago"
                } else if (timeSecondsDiffMins > 1) {
                    df.format(timeSecondsDiffMins).toString() + " mins ago"
                } else if (timeSecondsDiffMins > 0) {
                    df.format(timeSecondsDiffMins).toString() + " min ago"
                } else {
                    timeStamp
                }
            }
        } catch (e: Exception) {
            // an unparseable timestamp is returned unchanged
        }
        return displayTime
    }

    /**
     * Chooses the selected or plain bookmark drawable from the status BookmarkManager reports for
     * the item's slideGrpId.
     */
    private fun setBookmarkIconResource(newsItem: NewsItem, bookmarkIv: ImageView) {
        val bookmarkResultListener = object : BookmarkResultListener {
            override fun resultStatus(status: Boolean) {
                if (status) {
                    bookmarkIv.setImageResource(R.drawable.ic_bookmark_card_selected_white)
                } else {
                    bookmarkIv.setImageResource(R.drawable.ic_bookmark_card_white)
                }
            }
        }
        BookmarkManager.getInstance().isBookmarked(newsItem.slideGrpId, bookmarkResultListener)
    }

    /**
     * Sends the label as "pos - wu"; for example, pos "3" and wu "x" give "3 - x".
     */
    private fun triggerImpressionGa(pos: String, wu: String) {
        AnalyticsTracker.getInstance().trackEvent(
            "AOS HP Impressions",
            "Slideshow",
            "$pos - $wu",
            null,
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.view_item_slide
    }

    override fun setViewData(obj: Any, thisViewHolder: BaseRecyclerItemView.ThisViewHolder) {
        // The cast assumes the holder was inflated from view_item_slide, the layout getLayoutId
        // returns.
        val mViewHolder = thisViewHolder.binding as ViewItemSlideBinding
        val parent: View = mViewHolder.root
        val newsItem = obj as NewsItem
        // onClick casts v.tag to NewsItem, so every view given this as its listener must carry the
        // item as its tag.
        parent.tag = newsItem
        parent.setOnClickListener(this)
        parent.setTag(R.id.list_type, listType)
        mViewHolder.ivShare.setOnClickListener(this)
        mViewHolder.ivShare.tag = newsItem
        mViewHolder.headline = newsItem.hl
        mViewHolder.imgUrl = newsItem.im
        mViewHolder.type = newsItem.dividerType
        mViewHolder.viewAllTvContainer.tag = newsItem
        mViewHolder.enableBookmark = listType === BaseItemView.LIST_TYPE.BOOKMARK
        // For bookmark lists this view's own tag must hold a View.OnClickListener, or the cast
        // throws ClassCastException; that listener, not onClick, handles the bookmark icon, which
        // gets the item under R.string.business_object.
        if (listType === BaseItemView.LIST_TYPE.BOOKMARK) {
            val mClickListner = tag as View.OnClickListener
            val bookmarkIv = mViewHolder.bookmarkIv
            setBookmarkIconResource(newsItem, bookmarkIv)
            mViewHolder.bookmarkIv.setOnClickListener(mClickListner)
            mViewHolder.bookmarkIv.setTag(R.string.business_object, newsItem)
        }
        val sNameFirstSlide = newsItem.sectionName
        if (sNameFirstSlide != null && sNameFirstSlide.length != 0) {
            // Avoids a doubled word: section "Markets" gives "View All Markets Stories", while
            // "Top Stories" gives "View All Top Stories".
            if (!sNameFirstSlide.contains("stories", true)) {
                mViewHolder.viewAllText = "View All " + newsItem.sectionName + " Stories"
            } else {
                mViewHolder.viewAllText = "View All " + newsItem.sectionName
            }
        }
        val cdpProperties = mapCdpProperties
        // Stays "" when the CDP map is missing, lacks page_template, or holds null for it.
        var templateType: String? = ""
        if (cdpProperties != null && cdpProperties.containsKey("page_template")) {
            templateType = cdpProperties["page_template"]
            if (templateType == null) templateType = ""
        }
        ClickStreamCustomDimension.setLastClickInNavigationControl(
            mNavigationControl,
            templateType,
            "slide"
        )
        mViewHolder.isMarketsTheme = "markets" == newsItem.layout
        mViewHolder.viewAllTvContainer.setOnClickListener(this)
    }

    override fun setAdapterAndPosition(adapter: RecyclerView.Adapter<*>?, position: Int, obj: Any?) {
        // The adapter must be a non-null MultiItemRecycleAdapter, or the cast throws.
        this.adapter = adapter as MultiItemRecycleAdapter
        adapterPosition = position
    }

    override fun onImpressionTracked(dataObject: Any, adPosition: Int) {
        homePageWidgetAnalytics(
            "slideshow",
            false,
            false,
            HashMap(),
            dataObject,
            adPosition
        )
    }

    override fun onClick(v: View) {
        super.onClick(v)
        val id = v.id
        val newsItem = v.tag as NewsItem
        if (id == R.id.iv_share) {
            val index = newsItem.wu
            val headline = newsItem.hl
            val imgCaption = newsItem.caption
            // Sharing needs both the wu value and the headline; if either is empty, the tap does
            // nothing further.
            if (!TextUtils.isEmpty(index) && !TextUtils.isEmpty(headline)) {
                try {
                    AnalyticsTracker.getInstance().trackEvent(
                        "Share",
                        "Central",
                        "Channel",
                        null,
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                    )
                    if (mContext is BaseActivity && mNavigationControl != null) {
                        (mContext as BaseActivity).sendLotameEvents(
                            "ua", "share:economictimes/" +
                                    mNavigationControl.parentSection
                        )
                    }
                    val sendAction = Intent(Intent.ACTION_SEND)
                    sendAction.type = "text/plain"
                    sendAction.putExtra(Intent.EXTRA_SUBJECT, headline)
                    // Without a caption, the outer trimIndent strips the shared four-space indent,
                    // so headline H and wu value W become "H\n\nW". With a caption, the inner
                    // trimIndent has already left the caption unindented, so the outer call finds
                    // no common indent and H and W keep four leading spaces.
                    sendAction.putExtra(
                        Intent.EXTRA_TEXT,
                        Utils.getFooterShareText(
                            ("\n    " + headline + "\n\n    " + index +
                                    (if (!TextUtils.isEmpty(imgCaption)) "\n\n\n     $imgCaption\n     ".trimIndent() else "") +
                                    "\n    ").trimIndent(), false
                        )
                    )
                    // Any exception from tracking or starting the chooser is caught and dropped,
                    // so a failed share leaves the card unchanged.
                    mContext.startActivity(Intent.createChooser(sendAction, null))
                } catch (e: Exception) {
                }
            }
        } else if (id == R.id.view_all_tv_container) {
            val sectionName = newsItem.sectionName
            // When there is no navigation control the category falls back to "Click", and an empty
            // section name is labelled "TabSection Header".
            val parentSection =
                if (mNavigationControl != null) mNavigationControl.parentSection else "Click"
            AnalyticsTracker.getInstance().trackEvent(
                "General",
                parentSection,
                if (TextUtils.isEmpty(sectionName)) "TabSection Header" else sectionName,
                null,
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
            val fragment: BaseFragment = NewsListFragment()
            fragment.setNavigationControl(mNavigationControl)
            val sectionItem = SectionItem()
            sectionItem.name = sectionName
            sectionItem.defaultUrl = newsItem.sectionUrl
            fragment.sectionItem = sectionItem
            fragment.setNavigationControl(mNavigationControl)
            (mContext as BaseActivity).changeFragment(fragment)
        } else {
            // The list type was stored on the root view by setViewData; a view reaching this
            // branch without that tag fails the cast.
            val listType = v.getTag(R.id.list_type) as BaseItemView.LIST_TYPE
            if (listType === BaseItemView.LIST_TYPE.BOOKMARK) {
                val showcaseFragment = ShowCaseFragment()
                val baseActivity = mContext as BaseActivity
                baseActivity.currentFragment
                // Writes the item into the shared navigation control before passing it on, so
                // other holders of mNavigationControl see this item as the current business
                // object.
                mNavigationControl.businessObjectId = newsItem.slideGrpId
                mNavigationControl.businessObject = newsItem
                showcaseFragment.setNavigationControl(mNavigationControl)
                showcaseFragment.msid = newsItem.slideGrpId
                val sectionItem = SectionItem()
                sectionItem.defaultUrl = newsItem.slideShowUrl
                showcaseFragment.sectionItem = sectionItem
                (mContext as BaseActivity).changeFragment(showcaseFragment)
            } else {
                val articleShowFragment = ArticleHolderFragment()
                articleShowFragment.setClickedNewsItemId(newsItem.id)
                articleShowFragment.epochTime = newsItem.epochTime
                articleShowFragment.setNewsItem(newsItem, false)
                articleShowFragment.setDustUrl(newsItem.dustUrl)
                AnalyticsTracker.getInstance().trackEvent(
                    "AOS HP Clicks",
                    "Slideshow",
                    newsItem.ga,
                    GADimensions.getETHomePageGADimension().filterNotNullValues(),
                    AnalyticsUtil.getSeldeLixProperties("slideshow"),
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
                articleShowFragment.setNavigationControl(mNavigationControl)
                val baseActivity = mContext as BaseActivity
                val baseFragment = baseActivity.currentFragment
                // The article fragment takes the current fragment's section only when it has none
                // of its own.
                if (articleShowFragment.sectionItem == null && baseFragment != null && baseFragment.sectionItem != null) {
                    articleShowFragment.sectionItem = baseFragment.sectionItem
                }
                (mContext as BaseActivity).changeFragment(articleShowFragment)
            }
        }
    }
}
