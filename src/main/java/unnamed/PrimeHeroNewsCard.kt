/*
 * Renders a NewsItem in the prime hero list layout, either inside a RecyclerView through bind or
 * as a standalone view through createHeaderView; both routes go through bindNewsItem.
 * onBindPosition runs first in the list case: it keeps the adapter as selectionState, records the
 * position and registers the item id under it. bindNewsItem then fills text, tags and click
 * listeners, and compares position and item id with the adapter's selection and the host
 * activity's current playable to set the audio button's playing look. That state is kept in
 * playing and also on the audio view's tag, where the audio click listener reads it to pick play
 * or pause.
 */
package unnamed

import com.et.reader.activities.databinding.ViewPrimeHomeListItemViewBinding as HeroItemHolder
import androidx.databinding.DataBindingUtil
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import com.et.fonts.FaustinaSemiBoldTextView
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.models.NewsItem
import com.talrivo.service.PodcastService

class PrimeHeroNewsCard : BookmarkPrimeCard {
    /**
     * Set only by onBindPosition. It stays null for views built by createHeaderView unless
     * onBindPosition ran earlier, and while it is null the playing-state block in bindNewsItem is
     * skipped.
     */
    @JvmField
    var selectionState: MultiTypeAdapter? = null
    /**
     * Compared with the adapter's selectedPosition and stored on the root view under
     * news_listing_position.
     */
    @JvmField
    var position = 0
    /**
     * Mirrors what the audio button shows and is copied to the podcast_playing_status tag at the
     * end of bindNewsItem.
     */
    @JvmField
    var playing = false

    constructor(context: Context?) : super(context)

    /**
     * The casts throw if the adapter is not a MultiTypeAdapter or the data is not a NewsItem.
     */
    override fun onBindPosition(adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>, position: Int, data: Any) {
        selectionState = adapter as MultiTypeAdapter
        this.position = position
        val item = data as NewsItem
        selectionState!!.registerKey(position, item.id)
    }

    override fun bind(data: Any?, viewHolder: ItemHolder2) {
        super.bind(data, viewHolder)
        val binding = viewHolder.binding as HeroItemHolder
        val item = data as NewsItem?
        if (item != null) {
            // The position label is one-based: absolute adapter position 0 becomes "1".
            bindNewsItem(item, binding, (viewHolder.absoluteAdapterPosition + 1).toString())
        }
    }

