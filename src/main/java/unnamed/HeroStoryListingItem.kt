/*
 * Binds a NewsItem into the hero card layout, either as a recycler row through bind or as a
 * standalone header view through createHeaderView. Both paths end in bindData. bindData fills the
 * category, prime badges, headline, image URL, read time with byline, and summary. It attaches
 * card, bookmark, share and audio click listeners and decides whether this item's audio is
 * playing. That decision checks the adapter's selected position, then its filterQuery id, then the
 * activity's current podcast. The result is kept in playing and tagged on the audio view.
 * updatePlayingState changes the icon and label later without a rebind.
 */
package unnamed

import com.et.reader.activities.databinding.PaidViewPrimeTopNewsListingHeroStoryBinding as ImageHolderState
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.models.NewsItem
import com.talrivo.service.PodcastService
import java.util.Objects

/**
 * This is top card in prime home
 */
class HeroStoryListingItem(context: Context, @JvmField val clickCallback: FieldSetterCallback) : BookmarkPrimeCard(context) {

    @JvmField
    var clickHandler: NewsItemClickHandler? = null
    /**
     * Stays -1 for header views, so the adapter's selectedPosition never matches them.
     */
    var position = -1
    @JvmField
    var selectionState: MultiTypeAdapter? = null
    @JvmField
    var playing = false
    @JvmField
    var recyclerBound = true //If recycler is bound
    @JvmField
    var binding: ImageHolderState? = null
    /**
     * The headline of the last bound item.
     */
    @JvmField
    var headlineTextView: android.widget.TextView? = null

    /**
     * Set by every bindData call. Reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var newsItem: NewsItem

    override fun isMultiTypedItem(): Boolean {
        return false
    }

    override fun getLayoutId(): Int
        = R.layout.paid_view_prime_top_news_listing_hero_story

    fun getClickCallback(): Function1<Any?, Any?> {
        return clickCallback
    }

    fun getIsplaying(): Boolean {
        return playing
    }

    fun setIsplaying(z: Boolean) {
        playing = z
    }

    /**
     * bindData compares the stored adapter and position against selectedPosition, so it sees the
     * values from the latest call. Non-MultiTypeAdapter adapters or non-NewsItem items throw
     * ClassCastException.
     */
    override fun onBindPosition(adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>, y: Int, o: Any) {
        selectionState = adapter as MultiTypeAdapter
        position = y
        val item = o as NewsItem
        adapter.registerKey(y, item.id)
    }

    override fun bind(o: Any, lm: ItemHolder2) {
        super.bind(o, lm)
        val pb = lm.binding as ImageHolderState
        binding = pb
        bindData(o, pb, lm)
    }

    override fun createHeaderView(o: Any): View {
        val pb = DataBinderRegistry.inflate(LayoutInflater.from(mContext), layoutId, null, false, null) as ImageHolderState
        binding = pb
        // Marks header use. bindData then shows prime badges from the item alone, and the GA
        // position part becomes null because no ItemHolder2 is passed.
        recyclerBound = false
        newsClickListener = NewsItemClickListener(mContext, navigationControl)
        bindData(o, pb, null)
        return pb.root
    }

