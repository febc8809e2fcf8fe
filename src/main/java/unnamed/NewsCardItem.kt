/*
 * Binds a news item into a data-bound list card and collapses the card to zero height when the
 * item has no headline. Both bind and createHeaderView go through bindItem. bindItem reads
 * listPosition, which onBindPosition stores, and puts it into view tags and analytics parameters.
 * analyticsParams lives across binds, and onItemVisible copies it before adding item keys for the
 * feed event. Clicking the view-all container logs an event and opens a list fragment for the
 * item's section.
 */
package unnamed

import com.et.reader.activities.databinding.ViewItemNewsNewBinding

import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.ETActivity
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.activities.R
import com.et.reader.fragments.BaseFragment
import com.et.reader.fragments.NewsListFragment
import com.et.reader.fragments.TabbedFragment
import com.et.reader.models.NewsItem
import com.et.reader.models.PrimeHomeListingDivider
import com.et.reader.models.SectionItem

open class NewsCardItem(context: Context) : BaseItemView(context) {
    @JvmField
    val layoutId: Int = R.layout.view_item_news_new
    /**
     * Set only by onBindPosition; until the first call, bindItem uses 0, so slot_position is not
     * written.
     */
    @JvmField
    var listPosition = 0
    /**
     * Overwritten by bindItem for live cards and recomputed on each onItemVisible.
     */
    @JvmField
    var cardType = "News Card"
    @JvmField
    val analyticsParams: HashMap<String, String> = HashMap()
    /**
     * Stores the position only. A bind that runs before this call uses the position from the
     * previous bind.
     */
    final override fun onBindPosition(holder: androidx.recyclerview.widget.RecyclerView.Adapter<*>, position: Int, obj: Any) {
        listPosition = position
    }

    override fun bind(obj: Any, wrapper: ItemHolder2) {
        // The holder's binding must be a ViewItemNewsNewBinding, or the cast throws.
        bindItem(obj, wrapper.binding as ViewItemNewsNewBinding)
        ClickStreamCustomDimension.setLastClickInNavigationControl(
            navigationControl,
            cdpProperties["page_template"].toString(),
            "News"
        )
    }

