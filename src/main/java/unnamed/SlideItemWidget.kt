/*
 * Binds a slideshow card in a feed and handles its clicks. bind tags the root, share icon and
 * view-all container with the NewsItem and routes their clicks to onClick; in bookmark lists it
 * also wires the bookmark icon to the listener held in this widget's own tag and shows the
 * bookmark state. onClick branches on the clicked view's id: share sends a plain-text share
 * intent, view-all opens a NewsListFragment for the item's section, and any other id opens a
 * ShowCaseFragment in bookmark lists or an ArticleHolderFragment otherwise, each with analytics
 * tracking. onBindPosition records the adapter and position for the current row.
 */
package unnamed


import com.airbnb.lottie.utils.MiscUtils

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.text.TextUtils
import android.view.View
import com.et.reader.activities.R
import com.et.reader.articleShow.fragments.ArticleHolderFragment
import com.et.reader.fragments.BaseFragment
import com.et.reader.fragments.NewsListFragment
import com.et.reader.fragments.ShowCaseFragment
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.models.SectionItem
import com.et.reader.activities.databinding.ViewItemSlideBinding
class SlideItemWidget(context: Context) : BaseItemView(context) {
    lateinit var adapter: MultiTypeAdapter
    /**
     * Stays 0 until onBindPosition runs.
     */
    var adapterPosition: Int = 0

    val TAG: String = SlideItemWidget::class.java.simpleName

    override fun onBindPosition(recyclerAdapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>?, position: Int, payload: Any?) {
        adapter = recyclerAdapter as MultiTypeAdapter
        adapterPosition = position
    }

    override fun bind(obj: Any?, holder: ItemHolder2?) {
        val binding = holder!!.binding as ViewItemSlideBinding
        val share = binding.bookmarkIv
        val section = binding.viewAllTvContainer

        val newsItem = obj as NewsItem

        // onClick casts v.tag to NewsItem, so every view that uses this widget as its listener
        // must carry the item as its plain tag.
        binding.root.tag = newsItem
        binding.root.setOnClickListener(this)
        // The list type is stored under a keyed tag and read back in onClick's fallback branch to
        // choose between the slideshow and the story view.
        binding.root.setTag(R.id.list_type, listType)

        binding.ivShare.apply {
            setOnClickListener(this@SlideItemWidget)
            tag = newsItem
        }

        binding.headline = newsItem.hl
        binding.imgUrl = newsItem.im
        binding.type = newsItem.dividerType

        binding.viewAllTvContainer.tag = newsItem
        binding.enableBookmark = listType == ArticleTier.BOOKMARK
        if (listType == ArticleTier.BOOKMARK) {
            // In bookmark lists this widget's own tag must hold a View.OnClickListener, and the
            // item's slideGrpId must be non-null, or these lines throw.
            val listener = tag as View.OnClickListener
            com.et.reader.bookmarks.managers.BookmarkManager.getInstance().isBookmarked(newsItem.slideGrpId!!) { isBookmarked: Boolean ->
                share.isSelected = isBookmarked
            }
            share.setOnClickListener(listener)
            // The bookmark icon gets its own listener, so the item is stored under the
            // business_object key rather than as the plain tag onClick reads.
            share.setTag(R.string.business_object, newsItem)
        }

        // A section name Markets gives "View All Markets Stories", while Top Stories already
        // contains stories (ignoring case) and gives "View All Top Stories".
        if (newsItem.sectionName?.isNotEmpty() == true) {
            if (!newsItem.sectionName!!.contains("stories", true))
                binding.viewAllText = "View All ${newsItem.sectionName} Stories"
            else binding.viewAllText = "View All ${newsItem.sectionName}"
        }
        var template = ""
        val map = cdpProperties
        // The template stays empty unless cdpProperties holds a page_template entry; a null entry
        // also gives empty, and a non-String value makes the cast throw.
        if (map?.containsKey("page_template") == true) {
            template = map["page_template"] as String? ?: ""
        }
        // The !! throws when no navigationControl is set.
        com.et.reader.analytics.ClickStreamCustomDimension.setLastClickInNavigationControl(
            navigationControl!!,
            template,
            "slide"
        )
        // Only an exact, case-sensitive layout of markets turns on the markets theme.
        binding.isMarketsTheme = "markets" == newsItem.layout

        section.setOnClickListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.view_item_slide
    }

    /**
     * Each time the card becomes visible a slideshow event is sent with an empty extra-parameter
     * map and the row's position.
     */
    override fun onItemVisible(position: Int, businessObject: Any) {
        trackHomeFeedEvent(
            "slideshow",
            false,
            false,
            HashMap<String, String>(),
            businessObject,
            position
        )
    }

