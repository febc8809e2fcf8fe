/*
 * Binds one hero news card for a NewsItem into a ListingCardBinding and decides whether its
 * audio-summary heading shows as playing. onBindPosition must run before bind, because bind
 * dereferences podcastState with !! and throws if it is still null. bind fills the slug, badges,
 * title, image, bookmark icon and footer. It then works out the playing state and stores it as a
 * tag on the heading view. The title click handler reads that tag to choose between starting and
 * pausing the audio.
 */
package unnamed

import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.util.Utility

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.et.fonts.FaustinaBoldTextView
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.models.NewsItem
import com.talrivo.service.PodcastService
import java.util.HashMap

class PrimeHeroNewsAdapter(context: Context) : BookmarkPrimeCard(context) {
    override fun isMultiTypedItem(): Boolean = false

    /**
     * Stays -1 until onBindPosition sets it. bind compares it with podcastState.selectedPosition
     * and writes it as the root's list-position tag.
     */
    var position = -1
    /**
     * The adapter passed to onBindPosition. Its selectedPosition, animated and filterQuery decide
     * the bold heading in bind.
     */
    private var podcastState: MultiTypeAdapter? = null
    /**
     * The playing flag computed by the last bind. The same value is set as the heading's
     * podcast_playing_status tag.
     */
    var isplaying = false
    // The headline view of the last bound row (its read colour is applied to it, as headerTextView).
    private var titleView: android.widget.TextView? = null
    private val result: HashMap<String, Any> = HashMap<String, Any>()



    /**
     * Throws if obj is null, because of the !!. It also registers the item id under this position
     * with the adapter.
     */
    override fun onBindPosition(let: androidx.recyclerview.widget.RecyclerView.Adapter<*>?, position: Int, obj: Any?) {
        podcastState = let as MultiTypeAdapter?
        this.position = position
        val newsItem: NewsItem = (obj as NewsItem?)!!
        podcastState!!.registerKey(position, newsItem.id)
    }

    override fun getLayoutId(): Int {
        return R.layout.view_prime_top_news_listing_hero_story
    }


