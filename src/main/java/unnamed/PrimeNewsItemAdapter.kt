/*
 * Binds a NewsItem to the prime news card layout: headline, image, category, prime, slideshow,
 * video, live blog and web stories badges, plus an audio listen control. bindData reads the index
 * and MultiTypeAdapter that onBindPosition last stored and uses them to decide whether the row
 * shows as playing. bind and createHeaderView both route to bindData, the first with a recycled
 * holder's binding and the second with a freshly inflated one. analyticsParams lives on the view
 * across binds, and onItemVisible sends a copy of it.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.HomePrimeNewsItemViewBinding
import com.et.reader.models.NewsItem
import com.talrivo.service.PodcastService
import java.util.HashMap
import java.util.Objects

class PrimeNewsItemAdapter(context: Context) : BaseItemView(context) {
    /**
     * Only NewsItem values change podcastAdapter and position; other values leave what the
     * previous bind set. The check for "Podcast" is case-sensitive here, while bindData compares
     * it ignoring case. A Podcast row registers its id with the adapter under this index.
     */
    override fun onBindPosition(adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>, index: Int, value: Any?) {
        currentIndex = index
        if (value is NewsItem) {
            if (value.getTemplate().equals("Podcast")) {
                this.podcastAdapter = adapter as MultiTypeAdapter
                this.position = index
                this.podcastAdapter?.apply {
                    registerKey(index, value.getId())
                }
            } else {
                this.podcastAdapter = null
                this.position = -1
            }
        }
    }

    override fun bind(value: Any, holder: ItemHolder2?) {
        // The page template from cdpProperties sets click-stream attribution, and "primehome" is
        // used when it is missing or null.
        com.et.reader.analytics.ClickStreamCustomDimension.setLastClickInNavigationControl(navigationControl, cdpProperties?.get("page_template") as String? ?: "primehome", "Prime_News_Item")
        // holder must be non-null, and its binding is cast to the prime news item binding.
        bindData(value, holder!!.binding as HomePrimeNewsItemViewBinding)
    }

    fun bindData(value: Any, vi: HomePrimeNewsItemViewBinding) {
        val item = value as NewsItem
        val headline = item.getHl()

        // A missing headline collapses the row to zero height and skips all other binding, so the
        // view takes no space.
        if (headline.isNullOrEmpty()) {
            vi.root.layoutParams?.apply {
                height = 0
                vi.root.layoutParams = this
            }
        } else {
            // Height is reset to WRAP_CONTENT because a recycled view may have been collapsed by
            // an earlier item with no headline.
            vi.root.layoutParams?.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                vi.root.layoutParams = this
            }

            // slot_position is one less than the adapter index, e.g. index 3 gives "2". At index 0
            // the key is not written, so a value from an earlier bind stays.
            if (this.currentIndex > 0) {
                this.analyticsParams.put("slot_position", (this.currentIndex - 1).toString())
            }

            // Removed first so an item without an id does not carry the previous item's id.
            this.analyticsParams.remove("content_msid")
            if (!item.getId().isNullOrEmpty()) {
                this.analyticsParams.put("content_msid", item.getId())
            }

            this.analyticsParams.put("headline", if (item.getHl() != null) item.getHl() else "Empty Headline")

            this.impressionTracker = NewsItemClickHandler(Objects.requireNonNull(this.hostContext), this.navigationControl, this.newsItemClickedListener, 8)
            vi.root.setOnClickListener(ClickActionListener3(5, this, item))
            // These tags let code that holds only the view recover the item and its listing
            // position.
            vi.root.tag = item
            vi.root.setTag(R.id.news_listing_position, this.currentIndex)

            vi.setHeadlineText(item.getHl())
            // Keeps the big or regular headline view, matching the layout chosen by the big-image
            // flag.
            this.primaryImageView = if (item.isBigImageEnabled()) vi.bigHeadline else vi.headline
            vi.setImgUrl(item.getIm())
            vi.setCategoryText(item.getCatn())
            vi.setType(item.dividerType)
            vi.setUseBigLayout(item.isBigImageEnabled())
            vi.setShowPrimeIcon(item.isPrimeArticle() || item.isPrimePlusArticle())
            vi.setShowSlideShowIcon(item.getTemplate().contains("slide", true))

            if (item.getTemplate().contains("video", true)) {
                vi.setShowVideoIcon(true)
                vi.setVideoDuration(item.getDuration())
            } else {
                vi.setShowVideoIcon(false)
            }

            // A live blog needs both a web template and a type containing "lb", ignoring case;
            // e.g. template "web" with type "lb" shows the pulse animation.
            if (item.getTemplate().contains("web", true) && item.getType().contains("lb", true)) {
                vi.setShowLiveBlog(true)
                vi.lbGif.setAnimation("pulse.json")
            } else {
                vi.setShowLiveBlog(false)
            }

            // The web stories badge shows for a web template whose webStories flag contains "1",
            // or for any template containing "webstories".
            vi.setShowWebStories(((item.getTemplate().contains("web", true) && item.getWebStories().contains("1", true)) || item.getTemplate().contains("webstories", true)))

            // Podcasts take their audio from the video URL and other items from the audio URL.
            // With no URL the audio container is hidden and binding stops here, leaving playing
            // and the audio label unchanged.
            if ("Podcast".equals(item.getTemplate(), true)) {
                if (item.getVideoUrl().isNullOrEmpty()) {
                    vi.setShowAudioContainer(false)
                    return
                }
            } else {
                val audioUrl = item.getAudioUrl()
                if (audioUrl.isNullOrEmpty()) {
                    vi.setShowAudioContainer(false)
                    return
                }
            }
            vi.setShowAudioContainer(true)
            val listenView = vi.llAudioBtn
            // The item itself is changed: the slike id is copied from the audio id, and duration
            // and vdu are set from the podcast or audio fields chosen below.
            item.setSlikeId(item.getAudioId())

            if ("Podcast".equals(item.getTemplate(), true)) {
                vi.setDuration(item.getDuration())
                item.setDuration(item.getDuration())
                item.setVdu(item.getVideoUrl())
            } else {
                vi.setDuration(item.getAudioDur())
                item.setDuration(item.getAudioDur())
                item.setVdu(item.getAudioUrl())
            }

            listenView.setOnClickListener(ClickDispatcher(this, item, vi, 16))

            // With an adapter, the row takes the adapter's animated flag when its position is the
            // selected one and animated is set, or when its id equals filterQuery. Otherwise, as
            // when there is no adapter, it plays only if it is the host activity's current
            // playable and the service state is Playing.
            this.podcastAdapter?.apply {
                if ((this@PrimeNewsItemAdapter.position == selectedPosition && animated) || item.getId() == filterQuery) {
                    vi.setIsPlaying(animated)
                    this@PrimeNewsItemAdapter.playing = animated
                } else if ((this@PrimeNewsItemAdapter.hostContext as ETActivity).playable != null && item.getId() == (this@PrimeNewsItemAdapter.hostContext as ETActivity).playable?.getId()) {
                    if ((this@PrimeNewsItemAdapter.hostContext as ETActivity).state === PodcastService.State.Playing) {
                        vi.setIsPlaying(true)
                        this@PrimeNewsItemAdapter.playing = true
                    } else {
                        vi.setIsPlaying(false)
                        this@PrimeNewsItemAdapter.playing = false
                    }
                } else {
                    vi.setIsPlaying(false)
                    this@PrimeNewsItemAdapter.playing = false
                }
            } ?: run {
                if ((this@PrimeNewsItemAdapter.hostContext as ETActivity).playable != null && item.getId() == (this@PrimeNewsItemAdapter.hostContext as ETActivity).playable?.getId()) {
                    if ((this@PrimeNewsItemAdapter.hostContext as ETActivity).state === PodcastService.State.Playing) {
                        vi.setIsPlaying(true)
                        this@PrimeNewsItemAdapter.playing = true
                    } else {
                        vi.setIsPlaying(false)
                        this@PrimeNewsItemAdapter.playing = false
                    }
                } else {
                    vi.setIsPlaying(false)
                    this@PrimeNewsItemAdapter.playing = false
                }
            }

            // The label is R.string.Listening while playing with a duration, "" when there is no
            // duration, and R.string.listen otherwise.
            vi.setAudioText(if (this.playing && !item.getDuration().isNullOrEmpty()) this.hostContext.getString(R.string.Listening) else if (item.getDuration().isNullOrEmpty()) "" else this.hostContext.getString(R.string.listen))
            // The play state is also kept on the listen view under the podcast_playing_status tag.
            listenView.setTag(R.id.podcast_playing_status, this.playing)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.home_prime_news_item_view
    }

    /**
     * Reads and writes the same field as podcastAdapter.
     */
    var mAdapter: MultiTypeAdapter?
        get() = podcastAdapter
        set(adapter) {
            podcastAdapter = adapter
        }

    /**
     * Kept across binds, so a key that is not rewritten holds an earlier item's value.
     */
    val analyticsParams: HashMap<String, String> = HashMap()
    /**
     * Set by onBindPosition for every value and used for slot_position and the position tag.
     */
    var currentIndex: Int = 0
    /**
     * Result of the last play-state decision in bindData; it drives the audio label and the listen
     * view tag.
     */
    var playing: Boolean = false

    var impressionTracker: NewsItemClickHandler? = null

    var podcastAdapter: MultiTypeAdapter? = null

    /**
     * Index of the bound Podcast row, or -1 for a non-podcast NewsItem; compared with the
     * adapter's selectedPosition.
     */
    var position: Int = -1

    /** The headline view of the current layout (big or regular), as BaseRecyclerItemView's headerTextView. */
    var primaryImageView: android.widget.TextView? = null

    override fun onItemVisible(itemPosition: Int, value: Any?) {
        // A copy is passed so later binds cannot change the map the event holds.
        trackHomeFeedEvent("Prime News Card", false, false, HashMap(this.analyticsParams), value, itemPosition)
    }

    override fun createHeaderView(value: Any): View? {
        // Inflates a binding with no parent and binds it directly. onBindPosition does not run
        // here, so currentIndex and podcastAdapter keep whatever this view last held.
        val vi = DataBinderRegistry.inflate(LayoutInflater.from(this.hostContext), this.getLayoutId(), null, false, null) as HomePrimeNewsItemViewBinding
        bindData(value, vi)
        return vi.root
    }
}
