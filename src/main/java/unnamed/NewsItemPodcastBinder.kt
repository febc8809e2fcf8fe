/*
 * Binds a news item to a listing row. For items with an audio URL it also decides whether the row
 * shows a playing icon and a listening or listen label. That decision checks, in order, the owning
 * MultiTypeAdapter's selected position and filter query, then the activity's current playable and
 * podcast state. bindPlaying and setPlaying change the icon and the stored flag separately,
 * outside a full bind.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.models.NewsItem
import com.talrivo.service.PodcastService
import java.util.Objects

class NewsItemPodcastBinder(context: Context?) : BaseItemView(context) {
    var podcastHelper: NewsItemClickHandler? = null
    var mAdapter: MultiTypeAdapter? = null
    private var playing = false
    var useBigLayout = false
    var showTopNewsDivider = true
    var position: Int = -1

    override fun bind(model: Any, lm: ItemHolder2) {
        bindItem(model, lm.binding as NewsListingItemBinding)
    }

    fun bindItem(model: Any, ksd: NewsListingItemBinding) {
        val newsItem = model as NewsItem
        // A new click handler is built on every bind; requireNonNull throws if the view has no
        // context.
        podcastHelper = NewsItemClickHandler(Objects.requireNonNull(mContext), navigationControl, newsItemClickedListener, 8)
        ksd.root.setOnClickListener(NewsItemClickListener4(this, newsItem, ksd, 0))
        ksd.root.tag = newsItem
        ksd.setTitle(newsItem.hl)
        newsItem.im
        // A pos of "0" shows "1". A value that is not an integer leaves the subtitle as the
        // binding last had it.
        val pos = newsItem.pos.toIntOrNull()
        if (pos != null) {
            ksd.setSubtitle((pos + 1).toString())
        }
        ksd.setShowSection(showTopNewsDivider)
        ksd.setPrime(newsItem.isPrimeArticle || newsItem.isPrimePlusArticle)
        val isSlide = "slide".equals(newsItem.template, ignoreCase = true)
        ksd.setSlideshow(isSlide)
        ksd.setVideo(
            "video".equals(newsItem.template, ignoreCase = true) || "Podcast".equals(
                newsItem.template, ignoreCase = true
            )
        )
        // A web story is either template "web" with webStories "1", or template "webstories", each
        // compared without case.
        ksd.setWebStory(
            "web".equals(newsItem.template, ignoreCase = true) && "1".equals(
                newsItem.webStories, ignoreCase = true
            ) || "webstories".equals(newsItem.template, ignoreCase = true)
        )
        if ("web".equals(newsItem.template, ignoreCase = true) && "lb".equals(
                newsItem.type, ignoreCase = true
            )
        ) {
            ksd.setShowContainer(true)
            ksd.liveAnimation.setAnimation("pulse.json")
        } else {
            ksd.setShowContainer(false)
        }

        setHeadlineColor(ksd.titleView, newsItem)
        // Items without an audio URL skip the rest, so their live flag, icon and description keep
        // the binding's earlier values.
        if (!TextUtils.isEmpty(newsItem.audioUrl)) {
            ksd.setShowLive(true)
            ksd.setBadgeText(newsItem.audioDur)
            // The audio duration, id and URL are written into the item's duration, slikeId and vdu
            // fields, changing the NewsItem itself.
            newsItem.duration = newsItem.audioDur
            newsItem.slikeId = newsItem.audioId
            newsItem.vdu = newsItem.audioUrl
            val descriptionView: View = ksd.descriptionView
            descriptionView.setOnClickListener(NewsItemClickListener4(this, newsItem, ksd, 1))
            val adapter = mAdapter
            if (adapter != null) {
                val index = position
                val selectedIndex = adapter.selectedPosition
                // The selected position counts only while the adapter is animated. position starts
                // at -1 and is compared as it stands.
                if (selectedIndex != null && index == selectedIndex && adapter.animated) {
                    ksd.setShowIcon(true)
                    playing = true
                } else if (newsItem.id == adapter.filterQuery) {
                    ksd.setShowIcon(adapter.animated)
                    playing = adapter.animated
                } else if ((mContext as ETActivity).currentPlayable != null &&
                    newsItem.id == (mContext as ETActivity).currentPlayable?.id
                ) {
                    if ((mContext as ETActivity).podcastState == PodcastService.State.Playing) {
                        ksd.setShowIcon(true)
                        playing = true
                    } else {
                        ksd.setShowIcon(false)
                        playing = false
                    }
                } else {
                    ksd.setShowIcon(false)
                    playing = false
                }
            } else {
                // Without an adapter, only the activity decides: playing only when its current
                // playable has this id and the podcast state is Playing.
                if ((mContext as ETActivity).currentPlayable != null &&
                    newsItem.id == (mContext as ETActivity).currentPlayable?.id
                ) {
                    if ((mContext as ETActivity).podcastState == PodcastService.State.Playing) {
                        ksd.setShowIcon(true)
                        playing = true
                    } else {
                        ksd.setShowIcon(false)
                        playing = false
                    }
                } else {
                    ksd.setShowIcon(false)
                    playing = false
                }
            }
            var status = ""
            // A non-empty duration gives the Listening string when playing and the listen string
            // otherwise. A null or empty duration gives an empty label.
            status = if (playing && newsItem.duration != null && newsItem.duration.isNotEmpty()) {
                mContext.getString(R.string.Listening)
            } else if (newsItem.duration != null && newsItem.duration.isNotEmpty()) {
                mContext.getString(R.string.listen)
            } else {
                ""
            }
            ksd.description = status
            // The computed playing flag is stored on the description view under
            // podcast_playing_status.
            descriptionView.setTag(R.id.podcast_playing_status, playing)
        }
    }

    fun bindPlaying(playing: Boolean, ksd: NewsListingItemBinding) {
        // Unlike bindItem, this sets the label without checking the duration and leaves the stored
        // playing flag unchanged.
        ksd.setShowIcon(playing)
        val ctx = mContext
        ksd.description = if (playing) ctx.getString(R.string.Listening) else ctx.getString(R.string.listen)
    }

    fun setPlaying(playing: Boolean) {
        // Changes only the flag; the views change on the next bindItem or bindPlaying call.
        this.playing = playing
    }

    override fun getLayoutId(): Int {
        return R.layout.view_item_market_news_item
    }

    override fun createHeaderView(model: Any): View {
        val ksd =
            DataBinderRegistry.inflate(LayoutInflater.from(mContext), getLayoutId(), null, false, null) as NewsListingItemBinding
        bindItem(model, ksd)
        return ksd.root
    }
}