    override fun onClick(v: View) {
        val id = v.id
        val slideshowItem = v.tag as NewsItem
        val target = AnalyticsTarget.GA_SELDELIX
        if (id == R.id.iv_share) {

            val summary = slideshowItem.wu
            val headline = slideshowItem.hl
            val caption = slideshowItem.caption

            // Sharing needs both the summary (wu) and the headline; if either is empty the tap
            // does nothing.
            if (!TextUtils.isEmpty(summary) && !TextUtils.isEmpty(headline)) {

                // Any exception in the share path is caught and ends the share with no message.
                try {
                    AnalyticsTracker2.getInstance()
                    AnalyticsTracker2.track(
                        "Share",
                        "Central",
                        "Channel",
                        null,
                        target
                    )
                    // The Lotame event is sent only when the context is a BaseActivity2 and a
                    // navigationControl exists, labelled share:newsportal followed by the parent
                    // section.
                    if (context is BaseActivity2) {
                        val navigationControl = navigationControl
                        if (navigationControl != null) {
                            val par = navigationControl.getParentSection()
                            (context as BaseActivity2).sendLotameEvents("ua", "share:newsportal/$par")
                        }
                    }

                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.type = "text/plain"
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, headline)

                    val preferences: SharedPreferences = AppPreferences.prefs

                    val sb = StringBuilder()
                    // trimIndent drops the leading and trailing blank lines and the shared
                    // four-space indent, so headline H and summary S with no caption become "H", a
                    // blank line, then "S".
                    sb.append(
                        (String::trimIndent)(
                            "\n    " + headline + "\n\n    " + summary +
                                (if (!TextUtils.isEmpty(caption)) (String::trimIndent)(
                                    "\n\n\n     " + caption + "\n     "
                                ) else "") + "\n    "
                        )
                    )
                    val text = sb.toString()
                    sendIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        com.et.reader.util.Utils.getFooterShareText(text, false)
                    )
                    // A null title still makes the system show its app chooser instead of using a
                    // default app.
                    val shareIntent =
                        Intent.createChooser(sendIntent, null)
                    context.startActivity(shareIntent)
                } catch (e: java.lang.Exception) {
                }

            }

        } else if (id == R.id.view_all_tv_container) {
            // open the list of the item's section
            val sectionName = slideshowItem.sectionName ?: ""
            // Without a navigationControl the category is "Click". The label falls back to
            // "TabSection Header" when the name is empty or null.
            var section = "Click"
            val navigationControl = navigationControl
            if (navigationControl != null) {
                section = navigationControl.getParentSection()
            }
            val tracker = AnalyticsTracker2.getInstance()
            val label = if (!TextUtils.isEmpty(sectionName)) sectionName else "TabSection Header"
            AnalyticsTracker2.track(
                "General",
                section,
                label,
                null,
                target
            )
            val fragment: BaseFragment = NewsListFragment()
            fragment.setNavigationControl2(navigationControl)
            val sectionItem = SectionItem()
            sectionItem.setName(sectionName)
            // The item's sectionUrl becomes the list's du, the URL the opened list is built from.
            sectionItem.du =
                slideshowItem.sectionUrl
            fragment.sectionItem = sectionItem
            fragment.setNavigationControl2(navigationControl)
            (context as BaseActivity2).changeFragment(fragment)
        } else {
            // item view clicked: open the slideshow or the story view

            val listType = v.getTag(R.id.list_type) as ArticleTier

            if (listType == ArticleTier.BOOKMARK) {
                val showCase = ShowCaseFragment()
                val activity = context as BaseActivity2
                // The shared navigationControl is updated in place with the slideshow's group id
                // and item before it is handed to the ShowCaseFragment.
                navigationControl.businessObjectId = slideshowItem.slideGrpId
                navigationControl.businessObject = slideshowItem
                showCase.setNavigationControl2(navigationControl)
                showCase.urlSuffix = slideshowItem.slideGrpId
                val sectionItem = SectionItem()
                sectionItem.du = slideshowItem.slideShowUrl
                showCase.sectionItem = sectionItem
                activity.changeFragment(showCase)
                // Returning here keeps bookmark lists from also opening the article view below.
                return
            }
            val articleFragment = ArticleHolderFragment()
            val id1 = slideshowItem.id
            // The article holder opens the item by its id, in non-story mode, with the item itself
            // passed as savedNewsItem.
            articleFragment.msId = id1
            articleFragment.isStoryMode = false
            articleFragment.savedNewsItem = slideshowItem
            articleFragment.setDustUrl(slideshowItem.dustUrl)
            val tracker2 = AnalyticsTracker2.getInstance()
            val ga = slideshowItem.ga
            val map = GADimensions.getETHomePageGADimension()
            val map2 = AnalyticsParams.buildContentParams<Any>("slideshow")
            // The click is tracked with the item's ga value as label, the home-page GA dimensions
            // (nulls dropped through nonNullPairs) and slideshow content params.
            AnalyticsTracker2.trackWithMap(
                "AOS HP Clicks",
                "Slideshow",
                ga,
                AppUtils.nonNullPairs(
                    map
                ), map2, target
            )
            articleFragment.setNavigationControl2(navigationControl)
            val currentFragment = (context as BaseActivity2).currentFragment

            // The new fragment takes the current fragment's sectionItem only when it has none of
            // its own and the current fragment has one.
            if (articleFragment.sectionItem == null && currentFragment != null) {
                val sectionItem = currentFragment.sectionItem
                if (sectionItem != null) {
                    articleFragment.sectionItem = sectionItem
                }
            }

            (context as BaseActivity2).changeFragment(articleFragment)
        }
    }
}
