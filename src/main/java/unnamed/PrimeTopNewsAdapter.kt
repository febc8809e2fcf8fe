/*
 * Binds a news item to a prime top-news list card: headline, category, prime badges, image,
 * synopsis, a read-time and byline line, a bookmark button and an audio-summary button.
 * onBindPosition stores the owning MultiTypeAdapter and the row position, and bind reads both, so
 * onBindPosition must run first. The audio button's playing state comes from the adapter's
 * selection and the host activity's podcast playback. That state is stored in the button's tag for
 * the click handler.
 */
package unnamed

import com.et.reader.util.Utility
import com.et.reader.activities.databinding.ViewPrimeTopNewsListingNormalStoryWithThemeBinding as ItemBinding

import android.content.Context
import android.text.TextUtils
import com.et.fonts.FaustinaSemiBoldTextView
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.models.NewsItem
import com.talrivo.service.PodcastService

class PrimeTopNewsAdapter(context: Context) : BookmarkPrimeCard(context) {

    @JvmField
    var playbackController: MultiTypeAdapter? = null

    @JvmField
    var playing = false

    @JvmField
    var position = -1

    override fun getLayoutId(): Int {
        return R.layout.view_prime_top_news_listing_normal_story_with_theme
    }

    override fun onBindPosition(adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>?, position: Int, data: Any) {
        playbackController = adapter as MultiTypeAdapter
        this.position = position
        val item = data as NewsItem
        val id = item.id
        // Registers the item id under its row position with the adapter.
        playbackController!!.registerKey(position, id)
    }

    override fun bind(data: Any, holder: ItemHolder2) {
        super.bind(data, holder)
        val binding = holder.binding as ItemBinding
        val layout = binding.audioTv
        val bookmark = binding.bookmarkIv
        val item = data as NewsItem
        // Fills the analytics section only when it is missing. The label is the 1-based row plus
        // the item's GA string; for example, adapterPosition 2 gives "3 - " followed by that
        // string.
        if (TextUtils.isEmpty(item.gaSectionName)) {
            item.setGaSectionName(navigationControl.getCurrentSection())
            item.setGa((holder.adapterPosition + 1).toString() + " - " + com.et.reader.analytics.AnalyticsUtil.getGaFromNewsItem(item))
        }
        binding.setCategory(item.catn)
        val primePlusArticle = item.isPrimePlusArticle
        val primeTier = ArticleTier.ET_PRIME
        // Prime and Prime Plus badges are hidden for readers whose tier is ET_PRIME, and hidden
        // for everyone when the slug icon is turned off.
        binding.setIsPrimePlus(primePlusArticle && tier != primeTier && getShowPrimeIconInSlug())
        binding.setIsPrime(item.isPrimeArticle && tier != primeTier && getShowPrimeIconInSlug())
        binding.setIsFreeRead(item.isFreeArticle)
        binding.setShowBookmarkIcon(Utility.showBookmarkCondition(item))
        binding.setHeading(item.hl)
        val titleView = binding.headingTV
        val view = titleView as FaustinaSemiBoldTextView
        val hostContext = context
        if (hostContext != null) {
            view.setTextColor(hostContext.getColor(R.color.color_textView))
        }
        binding.setUrl(item.im)
        // The theme must equal "black" exactly; "Black" does not switch to the black theme.
        setBlackTheme(item.theme.equals("black", ignoreCase = false))
        binding.setIsBlackTheme(blackTheme)
        bindBookmarkState(item, bookmark)
        bookmark.setTag(item)
        binding.root.setTag(R.id.news_listing_position, position)
        bindPrimeIcon(bookmark)
        bookmark.setOnClickListener(bookmarkClickListener)
        binding.setSynopsis(item.syn)
        // With minRead "5 min" and byline "A", this gives "5 min • By A". With no byline it gives
        // "5 min", and with no minRead it gives "By A".
        binding.setReadTimeWithAuthorNameText(
            (if (!TextUtils.isEmpty(item.minRead)) CompatHelpers.concatPair(
                item.minRead,
                if (!TextUtils.isEmpty(item.bl)) " • " else ""
            ) else "") + (if (!TextUtils.isEmpty(item.bl)) CompatHelpers.concatTwo(
                "By ",
                item.bl
            ) else "")
        )
        layout.setTag(item)
        // The audio duration, id and URL are copied into the item's playback fields before the
        // click dispatcher (action 26) receives the item.
        item.setDuration(item.getAudioDur())
        item.setSlikeId(item.getAudioId())
        item.setVdu(item.getAudioUrl())
        layout.setOnClickListener(ClickDispatcher(item, this, binding, 26))
        if (!TextUtils.isEmpty(item.duration)) {
            binding.setAudioText("Audio Summary " + item.duration)
        } else {
            binding.setAudioText("")
        }
        // The adapter's selected, animated row wins and returns early. After that, a match on the
        // adapter's filterQuery follows its animated flag, then a match with the activity's
        // current podcast plays only while the service state is Playing.
        if (position == playbackController!!.selectedPosition && playbackController!!.animated) {
            binding.setIsplaying(true)
            playing = true
            layout.setTag(R.id.podcast_playing_status, playing)
            return
        }
        if (item.id == playbackController!!.filterQuery) {
            binding.setIsplaying(playbackController!!.animated)
            playing = playbackController!!.animated
        } else if ((context as ETActivity).currentPlayable != null && item.id == (context as ETActivity).currentPlayable?.id) {
            if ((context as ETActivity).playbackState == PodcastService.State.Playing) {
                binding.setIsplaying(true)
                playing = true
            } else {
                binding.setIsplaying(false)
                playing = false
            }
        } else {
            binding.setIsplaying(false)
            playing = false
        }
        layout.setTag(R.id.podcast_playing_status, playing)
    }

    fun getIsplaying(): Boolean {
        return playing
    }

    fun setIsplaying(playing: Boolean) {
        this.playing = playing
    }

    fun getPosition(): Int {
        return position
    }

    fun setPosition(position: Int) {
        this.position = position
    }

    override fun isMultiTypedItem(): Boolean {
        return false
    }
}
