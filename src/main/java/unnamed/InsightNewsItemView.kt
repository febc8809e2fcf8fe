/*
 * Binds one Insight into a data-binding row that shows a stock ticker bar, a news headline with
 * bookmark, share and menu actions, and an audio play button when the linked news item has media.
 * onBindPosition runs with the adapter position and, for media items only, keeps the
 * MultiTypeAdapter and that position in fields. bind later compares those fields with the
 * adapter's selected position, filter query and animated flag, and with the hosting activity's
 * current playable, to decide whether the row shows as playing. hasMedia is the one test used by
 * both methods, so the podcast versus non-podcast choice stays the same across them.
 */
package unnamed

import com.et.reader.util.Utility

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.MyEtImplicitNewsItemViewBinding
import com.et.reader.company.helper.Interfaces
import com.et.reader.models.NewsItem
import com.et.reader.myet.model.response.Insight
import com.talrivo.service.PodcastService

class InsightNewsItemView(context: Context) : BaseItemView(context) {

    /**
     * Set only by onBindPosition for media items and null otherwise; while null, bind skips both
     * adapter-based playing checks.
     */
    var mAdapter: MultiTypeAdapter? = null
    var position = RecyclerView.NO_POSITION
    /**
     * Recomputed on every media bind, then used for the audio label and the play button tag.
     */
    var isPlaying = false

    override fun getLayoutId(): Int {
        return R.layout.my_et_implicit_news_item_view
    }

    /**
     * Expects a MultiTypeAdapter for media items: another adapter type throws ClassCastException
     * at the cast, and a null adapter passes the cast but fails at the non-null assertion below.
     */
    override fun onBindPosition(adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>?, position: Int, item: Any?) {
        (item as? Insight)?.let { insight ->
            insight.newsData?.let { newsItem ->
                if (hasMedia(newsItem)) {
                    this.mAdapter = adapter as MultiTypeAdapter?
                    this.position = position
                    mAdapter!!.registerKey(position, newsItem.id)
                }
            }
        }
    }

