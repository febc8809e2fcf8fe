/*
 * Binds news cards for a home feed. Each item's headline, image, divider, background, live-blog
 * badge and brief labels go into a PodcastHeadlineBinding, and an item without a headline
 * collapses its row to zero height. onBindPosition records the slot before bind runs; bindItem
 * then writes that slot and the item's id into the shared tracking map, which onItemVisible copies
 * when it sends view events. The footer carries the item as its tag, and onClick reads it back to
 * log an analytics event and open that section's list.
 */
package unnamed

import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.util.Utility

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.et.fonts.FaustinaSemiBoldTextView
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.fragments.BaseFragment
import com.et.reader.fragments.NewsListFragment
import com.et.reader.fragments.TabbedFragment
import com.et.reader.models.NavigationControl
import com.et.reader.models.NewsItem
import com.et.reader.models.PrimeHomeListingDivider
import com.et.reader.models.SectionItem

open class NewsCardAdapter(context: Context?) : BaseItemView(context) {
    var slotPosition = 0
    val layoutResId: Int = R.layout.view_item_news_new
    var trackingTitle = "News Card"
    /**
     * The headline view of the last bound item.
     */
    var subtitleView: android.widget.TextView? = null
    /**
     * Shared across every bind of this view. Keys other than content_msid and headline from an
     * earlier item remain unless overwritten, for example slot_position when the slot is 0.
     */
    val trackingParams: HashMap<String, String> = HashMap()

    final override fun onBindPosition(adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>?, position: Int, model: Any?) {
        // Only the position is kept; bindItem reads it for tracking and for the row's position
        // tag.
        slotPosition = position
    }

    public override fun bind(model: Any, lm: ItemHolder2) {
        bindItem(model, lm.binding as PodcastHeadlineBinding)

        val nc: NavigationControl = navigationControl
        // String.valueOf turns a missing properties map or key into the text "null" instead of
        // failing.
        val pageTemplate = java.lang.String.valueOf(cdpProperties?.get("page_template"))
        ClickStreamCustomDimension.setLastClickInNavigationControl(nc, pageTemplate, "News")
    }

