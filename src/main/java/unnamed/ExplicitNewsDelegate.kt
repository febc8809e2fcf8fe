/*
 * Binds an Insight into a news row: an optional stock ticker bar, headline, synopsis, image, date,
 * prime badge, bookmark, share and menu actions, and an audio or podcast button with its play
 * state. onBindPosition runs for each adapter position. For items with media it keeps the
 * MultiTypeAdapter and the position in fields, which bind later reads to decide whether this row
 * is the one playing. bind also writes analytics labels (ga, gaSectionName) back into the
 * NewsItem, and the share handler reads them from there. hasMedia picks the podcast or audio URL
 * by template, and both methods use it.
 */
package unnamed

import com.et.reader.util.Utility
import com.et.reader.activities.databinding.MyEtExplicitNewsItemViewBinding

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.models.NewsItem
import com.et.reader.myet.model.response.Insight
import com.talrivo.service.PodcastService

class ExplicitNewsDelegate(context: Context) : BaseItemView(context) {
    /**
     * One listener object is made per delegate and set on every bound row. The clicked Insight
     * arrives as a parameter, so the listener holds no row state of its own.
     */
    val menuListener: com.et.reader.company.helper.Interfaces.OnFeedMenuListener = object : com.et.reader.company.helper.Interfaces.OnFeedMenuListener {
        override fun onClick(view: View, insight: Insight?) {
            // The bottom sheet opens only when menu options exist, as the showMenuAction binding.
            if (!insight?.menuOption.isNullOrEmpty())
                com.et.reader.myet.utils.MyETManager.showMenuOptionsBottomSheet(mContext, insight, menuBottomSheetItemClickListener)
        }
    }

