/*
 * Binds one personalised story row. It can fill its own lazily inflated binding through init,
 * which is exposed via view for manual insertion, or fill a recycler holder's binding through
 * setViewData; both paths end in setViewDataInternal. That method copies the divider onto the
 * item, formats a relative time, toggles the image for the WIDGET variant, picks the headline view
 * and wires the click handlers. The "view all" link logs an analytics event and then swaps in
 * ForYouFragment through the hosting activity. Callers set dividerType, isFirstView,
 * newItemClickListener and the navigation control before binding, since binding reads all of them.
 */
package com.et.reader.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewForyouNewsBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.fragments.BaseFragment
import com.et.reader.fragments.ForYouFragment
import com.et.reader.fragments.TabbedFragment
import com.et.reader.interfaces.NewsClickListener
import com.et.reader.interfaces.OnNewsItemClickedListener
import com.et.reader.models.NewsItem
import com.et.reader.models.PrimeHomeListingDivider
import com.et.reader.models.SectionItem
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView

@StabilityInferred(parameters = 0)
class ForYouNewsItemView(context: Context, val varient: Varient) : BaseRecyclerItemView(context) {
    private val TAG = ForYouNewsItemView::class.simpleName
    /**
     * Inflated only on first access, through view or init. The holder path writes into the
     * holder's binding instead.
     */
    private val binding: ItemViewForyouNewsBinding by lazy {
        ItemViewForyouNewsBinding.inflate(LayoutInflater.from(mContext))
    }
    private var viewAllLabel: String? = null
    var isFirstView = false
    var newItemClickListener: OnNewsItemClickedListener? = null
    /**
     * Stays 0 when the view is used through init outside a RecyclerView, so the position tag is 0
     * in that case.
     */
    private var adapterPosition = 0
    var dividerType: PrimeHomeListingDivider = PrimeHomeListingDivider.ITEM_DIVIDER

    override fun getLayoutId(): Int {
        return R.layout.item_view_foryou_news
    }

    override fun isMultiTypedItem(): Boolean {
        return false
    }

    /**
     * Only the position is kept; the adapter and item are ignored. Call this before setViewData so
     * the position tag is current.
     */
    override fun setAdapterAndPosition(adapter: RecyclerView.Adapter<*>?, position: Int, item: Any?) {
        this.adapterPosition = position
    }

    enum class Varient {
        WIDGET, TABBED
    }

    val view: View
        get() = binding.root

    fun init(newsItem: NewsItem) {
        setViewDataInternal(newsItem, binding)
    }

    override fun setViewData(item: Any?, thisViewHolder: ThisViewHolder?) {
        // A null holder or a binding of another type makes this cast throw.
        val binding1 = thisViewHolder?.binding as ItemViewForyouNewsBinding
        setViewDataInternal(item as NewsItem, binding1)
    }

    private fun setViewDataInternal(newsItem: NewsItem, binding: ItemViewForyouNewsBinding) {
        // Mutates the caller's NewsItem, so the layout reads the divider from the item itself.
        newsItem.dividerType = dividerType
        binding.newsItem = newsItem
        binding.isFirstView = isFirstView
        try {
            val timeAgoStrings = arrayOf(
                mContext.getString(R.string.hrs_ago),
                mContext.getString(R.string.hr_ago),
                mContext.getString(R.string.mins_ago),
                mContext.getString(R.string.min_ago)
            )
            // With an empty storyDate the raw da is shown. Otherwise storyDate is parsed with the
            // pattern "yyyy-MM-dd HH:mm:ss" and formatted with the localised suffixes, with da
            // passed along.
            binding.time =
                if (newsItem.storyDate.isNullOrEmpty()) newsItem.da else Utils.parseTimeToHrsAndDaysAgo(
                    Utils.getTimeStampFromString(
                        newsItem.storyDate,
                        "yyyy-MM-dd HH:mm:ss"
                    ).toString(), newsItem.da, timeAgoStrings
                )
        } catch (e: Exception) {
            // Any failure during parsing or formatting falls back to the raw da.
            binding.time = newsItem.da
        }

        // Only WIDGET rows touch the image, and they show it just when noim is exactly "0". TABBED
        // rows keep the layout's default visibility.
        if (varient == Varient.WIDGET) {
            if (newsItem.noim == "0") {
                binding.imageView.visibility = View.VISIBLE
            } else {
                binding.imageView.visibility = View.GONE
            }
        }
        binding.root.setTag(R.id.news_listing_position, adapterPosition)
        // headerTextView is pointed at the big or the small headline depending on
        // isBigImageEnabled; both get the same colour.
        if (newsItem.isBigImageEnabled) {
            headerTextView = binding.tvHeadline
            if (mContext != null) {
                headerTextView!!.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_textView
                    )
                )
            }
        } else {
            headerTextView = binding.tvHeadlineSmall
            if (mContext != null) {
                headerTextView!!.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_textView
                    )
                )
            }
        }
        binding.viewAllText = "View all myET Stories"
        // A new listener is built on every bind, capturing the navigation control and
        // newItemClickListener as they are at that moment.
        binding.newsClickListner = NewsClickListener(mContext, mNavigationControl, newItemClickListener)
        binding.viewAllTv.setOnClickListener {
            // The label is captured from the rendered text at click time, so setGaForViewAll uses
            // it.
            viewAllLabel = binding.viewAllTv.text.toString()
            moveToForYou()
        }
    }

    /**
     * The section is named "myET", and the event is logged before the fragment change. mContext
     * must be a BaseActivity.
     */
    private fun moveToForYou() {
        val fragment: BaseFragment = ForYouFragment()
        fragment.setNavigationControl(mNavigationControl)
        val sectionItem = SectionItem()
        sectionItem.name = "myET"
        fragment.sectionItem = sectionItem
        setGaForViewAll(sectionItem.name)
        (mContext as BaseActivity).changeFragment(
            fragment
        )
    }

    private fun setGaForViewAll(sectionName: String) {
        var category = ""
        var dfpMapGaDimension = emptyMap<String, String>()
        // The text and the section name are joined with no separator. For example, "View all myET
        // Stories" plus "myET" gives "View all myET StoriesmyET".
        val label = (viewAllLabel ?: binding.viewAllTv.text.toString()) + sectionName
        // mContext must be an ETActivity. Outside a TabbedFragment the category stays "" and the
        // dimensions stay empty.
        val currentFragment = (mContext as ETActivity).currentFragment
        if (currentFragment is TabbedFragment) {
            val tabbedFragment = currentFragment as TabbedFragment
            category = tabbedFragment.getGaCategory().toString()
            dfpMapGaDimension = tabbedFragment.getMapGaDimension() ?: emptyMap()
        }
        AnalyticsTracker.getInstance().trackEvent(category, sectionName, label, dfpMapGaDimension, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }
}
