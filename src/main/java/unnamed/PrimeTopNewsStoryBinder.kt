/*
 * Binds one news-story row of a list: onBindPosition stores the row's adapter and position and
 * registers the story id with the adapter, then bind fills the row's data binding from the
 * NewsItem. bind sets prime flags, heading, synopsis, read time with author, a bookmark icon
 * updated from BookmarkManager's callback, and audio click handling. It copies audio fields into
 * the story and decides whether the row shows as playing. onBindPosition has to run before bind,
 * because bind dereferences playbackState with !! and reads position.
 */
package unnamed

import com.et.reader.activities.databinding.ViewPrimeTopNewsListingNormalStoryBinding
import com.et.reader.util.Utility

import com.et.reader.bookmarks.managers.BookmarkManager
import com.et.reader.listener.BookmarkResultListener

import android.content.Context
import android.text.TextUtils
import com.et.fonts.FaustinaSemiBoldTextView
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.models.NewsItem
import com.talrivo.service.PodcastService

class PrimeTopNewsStoryBinder(context: Context) : BookmarkPrimeCard(context) {
    /**
     * Set by onBindPosition and -1 until then; bind uses it for the GA label, the root view tag
     * and the selected-row check.
     */
    var position = -1

    /**
     * Holds the playing state that bind last derived, which is also written to the audio label's
     * tag.
     */
    var isplaying = false

    @JvmField
    var playbackState: MultiTypeAdapter? = null

    override fun getLayoutId(): Int
        = R.layout.view_prime_top_news_listing_normal_story

    override fun isMultiTypedItem(): Boolean {
        return false
    }

    override fun onBindPosition(holder: androidx.recyclerview.widget.RecyclerView.Adapter<*>, position: Int, item: Any) {
        // The cast throws if the adapter is not a MultiTypeAdapter.
        playbackState = holder as MultiTypeAdapter
        this.position = position
        val newsItem = item as NewsItem
        playbackState!!.registerKey(position, newsItem.id)
    }

    override fun bind(item: Any, shareCallback: ItemHolder2) {
        super.bind(item, shareCallback)
        val binding = shareCallback.binding as ViewPrimeTopNewsListingNormalStoryBinding
        val slugLabel = binding.audioTv
        val ivBookmark = binding.bookmarkIv
        val newsItem = item as NewsItem
        binding.setCategory(newsItem.catn)
        // Slug prime flags show only outside the ET_PRIME tier and when showPrimeIconInSlug is on;
        // the separate prime icon needs the ET tier and shouldShowPrimeTag().
        binding.setIsPrimePlus(newsItem.isPrimePlusArticle && tier != ArticleTier.ET_PRIME && showPrimeIconInSlug)
        binding.setIsPrime(newsItem.isPrimeArticle && tier != ArticleTier.ET_PRIME && showPrimeIconInSlug)
        binding.setShowPrimeIcon((newsItem.isPrimeArticle || newsItem.isPrimePlusArticle) && tier == ArticleTier.ET && shouldShowPrimeTag())
        binding.setIsFreeRead(newsItem.isFreeArticle)
        binding.setHeading(newsItem.hl)
        binding.setShowBookmarkIcon(Utility.showBookmarkCondition(newsItem))
        val textView: android.widget.TextView = binding.headingTV
        val sourceView = textView as FaustinaSemiBoldTextView
        context?.let { sourceView.setTextColor(it.getColor(R.color.color_textView)) }
        binding.setUrl(newsItem.im)
        BookmarkManager.getInstance()
                .isBookmarked(newsItem, object : BookmarkResultListener {
                    override fun resultStatus(success: Boolean) {
                        binding.bookmarkIv.setImageResource(
                            if (success) R.drawable.ic_bookmark_card_selected
                            else R.drawable.ic_bookmark_card
                        )
                    }
                })
        ivBookmark.setTag(newsItem)
        binding.root.setTag(R.id.news_listing_position, position)
        bindPrimeIcon(ivBookmark)
        ivBookmark.setOnClickListener(bookmarkClickListener)

        binding.setSynopsis(newsItem.syn)

        // With minRead "3 min" and bl "Ann" the text is "3 min • By Ann"; with no minRead it is
        // "By Ann"; with no bl it is "3 min".
        var minRead: String = if (!TextUtils.isEmpty(newsItem.minRead)) newsItem.minRead + (if (TextUtils.isEmpty(newsItem.bl)) "" else " • ") else ""

        minRead += if (!TextUtils.isEmpty(newsItem.bl))
            "By " + newsItem.bl
        else
            ""
        binding.setReadTimeWithAuthorNameText(minRead)

        slugLabel.tag = newsItem
        // The audio duration, id and url overwrite the story's duration, slike id and vdu, so the
        // click path reads the audio values.
        newsItem.setDuration(newsItem.audioDur)
        newsItem.setSlikeId(newsItem.audioId)
        newsItem.vdu = newsItem.audioUrl
        // GA fields are filled only when empty: at position 2 the label starts "3 - ", and a later
        // rebind at another position keeps that first value.
        if (TextUtils.isEmpty(newsItem.gaSectionName)) {
            newsItem.setGaSectionName(navigationControl.currentSection)
            newsItem.setGa((position + 1).toString() + " - " + com.et.reader.analytics.AnalyticsUtil.getGaFromNewsItem(
                    newsItem))
        }
        slugLabel.setOnClickListener(ClickDispatcher(this, newsItem, binding, 25))
        if (!TextUtils.isEmpty(newsItem.getDuration())) {
            binding.setAudioText("Audio Summary " + newsItem.getDuration())
        } else {
            binding.setAudioText("")
        }

        // Playing when this row is the adapter's active one, or its story is the activity's current podcast
        if (position == playbackState!!.selectedPosition && playbackState!!.animated) {
            binding.setIsplaying(true)
            isplaying = true
        } else {
            // A story whose id equals the adapter's filterQuery follows the adapter's animated
            // flag even when its row is not the selected one.
            if (newsItem.id == playbackState!!.filterQuery) {
                binding.setIsplaying(playbackState!!.animated)
                isplaying = playbackState!!.animated
            } else {
                // Otherwise the activity's current podcast decides, and context must be an
                // ETActivity or the cast throws.
                if ((context as ETActivity).currentPodcast != null && newsItem.id == (context as ETActivity).currentPodcast?.id) {
                    if ((context as ETActivity).podcastState == PodcastService.State.Playing) {
                        binding.setIsplaying(true)
                        isplaying = true
                    } else {
                        binding.setIsplaying(false)
                        isplaying = false
                    }
                } else {
                    binding.setIsplaying(false)
                    isplaying = false
                }
            }
        }
        // The audio label carries the playing state in its tag next to the story it already holds.
        slugLabel.setTag(R.id.podcast_playing_status, isplaying)
    }


}
