/*
 * Binds a NewsItem to the prime news row layout through data binding. It sets the headline, image,
 * prime, slideshow and video icons, and an optional audio-summary control. getItemView inflates a
 * new binding and setViewData reuses a recycled one, and both call populate, which wires the row
 * click and sets up audio when an audio URL exists. setPlayPauseIcon works out the play state from
 * the adapter or the hosting ETActivity. It stores that state on the binding and as a tag on
 * audioTv, and handlePlayAndPausePodcast reads the tag to choose between play and pause. position
 * and mAdapter are read while binding, so they need to be set before populate runs.
 */
package com.et.reader.primehome.view

import unnamed.ActivityBase
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.et.markets.traderecos.adapter.MultiItemRowAdapter
import androidx.databinding.DataBindingUtil
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewItemPrimeNewsItemBinding
import com.et.reader.helper.PrimeHelper
import com.et.reader.interfaces.PrimeHomeNewsClickListener
import com.et.reader.models.NewsItem
import com.et.reader.util.Utility
import com.et.reader.views.item.BaseRecyclerItemView
import com.talrivo.PodcastManager
import com.talrivo.service.PodcastPlayable
import com.talrivo.service.PodcastService

class PaidNewsItemView(context: Context?) : BaseRecyclerItemView(context) {

    /**
     * Receives the item's pos and wu strings when the row is clicked.
     */
    var paidNewsItemViewListener: PaidNewsItemViewListener? = null

    var useBigLayout = false
    var showTopNewsDivider = true
    var mAdapter: MultiItemRowAdapter? = null
    /**
     * Row index compared with the adapter's currentPodcastPosition; it stays -1 until the owner
     * assigns it.
     */
    var position = -1
    /**
     * Holds the last play state computed by setPlayPauseIcon; the click handler reads the audioTv
     * tag instead.
     */
    var isPlaying = false


    private fun getHeadlineTextview(
        mBinding: ViewItemPrimeNewsItemBinding,
        newsItem: NewsItem
    ): TextView {
        // For example, pos "0" selects bigHeadline, while pos "3" or a non-numeric pos
        // (toIntOrNull gives null) selects headline unless isBigImageEnabled is set.
        if (newsItem.isBigImageEnabled || newsItem.pos.toIntOrNull() == 0) {
            return mBinding.bigHeadline
        } else
            return mBinding.headline

    }

    override fun getItemView(dataObject: Any): View {

        // Inflated without a parent; the result is force-unwrapped, so a null binding throws here.
        val mBinding = DataBindingUtil.inflate<ViewItemPrimeNewsItemBinding>(
            LayoutInflater.from(mContext), layoutId, null, false
        ) as ViewItemPrimeNewsItemBinding?
        populate(dataObject, mBinding!!)
        return mBinding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.view_item_prime_news_item
    }

    /**
     * Recycled path: the holder's binding must be a ViewItemPrimeNewsItemBinding, or the cast
     * throws.
     */
    override fun setViewData(dataObject: Any, thisViewHolder: ThisViewHolder?) {
        populate(
            dataObject,
            thisViewHolder?.getBinding()!! as ViewItemPrimeNewsItemBinding
        )
    }

    var primeHomeNewsClickListener: PrimeHomeNewsClickListener? = null

    fun populate(dataObject: Any, mBinding: ViewItemPrimeNewsItemBinding) {

        // A non-NewsItem dataObject throws ClassCastException.
        val item = dataObject as NewsItem

        mBinding.root.setOnClickListener { v ->
            val paidNewsItemViewListener = this.paidNewsItemViewListener
            if (paidNewsItemViewListener != null) paidNewsItemViewListener.newsClicked(
                item.pos,
                item.wu
            )
            if (primeHomeNewsClickListener != null) primeHomeNewsClickListener!!.handleClick(v)
            // Headline color is recomputed after both listeners run, using the same TextView
            // choice as the initial bind.
            setHeadlineColor(getHeadlineTextview(mBinding, item), item)
        }

        setHeadlineColor(getHeadlineTextview(mBinding, item), item)
        // Keeps the item on the root view so code that only receives the view can reach it.
        mBinding.root.setTag(item)
        mBinding.headlineText = item.hl
        mBinding.imgUrl = item.im
        mBinding.showNewsDivider = this.showTopNewsDivider
        mBinding.useBigLayout = this.useBigLayout

        mBinding.showPrimeIcon = item.isPrimeArticle || item.isPrimePlusArticle
        // ignoreCase means "Slide" or "SLIDE" also show the slideshow icon.
        mBinding.showSlideShowIcon = item.template.equals("slide", ignoreCase = true)
        if (item.template.equals("video", ignoreCase = true)) {
            mBinding.showVideoIcon = true
            mBinding.videoDuration = item.duration
        } else {
            mBinding.showVideoIcon = false
        }

        // Handle audio summary view logic
        if (isAudiSummaryAvailable(item)) {
            handleAudioSummaryView(item, mBinding)
        } else {
            // Hidden explicitly so that a recycled binding from an audio item does not keep
            // showing the container.
            mBinding.showAudioContainer = false
        }

    }