    fun bindItem(obj: Any, dataBinding: ViewItemNewsNewBinding) {
        // obj must be a NewsItem; any other type throws ClassCastException.
        val newsItem = obj as NewsItem
        val headline = newsItem.hl
        if (!headline.isNullOrEmpty()) {
            // A row collapsed for an earlier item without a headline gets its height back.
            val rootLp = dataBinding.root.layoutParams
            if (rootLp != null && rootLp.height == 0) {
                rootLp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                dataBinding.root.layoutParams = rootLp
            }
            val thumbnailContainer = dataBinding.viewAllTvContainer
            val binding =
                dataBinding.llLbTitle
            // The container is hidden on every bind, even though its text and click listener are
            // still set further down.
            thumbnailContainer.visibility = View.GONE
            dataBinding.moreStoriesTv.visibility = View.GONE
            // Position 0 never writes slot_position. This map lives across binds and slot_position
            // is only overwritten. content_msid and headline are removed first, so an item without
            // an id sends neither.
            if (listPosition > 0) analyticsParams["slot_position"] =
                listPosition.toString()
            analyticsParams.remove("content_msid")
            analyticsParams.remove("headline")
            if (!newsItem.id.isNullOrEmpty()) {
                analyticsParams["content_msid"] = newsItem.id
                analyticsParams["headline"] = newsItem.hl ?: "Empty Headline"
            }
            // The root is tagged with the item and its position so that code handling the row can
            // read them back.
            dataBinding.root.setOnClickListener(NewsCardClick(this, newsItem, 2))
            dataBinding.root.tag = newsItem
            dataBinding.root.setTag(R.id.news_listing_position, listPosition)
            dataBinding.setHeadline(newsItem.hl)
            dataBinding.setIndex(newsItem.index)
            dataBinding.headline.let {
                lastView = it
            }

            mContext?.let {
                dataBinding.headline.setTextColor(it.getColor(R.color.color_textView))
            }
            // A noImage value of "1", in any case, binds an empty image URL instead of im.
            if ("1".equals(
                    newsItem.noImage,
                    ignoreCase = true
                )
            ) dataBinding.setImgUrl("") else dataBinding.setImgUrl(newsItem.im)
            // dividerType is the default. A seperatorPos of "bottom" or "top", in any case,
            // overrides it, and any other value keeps it.
            dataBinding.setType(newsItem.dividerType)
            val seperatorPos = newsItem.seperatorPos
            if (seperatorPos != null && seperatorPos.equals("bottom", ignoreCase = true)) {
                dataBinding.setType(PrimeHomeListingDivider.DIVIDER_BOTTOM)
            } else {
                val seperatorPos = newsItem.seperatorPos
                if (seperatorPos != null && seperatorPos.equals("top", ignoreCase = true)) {
                    dataBinding.setType(PrimeHomeListingDivider.DIVIDER_TOP)
                }
            }
            // onClick casts this tag to NewsItem, so the tag has to be set before the container
            // can be clicked.
            thumbnailContainer.tag = newsItem
            // "Tech" gives "View All Tech Stories", while "Top Stories" gives "View All Top
            // Stories" because it already contains "stories". With a null or empty sectionName the
            // text is not set, so the binding keeps the value it held before.
            if (!newsItem.sectionName.isNullOrEmpty()) {
                if (!newsItem.sectionName.contains("stories", ignoreCase = true)) {
                    dataBinding.setViewAllText("View All " + newsItem.sectionName + " Stories")
                } else {
                    dataBinding.setViewAllText("View All " + newsItem.sectionName)
                }
            }
            thumbnailContainer.setOnClickListener(this)
            // A card is live when type is "lb" or template is "LiveTv". The label is the
            // live_updates string for "lb" and the item's title otherwise. cardType is changed
            // only in this branch.
            if ("lb" == newsItem.type || "LiveTv" == newsItem.template) {
                binding.visibility = View.VISIBLE
                cardType = "Live Blog Card"
                dataBinding.lbLabelLive.text =
                    if ("lb" == newsItem.type) this.resources.getString(R.string.live_updates) else newsItem.title
                Glide.with(this).load(R.drawable.ripple_effect)
                    .into(dataBinding.lbGif)
            } else {
                binding.visibility = View.GONE
            }
            // The branches are checked in order: markets, then highlighted, then prime or
            // exclusive, then the default. The markets and default branches drop alpha, so
            // 0xFF112233 gives "#112233". The other two keep it as eight digits, "#ff112233".
            dataBinding.setIsMarketsTheme("markets" == newsItem.layout)
            if (newsItem.layout == "markets") {
                dataBinding.setDividerColor(
                    String.format(
                        "#%06x",
                        0xFFFFFF and context.getColor(R.color.color_divider_market_theme)
                    )
                )
            } else if (NewsItemUtil.isHighlighted(newsItem)) {
                dataBinding.setDividerColor(
                    String.format(
                        "#%08x",
                        context.getColor(R.color.color_ecd8d2_352a2c)
                    )
                )
            } else if (newsItem.isPrimeInvestmentOrExclusiveParentSection) {
                dataBinding.setDividerColor(
                    String.format(
                        "#%08x",
                        context.getColor(R.color.color_e6e6e6_353535)
                    )
                )
            } else {
                dataBinding.setDividerColor(
                    String.format(
                        "#%06x",
                        0xFFFFFF and context.getColor(R.color.color_div_top)
                    )
                )
            }
            // The label and button text are set only for "mb" and "eb". For any other template
            // only briefType is cleared, to null.
            if ("mb" == newsItem.template) {
                dataBinding.setBriefType("MORNING")
                dataBinding.setMoreBriefsText(newsItem.btnText)
                dataBinding.setLabel("ET MORNING BRIEF")
            } else if ("eb" == newsItem.template) {
                dataBinding.setBriefType("EVENING")
                dataBinding.setMoreBriefsText(newsItem.btnText)
                dataBinding.setLabel("ET EVENING BRIEF")
            } else {
                dataBinding.setBriefType(null)
            }
        } else {
            // No headline: collapse the card
            // A root inflated without a parent (createHeaderView) has no layout params yet.
            val lp = dataBinding.root.layoutParams
                ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
            // Zero height hides the row without removing it. The headline branch restores
            // WRAP_CONTENT when a later item has a headline. The params are assigned back so that
            // the new height takes effect.
            lp.height = 0
            dataBinding.root.layoutParams = lp
        }
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onItemVisible(position: Int, obj: Any) {
        if (obj !is NewsItem) {
            return
        }
        // Only type is checked here, so an item with template "LiveTv" is reported as "News Card"
        // even though bindItem labelled it live.
        cardType = if ("lb" == obj.type) "Live Blog Card" else "News Card"

        // The copy keeps the item keys out of analyticsParams. slot_position carries over from the
        // last bind. A missing headline is sent as "", while bindItem uses "Empty Headline".
        val params = HashMap(analyticsParams)
        if (!obj.id.isNullOrEmpty()) {
            params["content_msid"] = obj.id
            params["headline"] = obj.hl ?: ""
        } else {
            params.remove("content_msid")
            params.remove("headline")
        }
        trackHomeFeedEvent(cardType, false, false, params, obj, position)
    }

    final override fun createHeaderView(obj: Any): View {
        // Inflated with no parent, so the root has no layout params; bindItem's collapse branch
        // creates them when needed.
        val dataBinding: ViewItemNewsNewBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(mContext), getLayoutId(), null, false
            )
        bindItem(obj, dataBinding)
        return dataBinding.getRoot()
    }

    /**
     * This relies on the clicked view's tag being a NewsItem and on mContext being both ETActivity
     * and BaseActivity; otherwise a cast throws.
     */
    final override fun onClick(v: View) {
        val newsItem = v.tag as NewsItem
        val sectionName = newsItem.sectionName
        var params: Map<String, String> = AnalyticsParams.defaultParams
        // With sectionName "Tech" and an empty sectionUrl, this gives "View All Tech - Tech".
        val titleLabel = StringFormatter.concat(
            "View All ",
            sectionName,
            " - ",
            if (!newsItem.sectionUrl.isNullOrEmpty()) newsItem.sectionUrl else sectionName
        )

        val mlocalactivity = mContext as ETActivity
        // clickLabel and params keep their defaults unless the current fragment is a
        // TabbedFragment. Even then, a null gaDimensions keeps the default params.
        var fragment: BaseFragment? = mlocalactivity.currentFragment

        var clickLabel: String? = ""
        if (fragment is TabbedFragment) {
            val tabbedFragment =
                fragment
            clickLabel = tabbedFragment.clickLabel.toString()
            tabbedFragment.gaDimensions?.let {
                params = it
            }
        }
        AnalyticsTracker.getInstance().trackEvent(
            clickLabel,
            sectionName,
            titleLabel,
            params,
            AnalyticsStrategy.GA_SELDELIX
        )
        // Opens a new NewsListFragment for the clicked item's section, passing the section name
        // and using sectionUrl as du.
        val fragment1 = NewsListFragment()
        fragment1.setNavigationControl(navigationControl)
        val item = SectionItem()
        item.setName(sectionName)
        item.du = newsItem.sectionUrl
        fragment1.sectionItem = item
        fragment1.setNavigationControl(navigationControl)
        (mContext as BaseActivity).changeFragment(fragment1)
    }
}