    /**
     * Set only by onBindPosition, and only for rows with media. While it is null, bind falls back
     * to the activity's podcast state alone.
     */
    var mAdapter: MultiTypeAdapter? = null
    /**
     * Last position registered by onBindPosition, compared with the adapter's selectedPosition in
     * bind; it stays -1 until then.
     */
    var position: Int = -1
    /**
     * Outcome of the last play-state decision in bind. It picks the audio label and is stored as
     * the podcast_playing_status tag on the audio button.
     */
    var playing: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.my_et_explicit_news_item_view
    }

    override fun isMultiTypedItem(): Boolean {
        return false
    }

    /**
     * Only Insight items whose newsData has media are registered. The holder is cast to
     * MultiTypeAdapter, so any other adapter type throws ClassCastException here.
     */
    override fun onBindPosition(holder: androidx.recyclerview.widget.RecyclerView.Adapter<*>, position: Int, item: Any?) {
        if (item is Insight) {
            val newsItem = item.newsData

            if (newsItem != null) {
                if (hasMedia(newsItem)) {
                    mAdapter = holder as MultiTypeAdapter
                    this.position = position
                    mAdapter!!.registerKey(position, newsItem.id)
                }
            }
        }
    }

    /**
     * For an item that is not an Insight, only the listener is created and the row's views are
     * left as they were. For an Insight, the ticker and menu state are set first. The row then
     * either collapses (no newsData) or is filled and its audio state worked out. Last, the
     * bookmark, share and menu controls and the content click are wired in both cases.
     */
    override fun bind(item: Any?, dataBinder: ItemHolder2) {
        val binding = dataBinder.binding as MyEtExplicitNewsItemViewBinding
        val summaryView: View = binding.feedDescription
        val contentLayout: View = binding.clNewsItem

        val listener: View.OnClickListener = NewsItemClickListener(context, navigationControl, null)
        val insight: Insight? = if (item is Insight) item else null

        // The tag is copied into adapterPosition only when it parses as an Int; a missing or
        // non-numeric tag keeps the Insight's earlier value.
        val tag = dataBinder.itemView.getTag(R.string.key_view_adapter_position)
        if (tag != null && tag.toString().toIntOrNull() != null && insight != null) {
            insight.adapterPosition = tag.toString().toInt()
        }

        if (insight != null) {
            val ticker = insight.ticker
            if (ticker != null) {
                // Ticker fields are bound only when a ticker exists, while the stock bar's
                // visibility below comes from Utility.shouldShowTicker regardless of this check.
                binding.setCompanyName(insight.entityNm)
                binding.setNetPercentageChange(ticker.perChange)
                binding.setLtp(ticker.ltp)
                binding.setTrend(ticker.trend)

                binding.stockBar.setOnClickListener(ClickActionListener3(15, this, insight))
            }
            binding.setShowStockBar(Utility.shouldShowTicker(insight))

            val menuOption = insight.menuOption

            val readOnly = menuOption == null || menuOption.isEmpty()
            binding.setShowMenuAction(!readOnly)
            val newsData = insight.newsData
            // Without newsData the row is collapsed to zero height instead of being hidden. The
            // else branch restores WRAP_CONTENT so that a view collapsed by an earlier bind grows
            // back. Both branches use !!, so a root without layout params throws.
            if (newsData == null) {
                val layoutParams: ViewGroup.LayoutParams? = binding.getRoot().getLayoutParams()
                layoutParams!!.height = 0

                binding.getRoot().setLayoutParams(layoutParams)
            } else {
                val layoutParams: ViewGroup.LayoutParams? = binding.getRoot().getLayoutParams()
                layoutParams!!.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.getRoot().setLayoutParams(layoutParams)
                binding.setHeadline(newsData.hl)
                binding.setSynopsis(newsData.syn)
                binding.setImageUrl(newsData.im)
                newsData.heroTopic = newsData.topic
                // The position is made one-based for the label: adapterPosition 2 and id "123"
                // give "3-123". The section string joins the current section topic, the topic or
                // template, and "Explicit News" with hyphens.
                val positionWithId = "${insight.adapterPosition + 1}-${newsData.id}"
                val pageSectionTopic = "${MyEtTopicStore.getCurrentSectionTopic(mContext)}-${MyEtTopicStore.getTopicOrTemplate(newsData)}-Explicit News"

                // These labels are stored on the NewsItem itself; the share handler below sends
                // newsData.ga with its tracking event.
                newsData.ga = positionWithId
                newsData.gaSectionName = pageSectionTopic

                contentLayout.tag = newsData
                summaryView.tag = newsData
                summaryView.setOnClickListener(listener)
                binding.setIsPrime((newsData.isPrimeArticle || newsData.isPrimePlusArticle))
                com.et.reader.bookmarks.managers.BookmarkManager.getInstance().isBookmarked(newsData, CallbackHost(binding, 17))
                binding.setSaveArticleListener(object : com.et.reader.company.helper.Interfaces.OnSaveArticleListener {
                    override fun onSave(view: View) = BookmarkClickListener(this@ExplicitNewsDelegate, newsData, newsData, binding, 0).onClick(view)
                })
                binding.setShareArticleListener(object : com.et.reader.company.helper.Interfaces.OnShareArticleListener {
                    override fun onShare(view: View) {
                        AnalyticsTracker2.track("MyET Clicks", "Social Share-" + MyEtTopicStore.getCurrentSectionTopic(mContext), newsData.ga, null, AnalyticsTarget.GA_SELDELIX)
                        com.et.reader.primehome.view.primeWidget.WidgetIconHelper.shareArticle(mContext, newsData)
                    }
                })
                binding.setTopicName(newsData.topic)
                binding.setInsight(insight)

                if (hasMedia(newsData)) {
                    binding.setShowAudioContainer(true)
                    val optionsLayout: View = binding.llAudioBtn
                    newsData.slikeId = newsData.audioId
                    // Podcast items take duration and vdu from their own duration and videoUrl.
                    // Other templates take them from audioDur and audioUrl, which matches the URL
                    // that hasMedia checked.
                    if ("Podcast".equals(newsData.template, ignoreCase = true)) {
                        binding.setDuration(newsData.duration)
                        newsData.duration = newsData.duration
                        newsData.vdu = newsData.videoUrl
                    } else {
                        binding.setDuration(newsData.audioDur)
                        newsData.duration = newsData.audioDur
                        newsData.vdu = newsData.audioUrl
                    }

                    optionsLayout.setOnClickListener(ClickDispatcher(this, newsData, binding, 18))
                    // Checks run in this order: selected and animating in the adapter, then a
                    // match on filterQuery, then the activity's current podcast by id. Without an
                    // adapter only the last check runs. mContext must be an ETActivity.
                    val adapter = mAdapter
                    if (adapter != null) {
                        if (position == adapter.selectedPosition && mAdapter!!.animated) {
                            binding.setIsPlaying(true)
                            playing = true
                        } else if (newsData.id == mAdapter!!.filterQuery) {
                            binding.setIsPlaying(mAdapter!!.animated)
                            playing = mAdapter!!.animated
                        } else if ((mContext as ETActivity).podcastPlayable != null &&
                            newsData.id == (mContext as ETActivity).podcastPlayable?.id
                        ) {
                            if ((mContext as ETActivity).podcastState === PodcastService.State.Playing) {
                                binding.setIsPlaying(true)
                                playing = true
                            } else {
                                binding.setIsPlaying(false)
                                playing = false
                            }
                        } else {
                            binding.setIsPlaying(false)
                            playing = false
                        }
                    } else {
                        if ((mContext as ETActivity).podcastPlayable != null &&
                            newsData.id == (mContext as ETActivity).podcastPlayable?.id
                        ) {
                            if ((mContext as ETActivity).podcastState === PodcastService.State.Playing) {
                                binding.setIsPlaying(true)
                                playing = true
                            } else {
                                binding.setIsPlaying(false)
                                playing = false
                            }
                        } else {
                            binding.setIsPlaying(false)
                            playing = false
                        }
                    }

                    val audioDuration = newsData.duration
                    // Playing with a non-empty duration shows Listening, and a non-empty duration
                    // alone shows listen. A null or empty duration gives no text, even while
                    // playing.
                    val s = if (playing && audioDuration != null && !audioDuration.isEmpty()) mContext.getString(R.string.Listening) else if (audioDuration != null && !audioDuration.isEmpty()) mContext.getString(R.string.listen) else ""
                    binding.setAudioText(s)
                    optionsLayout.setTag(R.id.podcast_playing_status, playing)
                } else {
                    binding.setShowAudioContainer(false)
                }
                val da = newsData.da
                // A null or empty date string clears the date; otherwise AppUtils.reformatDate
                // converts it between the two patterns.
                if (da != null && !da.isEmpty()) {
                    binding.setNewsDate(
                        AppUtils.reformatDate(
                            newsData.da,
                            "MMM dd, yyyy, HH.mma z",
                            "MMM dd, hh:mm a"
                        )
                    )
                } else {
                    binding.setNewsDate("")
                }
            }

            // These run for every Insight, including collapsed rows without newsData, so the icons
            // are always flagged visible and the content click listener is always attached.
            binding.setShowBookmarkIcon(true)
            binding.setShowShareIcon(true)
            binding.setFeedMenuListener(menuListener)
            contentLayout.setOnClickListener(listener)
        }
    }

    companion object {
        /**
         * A Podcast template (case-insensitive) needs a non-empty videoUrl and every other
         * template a non-empty audioUrl; a null URL counts as no media.
         */
        @JvmStatic
        fun hasMedia(item: NewsItem): Boolean {
            return if ("Podcast".equals(item.template, ignoreCase = true)) {
                val videoUrl = item.videoUrl
                videoUrl != null && videoUrl.length != 0
            } else {
                val audioUrl = item.audioUrl
                audioUrl != null && audioUrl.length != 0
            }
        }
    }
}