    private fun handleAudioSummaryView(
        item: NewsItem,
        mBinding: ViewItemPrimeNewsItemBinding
    ) {
        mBinding.showAudioContainer = true
        mBinding.duration = item.audioDur
        // Copies the audio fields onto the item itself, so setPlayPauseIcon (which reads
        // item.duration) and Utility.preparePodcastNewsItem see the audio values; the change stays
        // on the item across rebinds.
        item.duration = item.audioDur
        item.slikeId = item.audioId
        item.vdu = item.audioUrl
        // Only logged-in, subscribed users can play; other users get a snackbar, which requires
        // mContext to be a BaseActivity.
        mBinding.audioTv.setOnClickListener { v ->
            if (PrimeHelper.getInstance().isUserLoggedin() && PrimeHelper.getInstance()
                    .isUserSubscribed())
                 {
                    handlePlayAndPausePodcast(item, v, mBinding)

            } else {
                (mContext as BaseActivity).showMessageSnackbar(
                    resources.getString(R.string.audio_summary_exclusive_prime_members)
                )
            }

        }

        // Sets the initial icon and label and the playing-status tag that the click handler
        // depends on.
        setPlayPauseIcon(mBinding, item)
    }

    private fun handlePlayAndPausePodcast(item: NewsItem, it: View?, mBinding: ViewItemPrimeNewsItemBinding) {
        val podcastItem = Utility.preparePodcastNewsItem(item)

        // The tag is written by setPlayPauseIcon or updateUIAudioState; if neither has run, the
        // non-null Boolean cast throws.
        val isPlaying = it!!.getTag(R.id.podcast_playing_status) as Boolean
        if (!isPlaying) {


            podcastItem.sectionName = mNavigationControl.parentSection
            podcastItem.templateName = "Listing"
            podcastItem.playableType = PodcastPlayable.PLAYABLE_TYPE.PRIME
            // The UI switches to playing before clearAndplay, and the callback then sets it to the
            // playing flag it reports.
            updateUIAudioState(true, mBinding)
            PodcastManager.clearAndplay(
                mContext as ActivityBase,
                podcastItem,
                null,
                { playing: Boolean ->
                    updateUIAudioState(
                        playing,
                        mBinding
                    )
                })

        } else {
            updateUIAudioState(false, mBinding)
            PodcastManager.pause(context)
        }
    }
    /**
     * Any non-empty audioUrl counts; null or "" hides the audio container.
     */
    private fun isAudiSummaryAvailable(item: NewsItem) = !TextUtils.isEmpty(item.audioUrl)


    /**
     * Checks run in this order when an adapter exists. A matching position while the adapter is
     * playing means playing. Otherwise, an id equal to getUnmarkedCurrentPodcastId takes the
     * adapter's isPodcastPlaying. Otherwise, a match with the activity's current podcast counts as
     * playing only in State.Playing. Without an adapter, only that last check applies. For
     * example, with position 4, currentPodcastPosition 4 and isPodcastPlaying false, the id checks
     * decide.
     */
    private fun setPlayPauseIcon(binding: ViewItemPrimeNewsItemBinding, podCastItem: NewsItem) {
        if (mAdapter != null) {
            val position: Int = this.position
            val currentPodcastPosition = mAdapter!!.currentPodcastPosition

            // If current Podcast is playing
            if (currentPodcastPosition != null && position == currentPodcastPosition && mAdapter!!.isPodcastPlaying) {
                binding?.isPlaying = true
                isPlaying = true

                // Otherwise compare with the adapter's current podcast id
            } else {
                if (podCastItem.id == mAdapter!!.getUnmarkedCurrentPodcastId()) {
                    binding?.isPlaying = mAdapter!!.isPodcastPlaying
                    isPlaying = mAdapter!!.isPodcastPlaying

                    // If this item is the activity's current podcast
                } else if ((mContext as ETActivity).currentPodcastPlayable != null && podCastItem.id == (mContext as ETActivity).currentPodcastPlayable?.id) {
                    // Show it as playing only while the activity's podcast state is Playing
                    if ((mContext as ETActivity).currentPodcastState == PodcastService.State.Playing) {
                        binding?.isPlaying = true
                        isPlaying = true
                    } else {
                        binding?.isPlaying = false
                        isPlaying = false
                    }
                } else {
                    binding?.isPlaying = false
                    isPlaying = false
                }
            }
        } else {
            // If this item is the activity's current podcast
            if ((mContext as ETActivity).currentPodcastPlayable != null && podCastItem.id == (mContext as ETActivity).currentPodcastPlayable?.id) {
                // Show it as playing only while the activity's podcast state is Playing
                if ((mContext as ETActivity).currentPodcastState == PodcastService.State.Playing) {
                    binding?.isPlaying = true
                    isPlaying = true
                } else {
                    binding?.isPlaying = false
                    isPlaying = false
                }
            } else {
                binding?.isPlaying = false
                isPlaying = false
            }
        }
        binding?.audioText =
            getTextForAudioContainer(isPlaying, podCastItem.duration)
        binding?.audioTv?.setTag(R.id.podcast_playing_status, isPlaying)
    }

    /**
     * (true, "2:10") gives Listening, (false, "2:10") gives listen, and an empty or null duration
     * gives "" whatever the flag.
     */
    private fun getTextForAudioContainer(
        aBoolean: Boolean,
        duration: String?
    ): String {
        if (aBoolean && !TextUtils.isEmpty(duration)) return mContext.getString(R.string.Listening)
        else if (!TextUtils.isEmpty(duration)) {
            return mContext.getString(R.string.listen)
        }
        return ""
    }

    /**
     * Unlike getTextForAudioContainer, this always sets a label, even when the duration is empty.
     */
    private fun updateUIAudioState(
        playingAudio: Boolean,
        mBinding: ViewItemPrimeNewsItemBinding
    ) {
        mBinding.isPlaying = playingAudio
        mBinding.audioTv.setTag(R.id.podcast_playing_status, playingAudio)
        if (playingAudio) mBinding.audioText =
            mContext.getString(R.string.Listening) else mBinding.audioText = mContext.getString(
            R.string.listen
        )
    }


    interface PaidNewsItemViewListener {
        fun newsClicked(position: String, url: String)
    }
}