    override fun bind(item: Any?, holder: ItemHolder2) {
        val binding = holder.binding as MyEtImplicitNewsItemViewBinding
        val layout = binding.clNewsItem
        val feedTitle = binding.feedDescription
        val listener = com.et.reader.interfaces.NewsClickListener(context, navigationControl, null)
        val insight: Insight? = item as? Insight
        // The position is copied onto the insight only when the view tag exists and parses as an
        // Int; a tag such as "abc" leaves the insight's earlier value in place.
        if (holder.itemView.getTag(R.string.key_view_adapter_position) != null && holder.itemView.getTag(R.string.key_view_adapter_position)
                .toString().toIntOrNull() != null && insight != null
        ) {
            insight.adapterPosition = holder.itemView.getTag(R.string.key_view_adapter_position)
                .toString()
                .toInt()
        }
        if (insight != null) {
            // Ticker values are bound only when a ticker exists; with no ticker these binding
            // variables are not reset here.
            insight.ticker?.run {
                binding.companyName = insight.entityNm
                binding.netPercentageChange = perChange
                binding.ltp = ltp
                binding.trend = trend
                binding.stockBar.setOnClickListener(ClickActionListener3(16, this@InsightNewsItemView, insight))
            }
            // A null or empty suggestion binds as an empty string rather than null.
            if (!insight.suggestionMsgText.isNullOrEmpty()) {
                binding.suggestionText = insight.suggestionMsgText
            } else {
                binding.suggestionText = ""
            }
            binding.showStockBar = Utility.shouldShowTicker(insight)
            binding.showMenuAction = !insight.menuOption.isNullOrEmpty()
            val newsItem = insight.newsData
            // A missing news item collapses the row to zero height; the else branch puts
            // WRAP_CONTENT back, which a recycled view collapsed earlier needs.
            if (newsItem == null) {
                val params = binding.root.layoutParams
                params.height = 0
                binding.root.layoutParams = params
            } else {
                val params = binding.root.layoutParams
                params.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
                binding.root.layoutParams = params
                binding.headline = newsItem.hl
                binding.synopsis = newsItem.syn
                binding.imageUrl = newsItem.im
                // heroTopic takes topic and ga takes heroTopic, so both end up equal to topic; the
                // share tracking below reads heroTopic.
                newsItem.heroTopic = newsItem.topic
                newsItem.ga = newsItem.heroTopic
                // For example, a current section "Markets" and a topic-or-template result "Tech"
                // give "Markets-Tech-Implicit News".
                newsItem.gaSectionName = MyEtTopicStore.getCurrentSectionTopic(mContext) + "-" + MyEtTopicStore.getTopicOrTemplate(newsItem) + "-Implicit News"
                // Title and card carry the same item as tag and share one click listener.
                feedTitle.tag = newsItem
                layout.tag = newsItem
                layout.setOnClickListener(listener)
                binding.isPrime = newsItem.isPrimeArticle || newsItem.isPrimePlusArticle

                // The bookmark state arrives through a callback, which passes it to a
                // CallbackAdapter5 built on this binding.
                com.et.reader.bookmarks.managers.BookmarkManager.getInstance().isBookmarked(newsItem, { status -> CallbackAdapter5(binding, 17).resultStatus(status) })

                // The save listener only forwards the clicked view to this BookmarkClickListener.
                val saveClick = BookmarkClickListener(this, newsItem, newsItem, binding, 1)
                binding.saveArticleListener = object : Interfaces.OnSaveArticleListener {
                    override fun onSave(view: android.view.View) = saveClick.onClick(view)
                }
                binding.shareArticleListener = object : Interfaces.OnShareArticleListener {
                    override fun onShare(view: android.view.View) {
                        // Reports the share under the current tab, then opens the share sheet.
                        AnalyticsTracker2.track("MyET Clicks", MyEtTopicStore.getCurrentSectionTopic(mContext) + "-Implicit News-Social Share", newsItem.heroTopic, null, AnalyticsTarget.GA_SELDELIX)
                        com.et.reader.primehome.view.primeWidget.WidgetIconHelper.shareArticle(mContext, newsItem)
                    }
                }
                binding.topicName = newsItem.topic
                binding.insight = insight

                if (hasMedia(newsItem)) {
                    binding.showAudioContainer = true
                    val play = binding.llAudioBtn
                    newsItem.slikeId = newsItem.audioId

                    // Podcasts take duration and videoUrl, other templates audioDur and audioUrl,
                    // the same URL field hasMedia checked; vdu ends up holding that URL.
                    if ("Podcast".equals(newsItem.template, ignoreCase = true)) {
                        binding.duration = newsItem.duration
                        newsItem.duration = newsItem.duration
                        newsItem.vdu = newsItem.videoUrl
                    } else {
                        binding.duration = newsItem.audioDur
                        newsItem.duration = newsItem.audioDur
                        newsItem.vdu = newsItem.audioUrl
                    }

                    play.setOnClickListener(ClickDispatcher(this, newsItem, binding, 19))

                    // The first match wins: this row is the adapter's selected position while
                    // animated, then the item id equals the adapter's filterQuery (state follows
                    // animated), then the item is the activity's current playable (playing only in
                    // State.Playing), else not playing. For example, selected position 3 with
                    // animated false falls through to the later checks.
                    val currentAdapter = mAdapter
                    if (currentAdapter != null && position == currentAdapter.selectedPosition && currentAdapter.animated) {
                        binding.isPlaying = true
                        isPlaying = true
                    } else if (currentAdapter != null && newsItem.id == currentAdapter.filterQuery) {
                        binding.isPlaying = currentAdapter.animated
                        isPlaying = currentAdapter.animated
                    } else if ((mContext as ETActivity).currentPlayable != null && newsItem.id == (mContext as ETActivity).currentPlayable?.id) {
                        if ((mContext as ETActivity).playerState == PodcastService.State.Playing) {
                            binding.isPlaying = true
                            isPlaying = true
                        } else {
                            binding.isPlaying = false
                            isPlaying = false
                        }
                    } else {
                        binding.isPlaying = false
                        isPlaying = false
                    }
                    // With a duration of "12:30", a playing row shows the Listening string and an
                    // idle row the listen string; a null or empty duration shows no label.
                    val label = if (isPlaying && !newsItem.duration.isNullOrEmpty()) {
                        mContext.getString(R.string.Listening)
                    } else if (!newsItem.duration.isNullOrEmpty()) {
                        mContext.getString(R.string.listen)
                    } else {
                        ""
                    }
                    binding.audioText = label
                    // The play button carries the computed state under podcast_playing_status.
                    play.setTag(R.id.podcast_playing_status, isPlaying)
                } else {
                    binding.showAudioContainer = false
                }
                // Dates are reformatted only when present; otherwise the date is cleared.
                if (newsItem.da?.isNotEmpty() == true) {
                    binding.newsDate = AppUtils.reformatDate(newsItem.da, "MMM dd, yyyy, HH.mma z", "MMM dd, hh:mm a")
                } else {
                    binding.newsDate = ""
                }
            }
            // These icons and the menu listener are set whether or not a news item exists.
            binding.showBookmarkIcon = true
            binding.showShareIcon = true
            binding.feedMenuListener = menuListener
            feedTitle.setOnClickListener(listener)
        }
    }

    override fun isMultiTypedItem(): Boolean {
        return false
    }

    companion object {
        @JvmStatic
        fun hasMedia(newsItem: NewsItem): Boolean {
            if ("Podcast".equals(newsItem.template, ignoreCase = true)) {
                if (newsItem.videoUrl.isNullOrEmpty()) {
                    return false
                }
            } else if (newsItem.audioUrl.isNullOrEmpty()) {
                return false
            }
            return true
        }
    }
    /**
     * Opens the bottom sheet only when menuOption is non-empty; for a null insight isNullOrEmpty
     * is true, so nothing happens.
     */
    val menuListener: Interfaces.OnFeedMenuListener = object : Interfaces.OnFeedMenuListener {
        override fun onClick(view: android.view.View, insight: com.et.reader.myet.model.response.Insight?) {
            if (!insight?.menuOption.isNullOrEmpty()) {
                com.et.reader.myet.utils.MyETManager.showMenuOptionsBottomSheet(mContext, insight, menuBottomSheetItemClickListener)
            }
        }
    }
}
