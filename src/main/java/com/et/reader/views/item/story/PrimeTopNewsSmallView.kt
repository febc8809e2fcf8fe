/*
 * Shows a NewsItem as a list row with headline, image, a section "View All" link, prime badges, a
 * bookmark toggle, a reading-time and byline label, and an audio-summary control. Rows are built
 * in two ways. getItemView inflates its own binding and ranks the item by its index, or "0" if
 * there is none. setViewData reuses the holder's binding and ranks by adapter position plus one.
 * Both paths end in populateView. setAdapterAndPosition stores the MultiItemRowAdapter and the
 * position. setPlayPauseIcon reads them, together with the hosting ETActivity, to mark the row as
 * playing. play reads the resulting view tag to decide whether to start or pause.
 */
package com.et.reader.views.item.story

import unnamed.ActivityBase
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import com.et.markets.traderecos.adapter.MultiItemRowAdapter
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewPrimeHomeListItemViewBinding
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.helper.PrimeHelper
import com.et.reader.interfaces.NewsClickListener
import com.et.reader.models.NewsItem
import com.et.reader.util.Utility
import com.et.reader.views.BaseBookmarkIconHandlingView
import com.et.reader.views.item.BaseItemView
import com.et.reader.views.item.BaseRecyclerItemView
import com.talrivo.PodcastManager
import com.talrivo.service.PodcastPlayable
import com.talrivo.service.PodcastService
import java.util.HashMap

@StabilityInferred(parameters = 0)
class PrimeTopNewsSmallView(context: Context?) : BaseBookmarkIconHandlingView(context!!) {
    /**
     * Set only by setAdapterAndPosition. While it is null, setPlayPauseIcon leaves the playing
     * state and the audio tag untouched.
     */
    private var mAdapter: MultiItemRowAdapter? = null
    /**
     * Stays -1 until setAdapterAndPosition runs. It is written into the root tag and compared with
     * the adapter's current podcast position.
     */
    var position = -1
    /**
     * The last playing state computed by setPlayPauseIcon. It is copied into the audio view tag
     * that play reads.
     */
    var isplaying = false

    override fun getLayoutId(): Int {
        return R.layout.view_prime_home_list_item_view
    }

    override fun isMultiTypedItem(): Boolean {
        return false
    }

    override fun getItemView(dataObject: Any): View {
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            layoutId,
            null,
            false
        ) as ViewPrimeHomeListItemViewBinding
        val newsItem = dataObject as NewsItem
        // Falls back to "0" when the item has no index. This value becomes the rank prefix of
        // newsItem.ga.
        var ga = "0"
        if (newsItem.index != null) {
            ga = newsItem.index
        }
        populateView(newsItem, binding, ga)
        binding.root.setOnClickListener(NewsClickListener(mContext, mNavigationControl, newsItemClickedListener))