    fun bindItem(model: Any, psd: PodcastHeadlineBinding) {
        val item: NewsItem = model as NewsItem
        if (!TextUtils.isEmpty(item.hl)) {
            // A row collapsed for an earlier item without a headline gets its height back.
            val rootLp = psd.root.layoutParams
            if (rootLp != null && rootLp.height == 0) {
                rootLp.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
                psd.root.layoutParams = rootLp
            }
            val footer = psd.footerLayout
            val view = psd.card
            footer.setVisibility(View.GONE)
            psd.captionText.setVisibility(View.GONE)
            val slotPosition = slotPosition
            if (slotPosition > 0) trackingParams["slot_position"] = slotPosition.toString()
            // Both keys are cleared before anything else, so an item with no id does not report
            // the previous item's id and headline.
            trackingParams.remove("content_msid")
            trackingParams.remove("headline")
            if (!TextUtils.isEmpty(item.id)) {
                trackingParams["content_msid"] = item.id
                trackingParams["headline"] = if (item.hl == null) "Empty Headline" else item.hl
            }
            psd.root.setOnClickListener(WidgetClickListener(this, item, 2))
            psd.root.tag = item
            // The slot is stored on the row under its own tag id, next to the item held in the
            // default tag.
            psd.root.setTag(R.id.news_listing_position, slotPosition)
            psd.setSubtitle(item.hl)
            psd.setKicker(item.index)
            this.subtitleView = psd.subtitleText
            // The cast requires the layout's subtitle view to be a FaustinaSemiBoldTextView. The
            // colour is applied only when a context is present.
            val titleView = this.subtitleView as FaustinaSemiBoldTextView
            val ctx = mContext
            if (ctx != null) {
                titleView.setTextColor(ctx.getColor(R.color.color_textView))
            }
            // A noImage value of "1", in any case, clears the image by passing an empty URL.
            if ("1".equals(item.noImage, ignoreCase = true)) psd.setImageUrl("") else psd.setImageUrl(item.im)
            val type = item.dividerType
            psd.setDivider(type)
            // seperatorPos, compared without case, overrides dividerType: "bottom" and "top" pick
            // those dividers. Any other value, or null, keeps dividerType.
            if (item.seperatorPos != null && item.seperatorPos.equals(
                    "bottom",
                    ignoreCase = true
                )
            ) psd.setDivider(PrimeHomeListingDivider.DIVIDER_BOTTOM) else if (item.seperatorPos != null && item.seperatorPos.equals(
                    "top",
                    ignoreCase = true
                )
            ) psd.setDivider(PrimeHomeListingDivider.DIVIDER_TOP)
            footer.tag = item
            // The footer reads "View All X Stories" unless the name already contains "stories" in
            // any case. For example, "Markets" gives "View All Markets Stories" and "Top Stories"
            // gives "View All Top Stories". An empty section name leaves the headline unset.
            if (!TextUtils.isEmpty(item.sectionName)) if (!item.sectionName.contains(
                    "stories",
                    true
                )
            ) psd.setHeadline("View All " + item.sectionName + " Stories") else psd.setHeadline(
                "View All " + item.sectionName
            )
            footer.setOnClickListener(this)
            // Type "lb" or template "LiveTv" shows the card with a badge. trackingTitle switches
            // to "Live Blog Card" here, and onItemVisible later sets it again from the type alone.
            if ("lb".equals(item.type) || "LiveTv".equals(item.template)) {
                view.visibility = View.VISIBLE
                trackingTitle = "Live Blog Card"
                psd.badgeText.text = if ("lb".equals(item.type)) resources.getString(R.string.live_updates) else item.title
                Glide.with(this).load(R.drawable.ripple_effect).into(psd.overlayIcon)
            } else view.visibility = View.GONE
            psd.setExpanded("markets".equals(item.layout))
            // The markets and default colours drop the alpha byte and print six hex digits, so
            // 0xFF123456 becomes "#123456". The print-edition and prime colours keep all eight
            // digits, giving "#ff123456".
            if ("markets" == item.layout) psd.setBackgroundColor(
                String.format(
                    "#%06x",
                    context.getColor(R.color.color_divider_market_theme) and 0xFFFFFF
                )
            ) else if (Utility.isPrintEditionNews(item)) psd.setBackgroundColor(
                String.format(
                    "#%08x",
                    context.getColor(R.color.color_ecd8d2_352a2c)
                )
            ) else if (item.isPrimeInvestmentOrExclusiveParentSection) {
                psd.setBackgroundColor(
                    String.format(
                        "#%08x",
                        context.getColor(R.color.color_e6e6e6_353535)
                    )
                )
            } else {
                psd.setBackgroundColor(
                    String.format(
                        "#%06x",
                        context.getColor(R.color.color_div_top) and 0xFFFFFF
                    )
                )
            }
            // Morning and evening brief templates set label, caption and title. Any other template
            // only clears the label, so caption and title keep what the binding last had.
            if ("mb" == item.template) {
                psd.setLabel("MORNING")
                psd.setCaption(item.btnText)
                psd.setTitle("ET MORNING BRIEF")
            } else if ("eb" == item.template) {
                psd.setLabel("EVENING")
                psd.setCaption(item.btnText)
                psd.setTitle("ET EVENING BRIEF")
            } else {
                psd.setLabel(null)
            }
        } else {
            // A root inflated without a parent (createHeaderView) has no layout params yet.
            val lp = psd.root.layoutParams
                ?: android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, 0)
            // Height 0 hides the row while keeping it in the list. A later item with a headline
            // that reuses the row gets wrap-content back at the top of bindItem.
            lp.height = 0
            psd.root.layoutParams = lp
        }
    }

    override fun getLayoutId(): Int {
        return layoutResId
    }

    /**
     * Rows carry this view's own binding of the layout (PodcastHeadlineBinding), which bind casts to.
     */
    override fun createViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated unattached because the RecyclerView adds the row itself.
        val root = LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false)
        val holder = ItemHolder2(root)
        holder.binding = PodcastHeadlineBinding(null, root)
        return holder
    }

    override fun onItemVisible(position: Int, model: Any) {
        val item = if (model is NewsItem) model else null
        if (item == null) return
        // Only type "lb" counts here, so a LiveTv item's view event uses "News Card" even though
        // bindItem set "Live Blog Card".
        trackingTitle = if ("lb".equals(item.type)) "Live Blog Card" else "News Card"
        // A copy is sent so that this item's id and headline do not alter the map shared across
        // binds. An item without an id sends neither key.
        val trackParams: HashMap<String, String> = HashMap(trackingParams)
        if (!TextUtils.isEmpty(item.id)) {
            trackParams["content_msid"] = item.id
            trackParams["headline"] = if (item.hl == null) "" else item.hl
        } else {
            trackParams.remove("content_msid")
            trackParams.remove("headline")
        }
        trackHomeFeedEvent(trackingTitle, false, false, trackParams, model, position)
    }

    final override fun onClick(v: View) {
        // Only the footer is given this listener, and bindItem sets its tag to the NewsItem. The
        // context must be an ETActivity here and a BaseActivity2 further down.
        val item = v.tag as NewsItem
        val name: String = item.sectionName
        var sourceMenu = ""
        var customParams: Map<String, String> = emptyMap()
        // Section "Markets" with URL "u" gives "View All Markets - u"; without a URL, the name is
        // repeated after the dash.
        val eventLabel = "View All " + name + " - " + if (!TextUtils.isEmpty(item.sectionUrl)) item.sectionUrl else name
        val currentFragment = (mContext as ETActivity).currentFragment
        // Source menu and custom dimensions come only from a TabbedFragment; for any other
        // fragment they stay empty.
        if (currentFragment is TabbedFragment) {
            sourceMenu = currentFragment.getGaCategory().toString()
            val dimensions = currentFragment.getMapGaDimension()
            if (dimensions != null) customParams = dimensions
        }
        AnalyticsTracker2.track(sourceMenu, name, eventLabel, customParams, AnalyticsTarget.GA_SELDELIX)
        val fragment: BaseFragment = NewsListFragment()
        fragment.setNavigationControl(navigationControl)
        val sectionItem = SectionItem()
        sectionItem.name = name
        sectionItem.du = item.sectionUrl
        fragment.sectionItem = sectionItem
        fragment.setNavigationControl(navigationControl)
        (mContext as BaseActivity2).changeFragment(fragment)
    }

    override fun createHeaderView(model: Any): View {
        // No parent is passed, so the root has no layout params, and bindItem's collapse branch
        // creates them when the item has no headline.
        val psd = DataBinderRegistry.inflate(
            LayoutInflater.from(mContext), getLayoutId(), null, false, null
        ) as PodcastHeadlineBinding
        bindItem(model, psd)
        return psd.root
    }
}
