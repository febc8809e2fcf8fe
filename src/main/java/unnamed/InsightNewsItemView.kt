package unnamed

import com.et.reader.util.Utility

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.models.NewsItem
import com.et.reader.myet.model.response.Insight
import com.talrivo.service.PodcastService

class InsightNewsItemView(context: Context) : BaseItemView(context) {

    var mAdapter: MultiTypeAdapter? = null
    /**
     * Stays NO_POSITION until onAdapterBind records a position, which happens only for items with
     * media.
     */
    var position = RecyclerView.NO_POSITION
    var isPlaying = false

    override fun getLayoutId(): Int {
        return R.layout.my_et_implicit_news_item_view
    }

    /**
     * Only insights whose news item has playable media register their id with the adapter under
     * this position.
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
        val binding = holder.binding as InsightFeedItemBinding2
        val layout = binding.itemContainer
        val feedTitle = binding.titleView
        val listener = ArticleClickHandler(context, navigation, null)
        val insight: Insight? = item as? Insight
        if (holder.itemView.getTag(R.string.key_view_adapter_position) != null && holder.itemView.getTag(R.string.key_view_adapter_position)
                .toString().toIntOrNull() != null && insight != null
        ) {
            // The adapter position tag is copied only when it parses as an integer.
            insight.adapterPosition = holder.itemView.getTag(R.string.key_view_adapter_position)
                .toString()
                .toInt()
        }
        if (insight != null) {
            // Inside run, perChange, ltp and trend come from the ticker, not from the insight.
            insight.ticker?.run {
                binding.entityName = insight.entityNm
                binding.perChange = perChange
                binding.ltp = ltp
                binding.trend = trend
                binding.menuView.setOnClickListener(ClickActionListener3(16, this@InsightNewsItemView, insight))
            }
            // A null or empty message is stored as "", so the binding never receives null.
            if (!insight.suggestionMsgText.isNullOrEmpty()) {
                binding.suggestion = insight.suggestionMsgText
            } else {
                binding.suggestion = ""
            }
            binding.isTickerValid = Utility.hasValidTickerData(insight)
            binding.isMenuVisible = !insight.menuOption.isNullOrEmpty()
            val newsItem = insight.newsData
            if (newsItem == null) {
                // With no news item the row gets zero height, so it takes no space in the list.
                val params = binding.root.layoutParams
                params.height = 0
                binding.root.layoutParams = params
            } else {
                binding.headline = newsItem.hl
                binding.synopsis = newsItem.syn
                binding.image = newsItem.im
                newsItem.heroTopic = newsItem.topic
                newsItem.ga = newsItem.heroTopic
                // Yields "<section topic>-<topic or template>-Implicit News".
                newsItem.gaSectionName = MyEtTopicStore.getCurrentSectionTopic(mContext) + "-" + MyEtTopicStore.getTopicOrTemplate(newsItem) + "-Implicit News"
                feedTitle.tag = newsItem
                layout.tag = newsItem
                layout.setOnClickListener(listener)
                binding.isPrimeBadge = newsItem.isPrimeArticle || newsItem.isPrimePlusArticle

                BookmarkManager.instanceHolder.getInstance().fetchBookmarkStatus(newsItem, ResponseListener2(binding, 17))

                binding.menuClickListener = BookmarkClickListener(this, newsItem, newsItem, binding, 1)
                binding.shareClickListener = ShareClickListener(this, newsItem, newsItem, 2)
                binding.topic = newsItem.topic
                binding.insight = insight

                if (hasMedia(newsItem)) {
                    binding.isPlayVisible = true
                    val play = binding.playButton
                    newsItem.slikeId = newsItem.audioId

                    // The Podcast template takes duration and URL from the video fields; every
                    // other template uses the audio fields. This matches hasMedia.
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

                    val currentAdapter = mAdapter
                    // Play state is checked in order: an animated adapter selection at this
                    // position, then an adapter query equal to the item id, then the activity's
                    // current playable. If none matches, the item is not playing.
                    if (currentAdapter != null && position == currentAdapter.selectedPosition && currentAdapter.isAnimated) {
                        binding.isPlaying = true
                        isPlaying = true
                    } else if (currentAdapter != null && newsItem.id == currentAdapter.filterQuery) {
                        binding.isPlaying = currentAdapter.isAnimated
                        isPlaying = currentAdapter.isAnimated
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
                    // The label is empty whenever the duration is null or empty, even while
                    // playing.
                    val label = if (isPlaying && !newsItem.duration.isNullOrEmpty()) {
                        mContext.getString(R.string.Listening)
                    } else if (!newsItem.duration.isNullOrEmpty()) {
                        mContext.getString(R.string.listen)
                    } else {
                        ""
                    }
                    binding.playLabel = label
                    // The play button keeps the computed state as its tag.
                    play.setTag(R.id.podcast_playing_status, isPlaying)
                } else {
                    binding.isPlayVisible = false
                }
                // Dates are reformatted only when present; otherwise the binding keeps its earlier
                // value.
                if (newsItem.da?.isNotEmpty() == true) {
                    binding.formattedDate = AppUtils.reformatDate(newsItem.da, "MMM dd, yyyy, HH.mma z", "MMM dd, HH:mm a")
                }
            }
            binding.isFlag1 = true
            binding.isFlag2 = true
            binding.menuListener = menuListener
            feedTitle.setOnClickListener(listener)
        }
    }

    override fun isMultiTypedItem(): Boolean {
        return false
    }

    companion object {
        @JvmStatic
        fun hasMedia(newsItem: NewsItem): Boolean {
            // Podcasts need a video URL; any other template needs an audio URL.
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
    val menuListener: InsightClickListener5 = InsightMenuListener(this, 1)
}