    fun bindNewsItem(item: NewsItem, holder: HeroItemHolder, positionString: String) {
        // The last-click dimension is recorded only when a navigation control is present.
        if (navigationControl != null) {
            com.et.reader.analytics.ClickStreamCustomDimension.setLastClickInNavigationControl(
                navigationControl,
                (cdpProperties?.get("page_template") as String?).toString(),
                "primePlusSmallTopNews"
            )
        }
        val viewAllView = holder.viewAllTv
        val bookmarkView = holder.bookmarkIv
        val audioView = holder.audioTv
        viewAllView.tag = item.sectionName
        // The view-all tag is reset to an empty string before the URL check, so a recycled holder
        // never keeps the previous item's section URL.
        viewAllView.setTag(R.id.view_all_tv, "")
        if (item.sectionUrl != null && item.sectionUrl?.length != 0) {
            viewAllView.setTag(R.id.view_all_tv, item.sectionUrl)
        }
        holder.setCategory(item.catn)
        holder.setHeading(item.hl)
        val textView = holder.headingTV as FaustinaSemiBoldTextView
        if (hostContext != null) {
            textView.setTextColor(hostContext.getColor(R.color.color_textView))
        }
        holder.setImgUrl(item.im)
        audioView.tag = item
        holder.getRoot().setTag(R.id.news_listing_position, position)
        // The GA fields are filled only while gaSectionName is empty, so the first bind sets the
        // label. For example, a first bind at one-based position "3" gives ga "3 - …", and later
        // rebinds leave it unchanged.
        if (TextUtils.isEmpty(item.gaSectionName)) {
            item.gaSectionName = navigationControl?.currentSection
            item.ga = "$positionString - ${com.et.reader.analytics.AnalyticsUtil.getGaFromNewsItem(item)}"
        }
        // Article-show lists use "View X Stories", and other lists use "View All X Stories". The
        // suffix is dropped when the section name already contains "stories" in any case, so "Top
        // Stories" gives "View All Top Stories".
        if (item.sectionName != null && item.sectionName?.length != 0) {
            if (listType == ArticleTier.ARTICLESHOW) {
                if (!item.sectionName!!.contains("stories", true)) {
                    holder.setViewAllText("View ${item.sectionName} Stories")
                } else {
                    holder.setViewAllText("View ${item.sectionName}")
                }
            } else if (!item.sectionName!!.contains("stories", true)) {
                holder.setViewAllText("View All ${item.sectionName} Stories")
            } else {
                holder.setViewAllText("View All ${item.sectionName}")
            }
        }
        viewAllView.setOnClickListener(newsClickListener)
        bindBookmarkState(item, bookmarkView)
        holder.setShowBookmarkIcon(com.et.reader.util.Utility.showBookmarkCondition(item))
        // Prime and prime-plus slugs appear only outside ET_PRIME lists and only when
        // showPrimeIconInSlug is set. The separate prime icon appears only in ET lists.
        holder.setIsPrimePlus(item.isPrimePlusArticle && (listType != ArticleTier.ET_PRIME) && showPrimeIconInSlug)
        holder.setIsFreeRead(item.getIsFreeArticle())
        holder.setIsPrime(item.isPrimeArticle && (listType != ArticleTier.ET_PRIME) && showPrimeIconInSlug)
        holder.setShowPrimeIcon((item.isPrimeArticle || item.isPrimePlusArticle) && listType == ArticleTier.ET && shouldShowPrimeTag())
        bookmarkView.tag = item
        bindPrimeIcon(bookmarkView)
        bookmarkView.setOnClickListener(getBookmarkClickListener())
        holder.setType(item.dividerType)
        // A bullet appears only when both parts are present. For example, minRead "4 mins" with bl
        // "Desk" gives "4 mins • By Desk", bl alone gives "By Desk", and neither gives "".
        holder.setMinsRead(
            (if (!TextUtils.isEmpty(item.minRead)) item.minRead + (if (TextUtils.isEmpty(item.bl)) "" else " • ") else "") +
                    (if (!TextUtils.isEmpty(item.bl)) "By " + item.bl else "")
        )
        audioView.tag = item
        // The audio duration, id and URL are copied into duration, slikeId and vdu on each bind.
        // duration is read again below to build the audio label.
        item.duration = item.audioDur
        item.slikeId = item.audioId
        item.vdu = item.audioUrl
        // Logged-in subscribers toggle playback of the audio summary, and everyone else gets a
        // snackbar. newsClickListener fires in both cases.
        audioView.setOnClickListener { view ->
            if (com.et.reader.helper.PrimeHelper.getInstance().isUserLoggedin() && com.et.reader.helper.PrimeHelper.getInstance().isUserSubscribed()) {
                val podCastItem = com.et.reader.util.Utility.preparePodcastNewsItem(item)
                // The status tag picks the action: false starts this item, true pauses playback.
                if (view.getTag(R.id.podcast_playing_status) != true) {
                    podCastItem.sectionName = navigationControl?.parentSection ?: ""
                    podCastItem.templateName = "Listing"
                    podCastItem.playableType = com.talrivo.service.PodcastPlayable.PLAYABLE_TYPE.PRIME
                    // The host context must be an ActivityBase here, or the cast throws.
                    com.talrivo.PodcastManager.clearAndplay(hostContext as ActivityBase, podCastItem, null)
                } else {
                    com.talrivo.PodcastManager.pause(hostContext)
                }
            } else {
                (hostContext as com.et.reader.activities.BaseActivity).showMessageSnackbar(hostContext.resources.getString(R.string.audio_summary_exclusive_prime_members))
            }
            newsClickListener?.onClick(holder.root)
        }
        // The audio label is cleared when there is no duration, so a recycled holder does not show
        // a stale one.
        if (!TextUtils.isEmpty(item.duration)) {
            holder.setAudioText("Audio Summary " + item.duration)
        } else {
            holder.setAudioText("")
        }
        // Reflect the current podcast playback state on the audio button
        if (selectionState != null) {
            // The checks run in order of precedence. First, the selected position with animated
            // set plays. Next, an id equal to filterQuery follows animated. Next, the activity's
            // current playable follows its playback state. Anything else is shown as not playing.
            // The ETActivity cast throws if the host is another activity type.
            if (position == selectionState?.selectedPosition && selectionState!!.animated) {
                holder.setIsplaying(true)
                playing = true
            } else if (item.id == selectionState?.filterQuery) {
                holder.setIsplaying(selectionState!!.animated)
                playing = selectionState!!.animated
            } else if ((hostContext as ETActivity).currentPlayable != null && item.id == (hostContext as ETActivity).currentPlayable?.id) {
                if ((hostContext as ETActivity).playbackState == PodcastService.State.Playing) {
                    holder.setIsplaying(true)
                    playing = true
                } else {
                    holder.setIsplaying(false)
                    playing = false
                }
            } else {
                holder.setIsplaying(false)
                playing = false
            }
            // The click listener reads this tag to choose pause or play.
            audioView.setTag(R.id.podcast_playing_status, playing)
        }
        // The markets theme applies only when layout equals "markets" exactly.
        holder.setIsMarketsTheme("markets" == item.layout)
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

    override fun onItemVisible(position: Int, data: Any) {
        // Visibility events are reported under the "Prime Hero News Card" label with empty extra
        // attributes.
        trackHomeFeedEvent("Prime Hero News Card", false, false, HashMap<String, String>(), data, position)
    }

    override fun isMultiTypedItem(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.view_prime_home_list_item_view
    }

    /**
     * A standalone view is inflated with no parent, and its position label comes from the item's
     * index rather than the adapter position.
     */
    override fun createHeaderView(data: Any): View {
        val heroItemHolder = DataBindingUtil.inflate<HeroItemHolder>(
            LayoutInflater.from(
                hostContext
            ), getLayoutId(), null, false, null
        ) as HeroItemHolder
        val item = data as NewsItem
        val index = item.index
        // A null index gives "0". Otherwise the index string is used as it stands, so it is not
        // shifted to one-based like the label in bind.
        val positionString: String = if (index == null) {
            "0"
        } else {
            index
        }
        bindNewsItem(item, heroItemHolder, positionString)
        // The root's click opens the article through NewsClickListener and carries the item as its
        // tag.
        heroItemHolder.getRoot().setOnClickListener(com.et.reader.interfaces.NewsClickListener(hostContext, navigationControl, newsItemClickedListener))
        heroItemHolder.getRoot().tag = item
        return heroItemHolder.getRoot()
    }

}
