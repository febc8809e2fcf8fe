/*
 * Shows a list of news items in a RecyclerView and picks a live-blog row or a plain headline row
 * for each item, based on its type field. setData replaces the list and redraws every row. getItem
 * checks positions against the list, so a lookup for a stale or removed row returns null. Tapping
 * a headline opens an article fragment that also carries the other non-live-blog items, inside the
 * hosting BaseActivity. Tapping a live blog opens its web URL in a Chrome tab. Both paths log
 * click analytics; the first row gets the bold typeface and the last row hides its divider.
 */
package com.et.reader.market.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.et.fonts.FontFactory
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemHomeTopNewsLiveBlogBinding
import com.et.reader.activities.databinding.ItemHomeTopNewsViewBinding
import com.et.reader.analytics.AnalyticsScreenViewModel
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.articleShow.fragments.ArticleHolderFragment
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.GADimensions
import com.et.reader.models.NavigationControl
import com.et.reader.models.NewsItem
import com.et.reader.util.Utils

class HomeMarketTopNewsAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list shared by both holders, getItem, click handling and item counts; change it
     * through setData so the view is told to redraw.
     */
    val topNewsList: ArrayList<NewsItem> = ArrayList()
    /**
     * Passed to the article fragment on each headline tap; stays null unless the owner sets it.
     */
    var navigationControl: NavigationControl? = null

    /**
     * Loaded once, on first use, and shared by every row: row 0 gets the bold face and all other
     * rows the medium one.
     */
    private val textFontBold by lazy {
        FontFactory.getFont(context, "fonts/Faustina-Bold.ttf")
    }

    private val textFontMedium by lazy {
        FontFactory.getFont(context, "fonts/Faustina-Medium.ttf")
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType: LIVE_BLOG (101) for items whose type is "lb" in any
        // case, NEWS_ITEM (102) for everything else.
        return if (viewType == LIVE_BLOG) {
            LiveBlogVH(
                ItemHomeTopNewsLiveBlogBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            NewsItemVH(
                ItemHomeTopNewsViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

    }

    /**
     * Holders look up their item through absoluteAdapterPosition instead of using the position
     * argument.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NewsItemVH) {
            holder.bind()
        } else if (holder is LiveBlogVH) {
            holder.bind()
        }
    }

    inner class NewsItemVH(val binding: ItemHomeTopNewsViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is set once per holder and reads the item at click time, so a recycled
            // holder reports its current row; a null item from an invalid position leaves
            // onStoryItemClick with nothing to do.
            binding.root.setOnClickListener {
                onStoryItemClick(getItem(absoluteAdapterPosition))
            }

            binding.executePendingBindings()
        }

        fun bind() {
            getItem(absoluteAdapterPosition)?.let { item ->
                binding.headline = item.hl

                // Example with 4 items: row 0 is bold and rows 1 to 3 are medium; dividers show on
                // rows 0 to 2 and are hidden on row 3.
                binding.headingTV.typeface =
                    if (absoluteAdapterPosition == 0) textFontBold else textFontMedium

                val position = absoluteAdapterPosition
                val isNotLastItem = position != itemCount - 1
                binding.divider.visibility = when (isNotLastItem) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
            }
        }
    }

    inner class LiveBlogVH(val binding: ItemHomeTopNewsLiveBlogBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {

            // The click handler casts this view context to BaseActivity, so these rows must be
            // shown inside a BaseActivity.
            val context = itemView.context
            // The ripple image does not depend on the item, so it is loaded once per holder and
            // not on every bind.
            Glide.with(context)
                .load(R.drawable.ripple_effect)
                .into(binding.lbGif)

            binding.root.setOnClickListener {
                // Opens the item's wu link, then logs a "liveblog" screen view and a click event
                // labelled with item.ga; nothing runs when the position no longer maps to an item.
                getItem(absoluteAdapterPosition)?.let { item ->
                    Utils.openGenericChromeTab(context as BaseActivity, item.wu, null)

                    //GA Tracking for liveBlog
                    val seldeLixDim = GADimensions.getSeldeLixProperties("liveblog")
                    val seldeLixProps = FirebaseAnalyticsManager.getInstance()
                        .getGa4ScreenViewMandatoryProperties("liveblog", "liveblog")
                    AnalyticsTracker.getInstance()
                        .trackScreenView(
                            AnalyticsScreenViewModel("ChromeClient", seldeLixDim, seldeLixProps),
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                        )
                    // Uses the same action and category as headline clicks in setGA, so both row
                    // types report under the Top News widget.
                    AnalyticsTracker.getInstance()
                        .trackEvent(
                            "AOS MKT HP Clicks",
                            "Top News widget",
                            "Article - ${item.ga}",
                            GADimensions.getHomePageGaDimension("MarketsData_Home"),
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                        )
                }
            }

            binding.executePendingBindings()
        }

        fun bind() {
            getItem(absoluteAdapterPosition)?.let { item ->
                binding.header = item.liveHeader
                binding.title = item.title

                val position = absoluteAdapterPosition
                val isNotLastItem = position != itemCount - 1
                binding.divider.visibility = when (isNotLastItem) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }

                binding.titleTV.typeface =
                    if (absoluteAdapterPosition == 0) textFontBold else textFontMedium
            }
        }
    }

    /**
     * Returns null for any position outside 0 until size, such as -1 or an index past a shrunken
     * list.
     */
    fun getItem(position: Int): NewsItem? {
        return takeIf { position in 0 until topNewsList.size }?.run {
            topNewsList[position]
        }
    }

    /**
     * A fragment is created even for a null item, but in that case it is never configured or
     * shown.
     */
    fun onStoryItemClick(clickedItem: NewsItem?) {
        val articleHolderFragment = ArticleHolderFragment()
        clickedItem?.let {
            // newsCollection receives the non-live-blog items in list order; for example, [news A,
            // lb, news B] gives [A, B].
            if (topNewsList.isNotEmpty()) {
                it.newsCollection = ArrayList(topNewsList.filter { item ->
                    !LIVE_BLOG_TYPE.equals(item.type, true)
                })
            }

            articleHolderFragment.navigationControl = navigationControl
            articleHolderFragment.setClickedNewsItemId(it.id)
            articleHolderFragment.setNewsItem(it, false)
            // Prime is checked first, so an item flagged as both prime and prime plus only sets
            // the prime flag.
            if (it.isPrimeArticle) {
                articleHolderFragment.setClickedItemPrime(true)
            } else if (it.isPrimePlusArticle) {
                articleHolderFragment.setClickedItemPrimePlus(true)
            }

            // Analytics are logged before the fragment switch.
            setGA(it)

            (context as BaseActivity).changeFragment(articleHolderFragment)
        }
    }

    private fun setGA(newsItem: NewsItem?) {
        // Sets the news-click dimensions from the item and then logs the click event; a non-null
        // item is required here.
        GADimensions.setNewsClickGADimension(mutableMapOf(), newsItem!!)
        AnalyticsTracker.getInstance()
            .trackEvent(
                "AOS MKT HP Clicks",
                "Top News widget",
                "Article - ${newsItem?.ga}",
                GADimensions.getHomePageGaDimension("MarketsData_Home"),
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
    }

    override fun getItemCount(): Int {
        return topNewsList.size
    }

    /**
     * Indexes topNewsList directly, so the position must lie within the list.
     */
    override fun getItemViewType(position: Int): Int {
        val item = topNewsList[position]
        return if (LIVE_BLOG_TYPE.equals(item.type, true)) {
            LIVE_BLOG
        } else {
            NEWS_ITEM
        }
    }

    /**
     * Copies the elements into the adapter's own list, and null or empty input leaves it empty;
     * the full refresh also re-evaluates which row is last for its divider.
     */
    fun setData(localNewsItemArrayList: ArrayList<NewsItem>?) {
        topNewsList.clear()
        if (!localNewsItemArrayList.isNullOrEmpty()) {
            topNewsList.addAll(localNewsItemArrayList)
        }

        notifyDataSetChanged()
    }

    /**
     * Uses the item's id when both the item and its id exist, and falls back to the position
     * otherwise.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position)?.id?.toLong() ?: position.toLong()
    }

    companion object {
        private const val NEWS_ITEM = 102
        private const val LIVE_BLOG = 101
        private const val LIVE_BLOG_TYPE = "lb"
    }
}