    fun bindData(o: Any, pb: ImageHolderState, lm: ItemHolder2?) {
        newsItem = o as NewsItem

        pb.setCategory(newsItem.catn)
        val view = pb.audioTv
        val titleView = pb.headingTV
        val imageView = pb.bookmarkIv

        // In a recycler, a badge also needs a tier other than ET_PRIME and
        // getShowPrimeIconInSlug(). Example: a prime article shown on the ET_PRIME tier gets no
        // badge.
        if (recyclerBound) {
            pb.setIsPrimePlus(newsItem.isPrimePlusArticle && tier != ArticleTier.ET_PRIME && getShowPrimeIconInSlug())
            pb.setIsPrime(newsItem.isPrimeArticle && tier != ArticleTier.ET_PRIME && getShowPrimeIconInSlug())
        } else {
            pb.setIsPrimePlus(newsItem.isPrimePlusArticle)
            pb.setIsPrime(newsItem.isPrimeArticle)
        }

        pb.setShowBookmarkIcon(com.et.reader.util.Utility.showBookmarkCondition(newsItem))
        pb.setHeading(newsItem.hl)

        this.headlineTextView = titleView
        val currentContext = mContext
        if (currentContext != null) {
            titleView.setTextColor(currentContext.getColor(R.color.color_textView))
        }
        pb.setUrl(newsItem.im)

        // Setting click listener
        clickHandler = NewsItemClickHandler(Objects.requireNonNull(mContext), navigationControl, newsItemClickedListener, 8)
        pb.root.setOnClickListener(ItemClickListener3(this, pb, 0))

        setHeadlineColor(titleView, newsItem)
        pb.root.setTag(R.id.news_listing_position, position)
        pb.root.setTag(newsItem)
        com.et.reader.primehome.view.primeWidget.WidgetIconHelper.updateBookmarkIcon(newsItem, imageView)
        imageView.tag = newsItem
        imageView.setOnClickListener(ItemClickListener3(this, pb, 1))
        pb.ivShare.setOnClickListener(ClickActionListener4(this, 2))

        val isEmpty = TextUtils.isEmpty(newsItem.minRead)

        // Example: minRead "5 min" with byline "A" gives "5 min • By A". An empty minRead gives
        // "By A", and an empty byline gives "5 min".
        val bottomGroup1 = if (!isEmpty) newsItem.minRead + (if (!TextUtils.isEmpty(newsItem.bl)) " \u2022 " else "") else ""
        val bottomGroup2 = if (TextUtils.isEmpty(newsItem.bl)) "" else "By " + newsItem.bl
        pb.setReadTimeWithAuthorNameText(bottomGroup1 + bottomGroup2)
        pb.setSummaryText(newsItem.syn)

        // This runs only when the section is unset. The ga value becomes "<adapterPosition + 1> -
        // <item ga>", so row 0 gives "1 - …" and a header view gives "null - …".
        if (TextUtils.isEmpty(newsItem.gaSectionName)) {
            newsItem.gaSectionName = navigationControl.currentSection
            newsItem.ga = "${(if (lm != null) lm.adapterPosition + 1 else null)} - ${com.et.reader.analytics.AnalyticsUtil.getGaFromNewsItem(newsItem)}"
        }
        view.tag = (newsItem)

        // Copies the audio duration, id and URL into the general media fields. The duration text
        // below reads these fields.
        newsItem.duration = newsItem.audioDur
        newsItem.slikeId = newsItem.audioId
        newsItem.vdu = newsItem.audioUrl

        view.setOnClickListener(HeroAudioClickListener(this, newsItem, pb)) //play audio

        val listTypeAdapter: MultiTypeAdapter? = selectionState

        // The first matching case wins. A selected position equal to this row counts only while
        // the adapter is animated. A filterQuery equal to the item id copies animated whether true
        // or false.
        if (listTypeAdapter != null && listTypeAdapter.selectedPosition != null && listTypeAdapter.selectedPosition == position && listTypeAdapter.animated) {
            pb.setIsplaying(true)
            playing = true
        } else if (listTypeAdapter != null && newsItem.id == listTypeAdapter.filterQuery) {
            pb.setIsplaying(listTypeAdapter.animated)
            playing = listTypeAdapter.animated
        } else {
            // Casts mContext to ETActivity. The item is playing only when the activity's playable
            // has the same id and its state is Playing.
            var items = (mContext as ETActivity).podcastPlayable
            if (items != null) {
                val newsItemId = newsItem.id
                items = (mContext as ETActivity).podcastPlayable
                if (newsItemId == items?.id) {
                    if ((mContext as ETActivity).podcastState === PodcastService.State.Playing) {
                        pb.setIsplaying(true)
                        playing = true
                    } else {
                        pb.setIsplaying(false)
                        playing = false
                    }
                } else {
                    pb.setIsplaying(false)
                    playing = false
                }
            } else {
                pb.setIsplaying(false)
                playing = false
            }
        }

        // An empty duration leaves the audio label blank, whatever the playing state.
        val durationToShow: String = if (TextUtils.isEmpty(newsItem.duration)) "" else mContext.getString(
            if (playing)
                R.string.Listening
            else
                R.string.audio_summary_prime_home
        )
        pb.setAudioText(durationToShow)
        pb.setDuration(newsItem.duration)

        // Stores the computed state on the audio view, beside the item tag set above.
        view.setTag(R.id.podcast_playing_status, playing)
    }

    /**
     * Unlike bindData, this leaves the playing field and the view tag unchanged, and it shows the
     * label even when the duration is empty.
     */
    fun updatePlayingState(playing: Boolean, pb: ImageHolderState) {
        pb.setIsplaying(playing)
        pb.setAudioText(if (playing) mContext.getString(R.string.Listening) else mContext.getString(R.string.audio_summary_prime_home))
    }
}
