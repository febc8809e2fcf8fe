/*
 * Renders one market news row from a NewsItem into a data-bound layout: headline, image, a 1-based
 * number, icons for prime, slideshow, video, web stories and live blog, and an optional audio
 * summary button. getItemView (fresh inflate) and setViewData (reused holder binding) both funnel
 * into populate, so every bind runs the same steps. When the item has an audio URL, the audio
 * fields are copied onto the item and the play/pause state is resolved from the adapter's tracked
 * podcast first, then the ETActivity's current playable. That state lives in a view tag that the
 * button's click handler reads to decide between starting playback through PodcastManager and
 * pausing.
 */
package com.et.reader.primehome.view

import unnamed.ActivityBase
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import com.et.markets.traderecos.adapter.MultiItemRowAdapter
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewItemMarketNewsItemBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.helper.PrimeHelper
import com.et.reader.interfaces.PrimeHomeNewsClickListener
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.util.Utility
import com.et.reader.views.item.BaseRecyclerItemView
import com.talrivo.PodcastManager
import com.talrivo.service.PodcastPlayable
import com.talrivo.service.PodcastService

@StabilityInferred(parameters = 0)
class MarketPaidNewsItemView(context: Context?) : BaseRecyclerItemView(context) {
    /**
     * When set, setPlayPauseIcon checks its currentPodcastPosition and unmarkedCurrentPodcastId
     * before falling back to the activity's podcast state.
     */
    var mAdapter: MultiItemRowAdapter? = null
    var useBigLayout: Boolean = false
    var showTopNewsDivider: Boolean = true
    var isPlaying: Boolean = false
    /**
     * Compared with the adapter's currentPodcastPosition; the default -1 never matches a real row
     * position.
     */
    var position: Int = -1
    private var primeHomeNewsClickListener: PrimeHomeNewsClickListener? = null