        //Setting data object to root view
        binding.root.tag = newsItem
        return binding.root
    }

    override fun setViewData(obj: Any?, holder: BaseRecyclerItemView.ThisViewHolder?) {
        super.setViewData(obj, holder)
        val binding = holder!!.binding as ViewPrimeHomeListItemViewBinding

        val newsItem = obj as NewsItem?
        if (null != newsItem) {
            // The rank is one-based, so the row at adapter position 2 is passed "3".
            populateView(newsItem, binding, (holder.absoluteAdapterPosition + 1).toString())
        }

    }

    private fun populateView(
        newsItem: NewsItem,
        mBinding: ViewPrimeHomeListItemViewBinding,
        absolutePosition: String
    ) {
        //Setting last clicked in CDP properties
        if (mNavigationControl != null) {
            // If mapCdpProperties or its page_template entry is null, toString on the nullable
            // result passes the text "null".
            ClickStreamCustomDimension.setLastClickInNavigationControl(
                mNavigationControl,
                mapCdpProperties?.get("page_template").toString(),
                "primePlusSmallTopNews"
            )
        }
        mBinding.viewAllTv.tag = newsItem.sectionName
        // The keyed tag is reset to an empty string before the URL check, so a reused view never
        // keeps the URL of an earlier item.
        mBinding.viewAllTv.setTag(R.id.view_all_tv, "")
        if (!TextUtils.isEmpty(newsItem.sectionUrl)) {
            mBinding.viewAllTv.setTag(R.id.view_all_tv, newsItem.sectionUrl)
        }
        mBinding.category = newsItem.catn
        mBinding.heading = newsItem.hl

        headerTextView = mBinding.headingTV.also { textView ->
            if (mContext != null) {
                textView.setTextColor(
                    ContextCompat.getColor(mContext, R.color.color_textView)
                )
            }
        }

        mBinding.imgUrl = newsItem.im

        mBinding.audioTv.tag = newsItem
        mBinding.root.setTag(R.id.news_listing_position, position)


        //ga and gaSectionName for newsitem
        if (TextUtils.isEmpty(newsItem.gaSectionName)) {
            newsItem.gaSectionName = mNavigationControl?.currentSection
            newsItem.ga =
                absolutePosition + " - " + AnalyticsUtil.getGaFromNewsItem(newsItem)
        }


        // For section "Markets", an ARTICLESHOW list shows "View Markets Stories" and other lists
        // show "View All Markets Stories". A name that already contains "stories" in any case,
        // such as "Top Stories", gets no extra suffix.
        if (!TextUtils.isEmpty(newsItem.sectionName)) {
            if (listType == BaseItemView.LIST_TYPE.ARTICLESHOW) {
                if (!newsItem.sectionName.contains("stories", true)) {
                    mBinding.viewAllText =
                        "View " + newsItem.sectionName + " Stories"
                } else {
                    mBinding.viewAllText = "View " + newsItem.sectionName
                }
            } else {
                if (!newsItem.sectionName.contains("stories", true)) {
                    mBinding.viewAllText =
                        "View All " + newsItem.sectionName + " Stories"
                } else {
                    mBinding.viewAllText = "View All " + newsItem.sectionName
                }
            }
        }

        mBinding.viewAllTv.setOnClickListener(newsClickListener)

        //Bookmarks related handling
        setBookMarkIconResource(newsItem, mBinding.bookmarkIv)
        mBinding.setShowBookmarkIcon(Utility.showBookmarkCondition(newsItem))

        // Slug badges are hidden on ET_PRIME lists and whenever showPrimeIconInSlug is false. The
        // title icon appears only on ET lists, for either prime kind, when
        // checkPrimeIconToShowWithTitle allows it.
        mBinding.isPrimePlus = (newsItem.isPrimePlusArticle
                && listType !== BaseItemView.LIST_TYPE.ET_PRIME) && showPrimeIconInSlug
        mBinding.isFreeRead = (newsItem.isFreeArticle)

        mBinding.isPrime = (newsItem.isPrimeArticle
                && listType !== BaseItemView.LIST_TYPE.ET_PRIME) && showPrimeIconInSlug

        mBinding.showPrimeIcon =
            (newsItem.isPrimeArticle || newsItem.isPrimePlusArticle)
                    && listType === BaseItemView.LIST_TYPE.ET && checkPrimeIconToShowWithTitle()

        mBinding.bookmarkIv.tag = newsItem
        observeBookmarksLiveData(mBinding.bookmarkIv)
        mBinding.bookmarkIv.setOnClickListener(bookmarkClickListener)
        mBinding.type = newsItem.dividerType

        // Same rule as the panache row. "5 min read" with no byline gives "5 min read", with no
        // separator.
        var result = ""
        if (!TextUtils.isEmpty(newsItem.minRead)){
            result = newsItem.minRead + (if (!TextUtils.isEmpty(newsItem.bl)) {" \u2022 "} else {""})
        }
        var bl = ""
        if (!TextUtils.isEmpty(newsItem.bl)){
            bl = "By " + newsItem.bl
        }
        result = result + bl
        mBinding.minsRead = result


        mBinding.audioTv.tag = newsItem
        // Audio fields are copied into duration, slikeId and vdu. setPlayPauseIcon reads duration
        // a few lines later, so this copy must come before it.
        newsItem.duration = newsItem.audioDur
        newsItem.slikeId = newsItem.audioId
        newsItem.vdu = newsItem.audioUrl
        mBinding.audioTv.setOnClickListener {
            // Only logged-in subscribers can play. Others get a snackbar, which requires the
            // context to be a BaseActivity. In both cases the click is also passed to
            // newsClickListener with the root view.
            if (PrimeHelper.getInstance().isUserLoggedin() && PrimeHelper.getInstance().isUserSubscribed())
                play(newsItem, it)
           else
                (mContext as BaseActivity).showMessageSnackbar(resources.getString(R.string.audio_summary_exclusive_prime_members))
            newsClickListener.onClick(mBinding.root)
        }
        setPlayPauseIcon(mBinding, newsItem)
        mBinding.isMarketsTheme = "markets" == newsItem.layout

    }


    /**
     * Works as a toggle driven by the podcast_playing_status tag that setPlayPauseIcon places on
     * the view. A missing or false tag starts this item through PodcastManager.clearAndplay as a
     * prime listing, and true pauses. The section name falls back to an empty string when there is
     * no parent section.
     */
    private fun play(newsItem: NewsItem, view: View?) {
        val podCastItem: com.talrivo.model.dto.NewsItem = Utility.preparePodcastNewsItem(newsItem)
        val playing: Boolean = (view!!.getTag(R.id.podcast_playing_status) as? Boolean) ?: false
        if (!playing) {
            podCastItem.sectionName = if (mNavigationControl?.parentSection != null) {
                mNavigationControl?.parentSection
            } else {
                ""
            }

            podCastItem.templateName = "Listing"
            podCastItem.playableType = PodcastPlayable.PLAYABLE_TYPE.PRIME
            PodcastManager.clearAndplay(mContext as ActivityBase, podCastItem, null)
        } else {
            PodcastManager.pause(context)
        }
    }

    private fun setPlayPauseIcon(
        binding: ViewPrimeHomeListItemViewBinding,
        podCastItem: NewsItem
    ) {

        // The label is "Audio Summary " followed by the duration, or an empty string when there is
        // no duration.
        if (!TextUtils.isEmpty(podCastItem.duration))
            binding.audioText = "Audio Summary " + podCastItem.duration
         else
             binding.audioText = ""

        // Checks run in priority order. First, the row is the adapter's current podcast position
        // and the adapter is playing. Next, the item id matches the adapter's unmarked current id,
        // and the adapter's flag is taken as is. Next, the id matches the ETActivity's current
        // playable and its state is Playing. Otherwise the row is not playing.
        if (mAdapter != null) {
            if (position == mAdapter!!.currentPodcastPosition && mAdapter!!.isPodcastPlaying) { //pause icon
                binding.isplaying = true
                isplaying = true
            } else if (podCastItem.id == mAdapter!!.unmarkedCurrentPodcastId) {
                binding.isplaying = mAdapter!!.isPodcastPlaying
                isplaying = mAdapter!!.isPodcastPlaying
            } else if ((mContext as ETActivity).currentPodcastPlayable != null) {
                if (podCastItem.id == (mContext as ETActivity).currentPodcastPlayable?.id) {
                    if ((mContext as ETActivity).currentPodcastState == PodcastService.State.Playing) {
                        binding.isplaying = true
                        isplaying = true
                    } else {
                        binding.isplaying = false
                        isplaying = false
                    }
                } else {
                    binding.isplaying = false
                    isplaying = false
                }

            } else {
                binding.isplaying = false
                isplaying = false
            }
            // The tag is only written inside the adapter check, so it can be absent, and play
            // treats absent as not playing.
            binding.audioTv.setTag(R.id.podcast_playing_status, isplaying)
        }
    }

    override fun onImpressionTracked(dataObject: Any, position: Int) {
        // Impressions are reported under a fixed card name with an empty event map, through the
        // base class's homePageWidgetAnalytics.
        val eventMap = HashMap<String, String>()
        homePageWidgetAnalytics(
            "Prime Hero News Card", false, false, eventMap,
            dataObject, position
        )
    }

    override fun setAdapterAndPosition(adapter: RecyclerView.Adapter<*>?, position: Int, obj: Any?) {
        // The adapter must be a MultiItemRowAdapter. It receives this item's id and position
        // through setPodcastView, and setPlayPauseIcon later compares the same position with
        // currentPodcastPosition.
        mAdapter = adapter as MultiItemRowAdapter?
        this.position = position
        val newsItem = obj as NewsItem
        mAdapter!!.setPodcastView(newsItem.id, position)
    }
}
