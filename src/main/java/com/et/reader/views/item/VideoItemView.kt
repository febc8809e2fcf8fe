/*
 * Renders one video news card in a recycler list and handles taps on it: the card body opens a
 * video screen, the share icon opens a plain-text share chooser, and the "view all" strip opens a
 * news list for the item's section. setAdapterAndPosition stores the slot position, and
 * setViewData turns it into a slot value in a per-card click-stream map. onImpressionTracked
 * copies that map when the card is seen. setViewData stores the item as the tag of every view it
 * gives a listener, and onClick casts it back, so binding must come before any click. Launches
 * that use the slike id or video URL record a screen view through setGAValues and trackAnalytics
 * before starting the activity.
 */
package com.et.reader.views.item

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.VideoViewActivity
import com.et.reader.activities.databinding.ViewItemVideoBinding
import com.et.reader.analytics.AnalyticsScreenViewModel
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.fragments.BaseFragment
import com.et.reader.fragments.NewsListFragment
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.BusinessObject
import com.et.reader.models.NewsItem
import com.et.reader.models.SectionItem
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class VideoItemView : BaseRecyclerItemView, View.OnClickListener {
    /**
     * Written by setAdapterAndPosition and read in setViewData; a value of 0 adds no slot position
     * to the map.
     */
    private var adapterPosition = 0
    /**
     * Card-level click-stream values, rebuilt on each setViewData; onImpressionTracked copies them
     * instead of changing them.
     */
    private val homeCdpMap = HashMap<String, String>()

    constructor(context: Context?) : super(context)

    override fun getLayoutId(): Int {
        return R.layout.view_item_video
    }

    override fun onClick(view: View) {
        super.onClick(view)
        val id = view.id
        // Each listener set in setViewData goes with a NewsItem tag, so this cast holds for those
        // views; a view without that tag would make it throw.
        val newsItem = view.tag as NewsItem
        when (id) {
            R.id.iv_share -> {
                val shareUrl = newsItem.wu
                val headline = newsItem.hl
                val summary = newsItem.caption
                // Share needs both a web URL and a headline, and is skipped with no feedback
                // otherwise; the caption is optional.
                if (!TextUtils.isEmpty(shareUrl) && !TextUtils.isEmpty(headline)) {
                    try {
                        /*------------Analytics -Start------------*/
                        AnalyticsTracker.getInstance().trackEvent(
                            "Share",
                            "Central",
                            "Channel",
                            null,
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                        )

                        /*------------Lotame Analytics-Start------------*/if (mContext is BaseActivity) {
                            // The section event is sent only when the context is a BaseActivity
                            // and a navigation control is present.
                            val activity = mContext as BaseActivity?
                            if (activity != null && mNavigationControl != null)
                                activity.sendLotameEvents(
                                    "ua",
                                    "share:economictimes/" + mNavigationControl!!.parentSection
                                )
                        }
                        /*------------Lotame Analytics-Ends------------*/
                        /*------------Analytics -Ends------------*/
                        val sharingIntent = Intent(Intent.ACTION_SEND)
                        sharingIntent.type = "text/plain"
                        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, headline)
                        // Without a caption the text trims to the headline, a blank line, then the
                        // link; a caption, when present, is added after further blank lines, and
                        // the whole text goes through Utils.getFooterShareText with false.
                        sharingIntent.putExtra(
                            Intent.EXTRA_TEXT,
                            Utils.getFooterShareText(
                                ("\n    " + headline + "\n\n    " + shareUrl +
                                        (if (!TextUtils.isEmpty(summary)) ("\n\n\n     " + summary + "\n     ").trimIndent() else "") +
                                        "\n    ").trimIndent(),
                                false
                            )
                        )
                        // The chooser has a null title; any exception from the tracking above or
                        // from this launch is swallowed, so the tap then does nothing.
                        mContext.startActivity(
                            Intent.createChooser(
                                sharingIntent,
                                null
                            )
                        )
                    } catch (ignored: Exception) {
                    }
                }
            }
            // The event action is the parent section, or "Click" without a navigation control, and
            // an empty section name is reported as "TabSection Header".
            R.id.view_all_tv_container -> {
                val name = newsItem.sectionName
                /*------------GA Event : Analytic-Start------------*/
                val section = if (mNavigationControl != null) mNavigationControl!!.parentSection else "Click"
                AnalyticsTracker.getInstance().trackEvent(
                    "General",
                    section,
                    if (TextUtils.isEmpty(name)) "TabSection Header" else name,
                    null,
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
                /*------------GA Event : Analytic-Ends------------*/
                val fragment: BaseFragment = NewsListFragment()
                fragment.setNavigationControl(mNavigationControl)
                // The list fragment gets a SectionItem built from the item's section name and URL;
                // the cast below throws if the context is not a BaseActivity.
                val si = SectionItem()
                si.setName(name)
                si.setDefaultUrl(newsItem.sectionUrl)
                fragment.sectionItem = si
                fragment.setNavigationControl(mNavigationControl)
                (mContext as BaseActivity).changeFragment(fragment)
            }
            else -> {
                // Three cases in order: a non-empty id goes through the activity's
                // launchVideoScreen, else a non-empty slike id, else a non-empty video URL, starts
                // VideoViewActivity; when all are empty the tap does nothing. Only the last two
                // record a screen view here.
                var id1 = newsItem.id
                if (id1 != null && id1.isNotEmpty() && mContext is BaseActivity) {
                    /*------------GA Analytics-Start------------*/
                    val cat = (mContext as BaseActivity).getGaCategory()
                    AnalyticsTracker.getInstance().trackEvent(
                        if (TextUtils.isEmpty(cat)) "TabSection Header" else cat,
                        "VideoShow", newsItem.ga, null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                    )
                    /*------------GA Analytics-Ends------------*/
                    (mContext as BaseActivity).launchVideoScreen(newsItem, mNavigationControl)
                } else if (!TextUtils.isEmpty(newsItem.slikeId)) {
                    // The slike id is also passed as the URL value for the click-stream map.
                    id1 = newsItem.slikeId
                    setGAValues(newsItem, id1)
                    val iVideoLauncher = Intent(mContext, VideoViewActivity::class.java)
                    iVideoLauncher.putExtra("SlikeIDVideo", newsItem.slikeId)
                    iVideoLauncher.putExtra("SlikePageTemplate", "video")
                    iVideoLauncher.putExtra(
                        "navigationIntent",
                        mNavigationControl
                    )
                    // Both launches send the "video" template, the navigation control and the
                    // whole item; they differ only in whether they send the SlikeIDVideo or the
                    // VideoDetailUrl extra.
                    iVideoLauncher.putExtra("VIDEO_NEWS_ITEM", newsItem)
                    mContext.startActivity(iVideoLauncher)
                } else if (!TextUtils.isEmpty(newsItem.videoUrl)) {
                    val shareUrlTemp = newsItem.videoUrl
                    setGAValues(newsItem, shareUrlTemp)
                    val iLegacyVideoLauncher = Intent(mContext, VideoViewActivity::class.java)
                    iLegacyVideoLauncher.putExtra(
                        "VideoDetailUrl",
                        newsItem.videoUrl
                    )
                    iLegacyVideoLauncher.putExtra(
                        "SlikePageTemplate",
                        "video"
                    )
                    iLegacyVideoLauncher.putExtra(
                        "navigationIntent",
                        mNavigationControl
                    )
                    iLegacyVideoLauncher.putExtra("VIDEO_NEWS_ITEM", newsItem)
                    mContext.startActivity(iLegacyVideoLauncher)
                }
            }
        }
    }

    /**
     * Copies homeCdpMap so each impression starts from the card's values, adds videoshow
     * click-stream entries when the item has a non-empty id (putAll replaces keys that clash), and
     * reports the result as a "Video Card" impression with both flags false.
     */
    override fun onImpressionTracked(dataObject: Any, position: Int) {
        val cdpProperties =
            HashMap<String, String>(homeCdpMap)
        if (dataObject is NewsItem) {
            val item = dataObject
            val msid = item.id
            if (msid != null && msid.isNotEmpty()) {
                cdpProperties.putAll(
                    Utility.createMapForClickStream(
                        "videoshow",
                        "videoshow",
                        item.id, true
                    )
                )
            }
        }
        homePageWidgetAnalytics(
            "Video Card",
            false,
            false,
            cdpProperties,
            dataObject,
            position
        )
    }

    /**
     * Only the position is kept; it must be set before setViewData for the slot value to match
     * this card.
     */
    override fun setAdapterAndPosition(adapter: RecyclerView.Adapter<*>?, position: Int, obj: Any?) {
        adapterPosition = position
    }

    override fun setViewData(obj: Any, thisViewHolder: ThisViewHolder) {
        val videoItemBinding = thisViewHolder.binding as ViewItemVideoBinding
        val item = obj as NewsItem
        homeCdpMap.clear()
        if (adapterPosition > 0) {
            // The slot is one less than the adapter position: position 3 gives "2", position 1
            // gives "0".
            homeCdpMap["slot_position"] = (adapterPosition - 1).toString()
        }
        homeCdpMap.remove("content_msid")
        homeCdpMap.remove("headline")
        val id = item.id
        // Message id and headline are added only for a non-empty id; a null headline becomes
        // "Empty Headline".
        if (id != null && id.isNotEmpty()) {
            homeCdpMap["content_msid"] = item.id
            homeCdpMap["headline"] = item.hl ?: "Empty Headline"
        }
        // A missing key yields a null value.
        val temp = mapCdpProperties["page_template"]?.toString()
        // Records a video click in the navigation control, using the page template from
        // mapCdpProperties, or null when that key is missing.
        ClickStreamCustomDimension.setLastClickInNavigationControl(
            mNavigationControl,
            temp,
            "video"
        )
        // These tags are what onClick reads back for the card body and the share icon.
        videoItemBinding.root.tag = item
        videoItemBinding.root.setOnClickListener(this)
        videoItemBinding.ivShare.setOnClickListener(this)
        videoItemBinding.ivShare.tag = item
        videoItemBinding.setHeadline(item.hl)
        videoItemBinding.imgUrl = item.im
        // When there is no date, headlineTime is cleared.
        if (item.da != null) {
            videoItemBinding.headlineTime = parseTime(item.da)
        } else {
            videoItemBinding.headlineTime = null
        }
        videoItemBinding.type = item.dividerType
        videoItemBinding.viewAllTvContainer.tag = item
        // A name without "stories" gets a suffix: "Markets" gives "View All Markets Stories",
        // while "Top Stories" gives "View All Top Stories".
        if (item.sectionName != null && item.sectionName.isNotEmpty()) {
            if (!item.sectionName.contains("stories", ignoreCase = true)) {
                videoItemBinding.viewAllText = "View All " + item.sectionName + " Stories"
            } else {
                videoItemBinding.viewAllText = "View All " + item.sectionName
            }
        }
        val temp1 = mapCdpProperties["page_template"]?.toString()
        ClickStreamCustomDimension.setLastClickInNavigationControl(
            mNavigationControl,
            temp1,
            "video"
        )
        videoItemBinding.viewAllTvContainer.setOnClickListener(this)
    }

    /**
     * Turns a timestamp in the pattern "dd MMM, yyyy, hh.mma z" into a relative label. It returns
     * the input unchanged if parsing fails, if the time is not in the past, or if less than one
     * minute has passed.
     */
    private fun parseTime(dateStr: String): String {
        var milliSecFlag = ""
        try {
            val c = Calendar.getInstance()
            val currentTimeUnit = c.timeInMillis
            val format = SimpleDateFormat("dd MMM, yyyy, hh.mma z")
            val dateToCompare = format.parse(dateStr)
            val millisToCompare = dateToCompare.time
            val millis = currentTimeUnit - millisToCompare
            if (millis > 0) {
                // Minutes and hours are remainders within the hour and the day, and days are whole
                // days. For example, 3 h 25 min ago gives days 0 and hours 3, so "03 hrs ago"; 90
                // min gives "01 hr ago"; 10 days gives the date alone; 2 days gives the weekday
                // and clock time.
                val mins = millis / (1000 * 60) % 60
                val hours = millis / (1000 * 60 * 60) % 24
                val days = millis / (1000 * 60 * 60 * 24)
                // Pads to two digits, so 5 becomes "05".
                val formatter: NumberFormat = DecimalFormat("00")
                if (days >= 7) {//>=7 days
                    val format1 = SimpleDateFormat("dd MMM, yyyy")
                    milliSecFlag = format1.format(Date(millisToCompare))
                } else if (days > 0) {//within the last week
                    val format1 = SimpleDateFormat("EEE, hh:mm aa")
                    milliSecFlag = format1.format(Date(millisToCompare))
                } else if (hours > 1) {//n hours ago
                    milliSecFlag = formatter.format(hours) + " hrs ago"
                } else if (hours > 0) {//1 hour ago
                    milliSecFlag = formatter.format(hours) + " hr ago"
                } else if (mins > 1) {//n minutes ago
                    milliSecFlag = formatter.format(mins) + " mins ago"
                } else if (mins > 0) {//1 minute ago
                    milliSecFlag = formatter.format(mins) + " min ago"
                } else {
                    milliSecFlag = dateStr
                }
            } else {
                milliSecFlag = dateStr
            }
        } catch (ex: Exception) {
            milliSecFlag = dateStr
        }
        return milliSecFlag
    }

    /**
     * @param vURL Used both slike and legacy urls
     */
    private fun setGAValues(businessObject: BusinessObject?, vURL: String) {
        // Breadcrumb is the parent section plus "/subsection" when one is set, and stays empty
        // without a navigation control.
        var BCName = ""
        var ga = ""
        if (mNavigationControl != null) {
            val subSection = mNavigationControl!!.currentSection
            val sectionName = mNavigationControl!!.parentSection
            BCName = sectionName + if (!TextUtils.isEmpty(subSection)) "/$subSection" else ""
        }
        var newsItem: NewsItem? = null
        if (businessObject is NewsItem) {
            newsItem = businessObject
            // A non-empty item ga is used as is; otherwise the value is "videoshow/" followed by
            // "/" and the web URL when that is non-empty. A non-NewsItem leaves ga empty and
            // passes a null item.
            if (!TextUtils.isEmpty(newsItem.ga)) {
                ga = newsItem.ga
            } else {
                if (!TextUtils.isEmpty(newsItem.wu)) {
                    ga = "/" + newsItem.wu
                }
                ga = "videoshow/$ga"
            }
        }
        trackAnalytics(BCName, ga, vURL, newsItem)
    }

    private fun trackAnalytics(
        BCName: String,
        ga: String,
        vURL: String?,
        item: NewsItem?
    ) {
        /*------------Analytics -Start------------*/
        val section =
            if (!TextUtils.isEmpty(FirebaseAnalyticsManager.getInstance().getSectionName(item))) FirebaseAnalyticsManager.getInstance()
                .getSectionName(item) else BCName
        // The screen name is breadcrumb plus ga. Without a navigation control, the click-stream
        // map is built without its properties.
        val model: AnalyticsScreenViewModel = AnalyticsScreenViewModel(
            BCName + ga,
            AnalyticsUtil.getVideCDPProperties(
                mNavigationControl?.let {
                    Utility.createMapForClickStream(
                        "videoshow",
                        "videoshow",
                        vURL,
                        true,
                        it.clickStreamProperties
                    )
                } ?: Utility.createMapForClickStream("videoshow", "videoshow", vURL, true)
            ),
            FirebaseAnalyticsManager.getInstance()
                .getGa4ScreenViewMandatoryProperties("video", section)
        )
        // The screen view goes out with the GA_SELDELIX strategy, the same one the click events
        // above use.
        AnalyticsTracker.getInstance().trackScreenView(
            model,
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        ) /*------------Analytics -Ends------------*/
    }
}
