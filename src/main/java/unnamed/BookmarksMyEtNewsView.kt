/*
 * Shows one news card in the MyET bookmarks list, bound from a NewsItem. It fills in the headline,
 * image, topic, date, bookmark state, share action and an optional listen button. onBindPosition
 * keeps the adapter and position only for Insight rows that carry playable media. bind later reads
 * those fields, along with the host activity's current podcast, to decide whether the card shows
 * as playing. The adapter, position and playing flag live on the view instance, so each one keeps
 * its last value until a later call sets it again.
 */
package unnamed

import com.et.reader.analytics.ClickStreamCustomDimension
import android.content.Context
import android.view.View
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.MyEtExplicitNewsItemViewBinding
import com.et.reader.company.helper.Interfaces
import com.et.reader.models.NewsItem
import com.et.reader.myet.model.response.Insight
import com.talrivo.service.PodcastService

/**
 * clickListener gets the bookmark icon's clicks after the save event is tracked; card and summary
 * clicks go to other handlers.
 */
class BookmarksMyEtNewsView(context: Context, val clickListener: View.OnClickListener): BaseItemView(context) {

    /**
     * Set only in onBindPosition. While it is still null, the two adapter-based play checks in
     * bind are skipped.
     */
    var mAdapter: MultiTypeAdapter? = null
    var position: Int = -1
    /**
     * Worked out again in each bind for cards with media, then saved on the listen button's tag.
     */
    var playing: Boolean = false
    val newsClickListener: NewsItemClickListener

    init {
        // Built once per view from the base class's navigationControl and shared by every summary
        // the view binds.
        newsClickListener = NewsItemClickListener(context, navigationControl, null)
    }

    companion object {
        @JvmStatic
        fun hasPlayableMedia(newsItem: NewsItem): Boolean {
            // Podcasts count as playable when they have a video URL, other templates when they
            // have an audio URL. For example, a "podcast" item with an empty videoUrl is not
            // playable even if audioUrl is set.
            return if ("Podcast".equals(newsItem.template, ignoreCase = true))
                !newsItem.videoUrl.isNullOrEmpty()
            else
                !newsItem.audioUrl.isNullOrEmpty()
        }
    }

    override fun onBindPosition(adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>, position: Int, item: Any?) {
        // Rows that are not Insight items, have no newsData or have no media leave the earlier
        // adapter and position in place.
        if(item is Insight) {
            val newsItem = item.newsData
            if (newsItem != null && hasPlayableMedia(newsItem)) {
                mAdapter = adapter as MultiTypeAdapter
                this.position = position

                mAdapter?.registerKey(position, newsItem.id)
            }
        }
    }