    override fun bind(`object`: Any, lm: ItemHolder2) {

        super.bind(`object`, lm)
         // String.valueOf turns a missing page_template value, or a null cdpProperties, into the
         // text "null".
         ClickStreamCustomDimension.setLastClickInNavigationControl(navigationControl, java.lang.String.valueOf(cdpProperties?.get("page_template")), "primePlusHeroTopNews")
        val binding: ListingCardBinding = lm.binding as ListingCardBinding
        val title: View = binding.headingText
        val icon: ImageView = binding.iconImage
        val newsItem = `object` as NewsItem
        // The PrimePlus and News templates (ignoring case) get the expanded layout with 15dp side
        // padding. Other templates keep the layout's own padding.
        if (newsItem.template.equals("PrimePlus", ignoreCase = true) || newsItem.template.equals(
                "News",
                ignoreCase = true
            )
        ) {
            binding.setExpanded(true)
            binding.rootLayout.setPadding(
                AppUtilities.dpToPxInt(15f, context),
                0,
                AppUtilities.dpToPxInt(15f, context),
                0
            )
        }
        // The icon shows only for a PrimePlus article, outside an ET_PRIME list, and when
        // showPrimeIconInSlug is set.
        val showImage = newsItem.isPrimePlusArticle && listType != ArticleTier.ET_PRIME && showPrimeIconInSlug
        binding.setDescription(newsItem.catn)
        // For example, with a null catn and no icon the slug is GONE. A non-empty catn alone makes
        // it VISIBLE.
        binding.slugContainer.setVisibility(if ((showImage || !((newsItem.catn == null) || newsItem.catn.isEmpty()))) View.VISIBLE else View.GONE)
        binding.setShowImage(showImage)
        binding.showBadge = newsItem.isFreeArticle
        binding.showSecondary =
            newsItem.isPrimeArticle && listType != ArticleTier.ET_PRIME && showPrimeIconInSlug
        binding.setTitle(newsItem.hl)
        binding.showDivider = Utility.showBookmarkCondition(newsItem)
        val titleTextView = binding.titleText.also { titleView = it } as FaustinaBoldTextView
        context?.let { titleTextView.setTextColor(it.getColor(R.color.color_textView)) }
        binding.setImageUrl(newsItem.im)
        binding.root.setTag(R.id.news_listing_position, position)
        bindBookmarkState(newsItem, icon)
        icon.setTag(newsItem)
        bindPrimeIcon(icon)
        icon.setOnClickListener(bookmarkClickListener)
        // The bullet separator is passed only when bl is present, and the "By " part is added only
        // then. An item with no minRead and no bl gets an empty footer.
        binding.setFooterText(
               (if (!TextUtils.isEmpty(newsItem.minRead)) StringConcat.concatPair(newsItem.minRead, if (!TextUtils.isEmpty(newsItem.bl)) " • " else "") else "")
                 + (if (!TextUtils.isEmpty(newsItem.bl)) StringConcat.concatTwo("By ", newsItem.bl) else "")
        )
        binding.setHeroOutline(newsItem.syn)

        // The section and GA label are filled only once, when gaSectionName is empty. The label
        // uses the 1-based adapter position, so position 0 gives "1 - …".
        if (TextUtils.isEmpty(newsItem.gaSectionName)) {
            newsItem.gaSectionName = navigationControl.currentSection
            newsItem.setGa((lm.adapterPosition + 1).toString() + " - " + com.et.reader.analytics.AnalyticsUtil.getGaFromNewsItem(newsItem))
        }
        title.setTag(newsItem)
        // Copies the audio fields into the duration, id and url fields. The heading text and the
        // podcast item are built from these.
        newsItem.setDuration(newsItem.audioDur)
        newsItem.setSlikeId(newsItem.audioId)
        newsItem.setVdu(newsItem.audioUrl)
        title.setOnClickListener { clickListenerBinder(this,newsItem, binding) }

        if (!TextUtils.isEmpty(newsItem.duration)) {
            binding.setHeading("Audio Summary " + newsItem.duration)

        } else {
            binding.setHeading("")
        }

        var isAnyAudioTrackPlaying = false
        // First rule: the adapter's selected position while animated counts as playing. This path
        // sets its own tag and returns early.
        if (position == podcastState!!.selectedPosition) {
            if (podcastState!!.animated) {
                isAnyAudioTrackPlaying = true

                binding.setBoldHeading(isAnyAudioTrackPlaying)
                isplaying = isAnyAudioTrackPlaying
                title.setTag(R.id.podcast_playing_status, isplaying)
                return
            }
        }

        // Second rule: an item whose id equals the adapter's filterQuery is bold exactly when the
        // adapter is animated.
        if (newsItem.id == podcastState!!.filterQuery) {

            isAnyAudioTrackPlaying = podcastState!!.animated

            binding.setBoldHeading(isAnyAudioTrackPlaying)
            isplaying = isAnyAudioTrackPlaying

        } else {
            // Otherwise the activity's current media decides, so the context must be an
            // ETActivity. The heading is bold only for the same id in the Playing state.
            if ((context as ETActivity).getCurrentSlikeMedia() != null)
            {
                if (newsItem.id == (context as ETActivity).getCurrentSlikeMedia()?.id) {
                    if ((context as ETActivity).getPlaybackState() == PodcastService.State.Playing) {
                        isAnyAudioTrackPlaying = true
                        binding.setBoldHeading(true)
                        isplaying = isAnyAudioTrackPlaying
                    } else {
                        binding.setBoldHeading(false)
                        isplaying = isAnyAudioTrackPlaying
                    }
                } else {
                    binding.setBoldHeading(false)
                    isplaying = isAnyAudioTrackPlaying
                }


            } else {
                binding.setBoldHeading(isAnyAudioTrackPlaying)
                isplaying = isAnyAudioTrackPlaying
            }

        }

        // Each path through bind sets this tag, so the cast in clickListenerBinder finds a
        // Boolean.
        title.setTag(R.id.podcast_playing_status, isplaying)


    }

    /**
     * Title tap (the twin of PrimeTopNewsHeroView's audio tap): subscribers toggle the audio summary
     * by the playing tag bind set; others get a snackbar and the article opens instead.
     */
    private fun clickListenerBinder(adapter: PrimeHeroNewsAdapter, newsItem: NewsItem, binding: ListingCardBinding) {
        if (com.et.reader.helper.PrimeHelper.getInstance().isUserSubscribed) {
            val podCastItem = com.talrivo.model.dto.NewsItem()
            podCastItem.vdu = newsItem.audioUrl
            podCastItem.title = newsItem.title
            podCastItem.hl = newsItem.hl
            podCastItem.id = newsItem.id
            podCastItem.audioId = newsItem.audioId
            podCastItem.duration = newsItem.audioDur
            val isPlaying = binding.headingText.getTag(R.id.podcast_playing_status) as Boolean
            // When not playing, it clears the queue and plays the item with the parent section,
            // the "Listing" template and the PRIME type. When playing, it pauses.
            if (!isPlaying) {
                podCastItem.sectionName = adapter.navigationControl.parentSection
                podCastItem.templateName = "Listing"
                podCastItem.playableType = com.talrivo.service.PodcastPlayable.PLAYABLE_TYPE.PRIME
                com.talrivo.PodcastManager.clearAndplay(adapter.mContext as ActivityBase, podCastItem, null)
            } else {
                com.talrivo.PodcastManager.pause(adapter.context)
            }
        } else {
            (adapter.mContext as com.et.reader.activities.BaseActivity).showMessageSnackbar(adapter.resources.getString(R.string.audio_summary_exclusive_prime_members))
            adapter.newsClickListener.onClick(binding.root)
        }
    }

    /**
     * Reports the card as seen, passing an empty extra map, the item and its position i.
     */
    override fun onItemVisible(i: Int, obj: Any?) {
        trackHomeFeedEvent(
            "Prime Hero News Card",
            false,
            false,
            HashMap<Any?, Any?>(),
            obj,
            i
        )
    }


}