    override fun getItemView(dataObject: Any): View {
        // Inflated with no parent and attachToParent false, so the caller must add the returned
        // root to a container itself.
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            layoutId,
            null,
            false
        ) as ViewItemMarketNewsItemBinding
        populate(dataObject, binding)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.view_item_market_news_item
    }

    /**
     * The cast fails with ClassCastException for anything but a NewsItem; the click listener is
     * rebuilt on each bind so it uses the current navigation control.
     */
    fun populate(`object`: Any, mBinding: ViewItemMarketNewsItemBinding) {
        val item = `object` as NewsItem

        primeHomeNewsClickListener =
            PrimeHomeNewsClickListener(mContext, mNavigationControl, newsItemClickedListener)
        // The click sends analytics first, then hands the view (tagged with the item below) to the
        // listener, then recomputes the headline colour.
        mBinding.root.setOnClickListener {
            trackClickGA(item)
            primeHomeNewsClickListener?.handleClick(it)
            setHeadlineColor(mBinding.headline, item)
        }

        mBinding.root.tag = item
        mBinding.headlineText = item.hl
        mBinding.imgUrl = item.im
        // A pos of "2" shows "3"; a non-numeric pos leaves itemNumber as it was, which on a reused
        // binding is the previous row's number.
        val pos = item.pos.toIntOrNull()
        if (pos != null) mBinding.itemNumber = (pos + 1).toString()
        mBinding.showNewsDivider = showTopNewsDivider
        mBinding.showPrimeIcon = item.isPrimeArticle || item.isPrimePlusArticle
        mBinding.showSlideShowIcon = item.template.equals("slide", ignoreCase = true)
        mBinding.showVideoIcon =
            item.template.equals("video", ignoreCase = true) || item.template.equals(
                "Podcast",
                ignoreCase = true
            )
        // && binds tighter than ||, so a "webstories" template alone sets the flag, while a "web"
        // template also needs webStories equal to "1".
        mBinding.showWebStories =
            item.template.equals("web", ignoreCase = true) && item.webStories.equals(
                "1",
                ignoreCase = true
            ) || item.template.equals("webstories", ignoreCase = true)
        // The pulse animation is only loaded for web-template items of type "lb"; all other items
        // just hide the live blog badge.
        if (item.template.equals("web", ignoreCase = true) && item.type.equals(
                "lb",
                ignoreCase = true
            )
        ) {
            mBinding.showLiveBlog = true
            mBinding.lbGif.setAnimation("pulse.json")
        } else {
            mBinding.showLiveBlog = false
        }
        setHeadlineColor(mBinding.headline, item)

        // Availability depends only on a non-empty audioUrl; duration and id may still be empty.
        if (item.isAudiSummaryAvailable()) {
            handleAudioSummaryView(item, mBinding)
        } else {
            mBinding.showAudioContainer = false
        }
    }

    private fun handleAudioSummaryView(
        item: NewsItem,
        mBinding: ViewItemMarketNewsItemBinding,
    ) {
        mBinding.showAudioContainer = true
        mBinding.duration = item.audioDur
        // setPlayPauseIcon reads item.duration, so this copy must happen before it runs; the
        // NewsItem itself is modified, not a copy.
        item.duration = item.audioDur
        item.slikeId = item.audioId
        item.vdu = item.audioUrl
        // The click handler casts mContext to BaseActivity for the snackbar.
        mBinding.audioTv.setOnClickListener { view ->
            // Audio summaries are only playable for logged-in subscribers
            if (PrimeHelper.getInstance()
                    .isUserLoggedin() && PrimeHelper.getInstance().isUserSubscribed()
            ) {
                handlePlayAndPausePodcast(item, view, mBinding)
            } else {
                (mContext as BaseActivity).showMessageSnackbar(resources.getString(R.string.audio_summary_exclusive_prime_members))
            }
        }
        // Runs last so the podcast_playing_status tag exists before any tap reads it.
        setPlayPauseIcon(mBinding, item)

    }

    private fun handlePlayAndPausePodcast(
        item: NewsItem,
        it: View,
        mBinding: ViewItemMarketNewsItemBinding,
    ) {
        val podcastItem: com.talrivo.model.dto.NewsItem = Utility.preparePodcastNewsItem(item)
        // The tag is always set by setPlayPauseIcon or updateUIAudioState before this runs; false
        // means start playing, true means pause.
        val currentState = it.getTag(R.id.podcast_playing_status) as Boolean
        if (!currentState) {
            podcastItem.sectionName = mNavigationControl.getParentSection()
            podcastItem.templateName = "Listing"
            podcastItem.playableType = PodcastPlayable.PLAYABLE_TYPE.PRIME
            // The UI switches to playing before the call; the callback then sets the state
            // PodcastManager reports.
            updateUIAudioState(true, mBinding)
            PodcastManager.clearAndplay(
                mContext as ActivityBase,
                podcastItem,
                null,
                { playingAudio ->
                    updateUIAudioState(playingAudio, mBinding)
                }
            )
        } else {
            updateUIAudioState(false, mBinding)
            PodcastManager.pause(context)
        }
    }

    private fun NewsItem.isAudiSummaryAvailable(): Boolean =
        !this.audioUrl.isNullOrEmpty()

    // Syncs the play/pause state with the adapter's podcast or, failing that, the activity's current one
    private fun setPlayPauseIcon(
        binding: ViewItemMarketNewsItemBinding,
        podCastItem: NewsItem,
    ) {
        if (mAdapter != null) {

            val markedPosition = position
            val savePosition: Int? = mAdapter?.currentPodcastPosition

            if ((savePosition != null && markedPosition == savePosition)) {

                // Compared with true because isPodcastPlaying may be null; a matching position
                // that is not playing falls through to the id checks below.
                if (mAdapter!!.isPodcastPlaying() == true) {
                    binding.isPlaying = true
                    isPlaying = true
                    val audioText = getTextForAudioContainer(isPlaying, podCastItem.duration)
                    binding.audioText = audioText
                    binding.audioTv.setTag(R.id.podcast_playing_status, isPlaying)
                    return
                }
            }


            // Example: the adapter's unmarked id equals this item's id, so the row mirrors the
            // adapter's playing flag whether true or false.
            if (mAdapter!!.unmarkedCurrentPodcastId == podCastItem.id) {
                binding.isPlaying = mAdapter!!.isPodcastPlaying()
                isPlaying = mAdapter!!.isPodcastPlaying()

            } else {

                if ((mContext as ETActivity).currentPodcastPlayable != null) {
                    if (podCastItem.id == (mContext as ETActivity).currentPodcastPlayable?.getId()) {
                        if ((mContext as ETActivity).currentPodcastState == PodcastService.State.Playing) {
                            binding.isPlaying = true
                            isPlaying = true
                        } else {

                            binding.isPlaying = false
                            isPlaying = false
                        }
                    } else {
                        binding.isPlaying = false
                        isPlaying = false
                    }
                } else {
                    binding.isPlaying = false
                    isPlaying = false
                }

            }
        } else {
            // Without an adapter the row is playing only when the activity's current playable has
            // this item's id and its state is Playing.
            if ((mContext as ETActivity).currentPodcastPlayable != null) {
                if (podCastItem.id == (mContext as ETActivity).currentPodcastPlayable?.getId()) {
                    if ((mContext as ETActivity).currentPodcastState == PodcastService.State.Playing) {
                        binding.isPlaying = true
                        isPlaying = true
                    } else {
                        binding.isPlaying = false
                        isPlaying = false
                    }
                } else {
                    binding.isPlaying = false
                    isPlaying = false
                }
            } else {
                binding.isPlaying = false
                isPlaying = false
            }
        }
        val audioText = getTextForAudioContainer(isPlaying, podCastItem.duration)
        binding.audioText = audioText

        binding.audioTv.setTag(R.id.podcast_playing_status, isPlaying)
    }

    /**
     * An empty or null duration gives an empty label even while playing; otherwise the result is
     * the Listening or listen string.
     */
    private fun getTextForAudioContainer(
        playingAudio: Boolean,
        durationInSec: String?,
    ): String = if (playingAudio && !durationInSec.isNullOrEmpty()) mContext.getString(R.string.Listening)
    else if (!durationInSec.isNullOrEmpty()) mContext.getString(R.string.listen)
    else ""

    /**
     * Unlike getTextForAudioContainer, this always shows Listening or listen, whatever the
     * duration.
     */
    private fun updateUIAudioState(playingAudio: Boolean, mBinding: ViewItemMarketNewsItemBinding) {
        mBinding.isPlaying = playingAudio
        mBinding.audioTv.setTag(R.id.podcast_playing_status, playingAudio)
        mBinding.audioText =
            if (playingAudio) mContext.getString(R.string.Listening) else mContext.getString(R.string.listen)
    }

    /**
     * For pos "0" and wu "abc" the label is "1-news-abc"; a non-numeric pos skips this event, but
     * the live blog event below is still sent.
     */
    private fun trackClickGA(item: NewsItem) {
        val position = item.pos.toIntOrNull()
        if (position != null) {
            AnalyticsTracker.getInstance()
                .trackEvent(
                    "HP_Markets",
                    "Click",
                    "${position + 1}-news-${item.wu}",
                    GADimensions.getSubscriberHomeGADimension(item, mContext),
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )

        }

        if (item.type.equals("lb", true))
            AnalyticsTracker.getInstance()
                .trackSingularEvents("sng_lb_view", null)


    }

    override fun setViewData(`object`: Any, thisViewHolder: ThisViewHolder?) {
        // A null holder passes null into the cast, which then throws.
        val binding = thisViewHolder?.getBinding()
        populate(`object`, binding as ViewItemMarketNewsItemBinding)
    }


}