    override fun bind(listItem: Any, holder: ItemHolder2) {
        val binding = holder.binding as MyEtExplicitNewsItemViewBinding
        val layout = binding.mainViewContainer
        val summaryView = binding.feedDescription

        var newsItem = listItem as? NewsItem

        // An item that is not a NewsItem only gets its icons and a click handler built from the
        // raw item; its business-object tag is null.
        if (newsItem == null) {
            binding.showBookmarkIcon = true
            binding.showShareIcon = true
            layout.setTag(R.string.business_object, newsItem)
            layout.setOnClickListener(ClickHandler2(13, listItem, this))
            return
        } else {
            binding.headline = newsItem.hl
            binding.synopsis = newsItem.syn

            val imageUrl = newsItem.im
            binding.imageUrl = imageUrl

            binding.root.tag = newsItem

            var elementPos: Any? =
                holder.itemView.getTag(R.string.key_view_adapter_position)

            // The stored adapter position must parse as an integer; it becomes 1-based in ga. For
            // example, tag "4" and id "123" give ga "5-123". When the tag is missing or not
            // numeric, ga and gaSectionName keep the values they already had.
            if (elementPos != null && elementPos.toString().toIntOrNull() != null) {
                newsItem.ga =
                    Integer.toString(1 + Integer.parseInt(elementPos.toString())) + "-" + newsItem.id
                newsItem.gaSectionName =
                    MyEtTopicStore.getCurrentSectionTopic(hostContext) + "-" + MyEtTopicStore.getTopicOrTemplate(
                        newsItem
                    )
            }
            var screenName = ""
            // The screen name comes from the cdpProperties key "page_template" and falls back to
            // an empty string.
            if (cdpProperties != null && cdpProperties!!.containsKey("page_template"))
                screenName = cdpProperties!!["page_template"] as String? ?: ""

            ClickStreamCustomDimension.setLastClickInNavigationControl(navigationControl, screenName, "BookmarksMyETNews")

            binding.isPrime = newsItem.isPrimeArticle || newsItem.isPrimePlusArticle
            summaryView.tag = newsItem
            summaryView.setOnClickListener(newsClickListener)
            com.et.reader.bookmarks.managers.BookmarkManager.getInstance().isBookmarked(newsItem, { isAdded ->
                // The bookmark icon follows the stored status.
                if (isAdded) binding.timeActionView.feedBookmark.setImageResource(R.drawable.ic_bookmarked_black)
                else binding.timeActionView.feedBookmark.setImageResource(R.drawable.ic_bookmark_storypage)
            })

            val headerMenuBinding = binding.headerLayout
            headerMenuBinding!!.showMenuAction = false

            val actionBinding = binding.timeActionView
            actionBinding!!.feedBookmark.setTag(R.string.business_object, newsItem)
            binding.saveArticleListener = object : Interfaces.OnSaveArticleListener {
                override fun onSave(view: View) {
                    // The bookmark event uses the item's ga as its label, then passes the view to
                    // clickListener.
                    AnalyticsTracker2.track("MyET Clicks", "Bookmark-" + MyEtTopicStore.getCurrentSectionTopic(hostContext), newsItem.ga, null, AnalyticsTarget.GA_SELDELIX)
                    clickListener.onClick(view)
                }
            }
            binding.shareArticleListener = object : Interfaces.OnShareArticleListener {
                override fun onShare(view: View) {
                    AnalyticsTracker2.track("MyET Clicks", "Social Share-" + MyEtTopicStore.getCurrentSectionTopic(hostContext), newsItem.ga, null, AnalyticsTarget.GA_SELDELIX)
                    com.et.reader.primehome.view.primeWidget.WidgetIconHelper.shareArticle(hostContext, newsItem)
                }
            }

            // The label takes the first non-empty value of topic, sectionName and catn, or an
            // empty string if all three are empty.
            binding.topicName =
                if (!newsItem.topic.isNullOrEmpty()) newsItem.topic else if (!newsItem.sectionName.isNullOrEmpty()) newsItem.sectionName else if (!newsItem.catn.isNullOrEmpty()) newsItem.catn else ""

            if (hasPlayableMedia(newsItem)) {
                binding.showAudioContainer = true
                newsItem.slikeId = newsItem.audioId

                val options = binding.llAudioBtn

                // Podcasts take their duration and playback URL from the video fields, other items
                // from the audio fields. slikeId is set from audioId in both cases.
                if ("Podcast".equals(newsItem.template, ignoreCase = true)) {
                    binding.duration = newsItem.duration
                    newsItem.duration = newsItem.duration
                    newsItem.vdu = newsItem.videoUrl
                } else {
                    binding.duration = newsItem.audioDur
                    newsItem.duration = newsItem.audioDur
                    newsItem.vdu = newsItem.audioUrl
                }

                options.setOnClickListener(ClickDispatcher(this,newsItem,binding,7))

                // Playing state: adapter's tracked position, then adapter's tracked id, then the activity's current podcast
                if (mAdapter != null && position == mAdapter!!.selectedPosition && mAdapter!!.animated) {
                    binding.isPlaying = true
                    playing = true
                } else if (mAdapter != null && newsItem.id == mAdapter!!.filterQuery) {
                    binding.isPlaying = mAdapter!!.animated
                    playing = mAdapter!!.animated
                } else if ((hostContext as ETActivity).podcastPlayable != null && (newsItem.id == (hostContext as ETActivity).podcastPlayable?.id)) {
                    // This branch casts hostContext to ETActivity and throws if it is another kind
                    // of context. Only State.Playing counts as playing; every other podcast state
                    // shows as paused.
                    if ((hostContext as ETActivity).podcastState == PodcastService.State.Playing) {
                        binding.isPlaying = true
                        playing = true
                    } else {
                        binding.isPlaying = false
                        playing = false
                    }
                } else {
                    binding.isPlaying = false
                    playing = false
                }

                // The text reads "Listening" only while playing with a duration, "listen" when
                // there is a duration, and is empty when there is none.
                binding.audioText =
                    if (playing && !newsItem.duration.isNullOrEmpty()) hostContext.getString(R.string.Listening) else if (!newsItem.duration.isNullOrEmpty()) hostContext.getString(
                        R.string.listen
                    ) else ""
                // The play state just worked out is saved on the listen button under
                // podcast_playing_status.
                options.setTag(R.id.podcast_playing_status,playing)
            } else {
                binding.showAudioContainer = false
            }

            if (!newsItem.da.isNullOrEmpty())
                // Reformats from the "MMM dd, yyyy, HH.mma 'IST'" input pattern to "MMM dd, hh:mm
                // a". When da is empty the label is cleared.
                binding.newsDate = AppUtils.reformatDate(newsItem.da, "MMM dd, yyyy, HH.mma 'IST'", "MMM dd, hh:mm a")
            else
                binding.newsDate = ""

            binding.showBookmarkIcon = true
            binding.showShareIcon = true
            layout!!.setTag(R.string.business_object, newsItem)
            // Card clicks use ClickHandler2 with code 13, the same code as the fallback for items
            // that are not NewsItems.
            layout.setOnClickListener(ClickHandler2(13,newsItem!!,this))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.my_et_explicit_news_item_view
    }

}
