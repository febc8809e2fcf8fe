/*
 * Renders master-class cards in a RecyclerView from a list held by an AsyncListDiffer, and plays
 * an inline video on a card whose item is marked isPlaying and has a non-blank videoId. Lists come
 * in through submitList. The diff callback matches items by title and, when only isPlaying
 * changed, sends an IS_PLAYING payload so the payload overload of onBindViewHolder swaps thumbnail
 * and player without rebinding the whole card. Each view holder passes itself as the status
 * listener when it starts the shared PlayerController, so that play's callbacks land on the
 * holder. When playback stops, the holder submits a copy of the list with isPlaying cleared, which
 * flows back through the diff and shows the thumbnail again.
 */
package com.et.reader.views.masterClass

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.et.fonts.R
import `in`.slike.player.v3core.configs.MediaConfig
import `in`.slike.player.v3core.ui.RenderingObjects
import `in`.slike.player.v3core.utils.Pair
import `in`.slike.player.v3core.utils.SAException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.slike.player.v3.SlikePlayer2 as PlayerController
import `in`.slike.player.v3.analytics.EventManager
import `in`.slike.player.v3.analytics.TrackingAttributes
import `in`.slike.player.v3core.AdsStatus
import `in`.slike.player.v3core.Status
import `in`.slike.player.v3core.ConfigLoader
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.databinding.ItemMasterClassCardBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.GaModel
import com.et.reader.constants.Constants
import com.et.reader.dataBindingAdapter.ImageBindingHelper
import com.et.reader.feed.RootFeedManager
import com.et.reader.firebase.CrashlyticsReport
import com.et.reader.gdpr.CompliancePolicyHelper
import com.et.reader.helper.PrimeHelper
import com.et.reader.listener.OnSingleClickListener
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.masterClass.models.MasterClassSubItem
import com.et.reader.util.Utils
import `in`.slike.player.ui.views.PlayerView
import `in`.slike.player.v3core.IMediaStatus

class MasterClassAdapter : RecyclerView.Adapter<MasterClassAdapter.MasterClassViewHolder>() {

    companion object {}

    /**
     * Every read of items (count, binding, ids, detach and status checks) goes through
     * currentList, so a submitted list is only seen once the differ has applied it.
     */
    private val asyncDiffer = AsyncListDiffer(this, MasterClassDiffCallback)

    /**
     * Identity is the title alone, so two items with the same title count as the same row, and a
     * null title matches another null title.
     */
    object MasterClassDiffCallback : DiffUtil.ItemCallback<MasterClassSubItem>() {
        override fun areItemsTheSame(
            oldItem: MasterClassSubItem,
            newItem: MasterClassSubItem
        ): Boolean {
            return oldItem.title == newItem.title
        }

        override fun areContentsTheSame(
            oldItem: MasterClassSubItem,
            newItem: MasterClassSubItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun getChangePayload(oldItem: MasterClassSubItem, newItem: MasterClassSubItem): Any? {
            // Copies the old item with the new isPlaying value; if that equals the new item,
            // isPlaying was the only difference. For example, old {title A, isPlaying false} and
            // new {title A, isPlaying true} gives IS_PLAYING. Any other difference falls back to
            // the default null payload, which ends in a full bind.
            return if (oldItem.copy(isPlaying = newItem.isPlaying) == newItem) {
                "IS_PLAYING" // Partial update
            } else super.getChangePayload(oldItem, newItem) // Fallback to full rebind
        }

    }

    /**
     * When a card leaves the window while its item is marked playing with a video id, the shared
     * player is stopped and the control torn down. The item's isPlaying flag is left as it is, so
     * a later bind of that position goes through updatePlayingState and starts playback again.
     */
    override fun onViewDetachedFromWindow(holder: MasterClassViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // absoluteAdapterPosition is NO_POSITION while a holder is being removed or laid out anew,
        // and getOrNull also covers a list that has since shrunk.
        val pos = holder.absoluteAdapterPosition
        if (pos != RecyclerView.NO_POSITION) {
            val item = asyncDiffer.currentList.getOrNull(pos)
            if (item?.isPlaying == true && !item.videoId.isNullOrBlank()) {
                PlayerController.get().stop()
                holder.binding.videoPlayerView.control?.destroyControl()
            }
        }
    }

    /**
     * AsyncListDiffer diffs in the background; if a newer list is submitted before an older diff
     * finishes, the older one is dropped.
     */
    fun submitList(list: List<MasterClassSubItem>) {
        asyncDiffer.submitList(list)
    }

    inner class MasterClassViewHolder(
        val binding: ItemMasterClassCardBinding
    ) : RecyclerView.ViewHolder(binding.root), IMediaStatus {
        /**
         * The MediaConfig this holder last handed to the player; it is compared by reference with
         * the controller's current config to tell whether this holder still owns playback.
         */
        private var mediaObject: MediaConfig? = null
        /**
         * Last value reported by onMute. It is re-applied after some ad states and on status 2,
         * and reset to false by stopVideo.
         */
        private var isMute: Boolean = false
        /**
         * Positions are keyed by media id, so a holder rebound to another item does not resume
         * from the old item's position.
         */
        var currentPos: HashMap<String, Long> = hashMapOf()

        /**
         * Every view is set on each call, including hiding rows for empty fields, because a
         * recycled holder would otherwise keep the previous item's values. The call ends with
         * updatePlayingState so that the thumbnail or the player matches isPlaying.
         */
        fun bind(item: MasterClassSubItem) {
            ImageBindingHelper.run { binding.imageViewThumbnail.setImageUrl(
                item.img ?: ""
            ) }
            binding.textTitle.text = item.title ?: ""
            binding.btnRegister.text = item.ctaText ?: ""

            binding.btnRegister.isVisible = !item.ctaText.isNullOrEmpty()

            binding.dateRow.root.isVisible = !item.date.isNullOrEmpty()
            binding.dateRow.iconImage.setImageResource(com.et.reader.activities.R.drawable.ic_calendar_month)
            binding.dateRow.iconText.text = item.date ?: ""

            binding.timeRow.root.isVisible = !item.time.isNullOrEmpty()
            binding.timeRow.iconImage.setImageResource(com.et.reader.activities.R.drawable.ic_calendar_time)
            binding.timeRow.iconText.text = item.time ?: ""

            binding.locationRow.root.isVisible = !item.location.isNullOrEmpty()
            binding.locationRow.iconImage.setImageResource(com.et.reader.activities.R.drawable.ic_location)
            binding.locationRow.iconText.text = item.location ?: ""

            // The price section is shown only for a non-empty finalPrice. Inside it, the
            // struck-through original price shows only when priceCut is non-blank.
            binding.priceSection.isVisible = !item.finalPrice.isNullOrEmpty()

            binding.textPriceCut.isVisible = !item.priceCut.isNullOrBlank()
            binding.textPriceCut.text = "₹${item.priceCut}"
            // The flags are ORed rather than replaced, so the strike-through is added to the
            // view's existing paint flags and stays set across rebinds.
            binding.textPriceCut.paintFlags =
                binding.textPriceCut.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            // A finalPrice of free in any letter case shows the raw text in freeText, so FREE
            // stays FREE. Any other value gets the rupee sign, so 499 shows ₹499. A null or empty
            // value skips both branches, and the section is already hidden above.
            if (!item.finalPrice.isNullOrBlank()) {
                if (item.finalPrice.equals("free", ignoreCase = true)) {
                    binding.textFinalPrice.isVisible = false
                    binding.freeText.isVisible = true
                    binding.freeText.text = item.finalPrice
                } else {
                    binding.textFinalPrice.isVisible = true
                    binding.freeText.isInvisible = true
                    binding.textFinalPrice.text = "₹${item.finalPrice}"
                }
            }

            binding.btnRegister.text = item.ctaText ?: ""
            binding.btnRegisterContainer.isVisible = !item.ctaText.isNullOrEmpty()

            // isInvisible keeps the tag's space in the layout when there is no bottom title,
            // whereas isVisible on the other rows removes them.
            binding.textBottomTag.isInvisible = item.btmTitle.isNullOrBlank()
            binding.textBottomTag.text = item.btmTitle ?: ""

            // The listener captures the item from this bind, and each rebind replaces it, so a tap
            // always reports the item currently shown.
            binding.masterClassCard.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(view: View?) {
                    // The event carries Learn&Grow, the title followed by _button_click, and the
                    // CTA text, together with the GA4 mandatory map. A title of Investing gives
                    // Investing_button_click, while a null title is templated as
                    // null_button_click.
                    GaModel(
                        "Learn&Grow",
                        "${item.title}_button_click",
                        item.ctaText,
                        FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(
                            AnalyticsData("Learn&Grow","Learn&Grow")
                        )
                    ).apply {
                        AnalyticsTracker.getInstance()
                            .trackEvent(this, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                    }
                    // openLink casts this context to BaseActivity, so the card must be hosted in
                    // one.
                    view?.context?.let { context ->
                        openLink(context, item.title ?: "", item.ctaLink ?: "")
                    }
                }
            })

            updatePlayingState(item.videoId, item.isPlaying)
        }

        /**
         * Reached from bind and from the IS_PLAYING payload path. When playing, the player
         * replaces the thumbnail and a fresh MediaConfig starts from this holder's stored
         * position. When not playing, the guarded stop below runs, then the control is dropped and
         * the thumbnail is shown again.
         */
        fun updatePlayingState(videoId: String?, isPlaying: Boolean) {
            if (isPlaying && !videoId.isNullOrBlank()) {
                binding.videoPlayerView.isVisible = true
                binding.imageViewThumbnail.isVisible = false

                // A new object on every playing bind means the reference check in the else branch
                // matches only the config from this holder's latest play.
                mediaObject = MediaConfig(videoId)
                playVideo(binding.videoPlayerView, mediaObject!!, currentPos)
            } else {
                // Only a card whose media the controller still holds stops it when bound as not
                // playing.
                if (mediaObject != null && PlayerController.get().getMediaConfig() === mediaObject) {
                    PlayerController.get().stop()
                    mediaObject = null
                }
                binding.videoPlayerView.destroyControl()

                binding.videoPlayerView.isVisible = false
                binding.imageViewThumbnail.isVisible = true
            }
        }

        private fun playVideo(
            videoSurfaceView: PlayerView,
            mediaObject: MediaConfig,
            currentPos: HashMap<String, Long>
        ) {
            val container = videoSurfaceView.layoutContainer
            val viewContainer = RenderingObjects(videoSurfaceView, R.id.container, container, null)
            // The start position falls back to 0 when this id was never recorded. stopVideo also
            // writes 0, so a stopped video restarts from the beginning, while a stored 42000 is
            // passed on as 42000.
            val startPosition = currentPos[mediaObject.id] ?: 0L

            // These settings are written on ConfigLoader.get() before every play, not kept
            // per holder. They must be set before updateSlikeConfig and playMedia run.
            ConfigLoader.get().userConfig.isPrime = PrimeHelper.getInstance().isUserSubscribed
            ConfigLoader.get().policyEnforceConfig.skipAds(true)
            ConfigLoader.get().pageConfig.pageTemplate = Constants.Template.MASTER_CLASS_WIDGET
            ConfigLoader.get().playerConfig.autoPlay = false
            ConfigLoader.get().playerConfig.isHideMuteIcon = false
            ConfigLoader.get().playerConfig.isHideYTFullscreen = true
            ConfigLoader.get().playerConfig.loop = true

            // This runs after the page settings above, so any values it writes to the shared
            // config are the ones playMedia sees.
            CompliancePolicyHelper.instance.updateSlikeConfig()

            // Crash reports are tagged with the id of the media last started here.
            CrashlyticsReport.setCustomKeyInCrashlytics("Slike_id", mediaObject.id)

            // Passing this as the listener routes this play's callbacks to the IMediaStatus
            // overrides below. The Pair carries 0 and the resume position.
            PlayerController.get().playMedia(
                mediaObject,
                viewContainer,
                Pair(0, startPosition),
                TrackingAttributes(
                    Constants.Template.MASTER_CLASS_WIDGET,
                    Constants.Template.MASTER_CLASS_WIDGET,
                    ""
                ),
                this
            )


            // Only when the controller reports player type 6 does a tap on the container toggle
            // the controls. The callbacks below also treat that type as not YouTube.
            if (PlayerController.get().playerType == 6) {
                videoSurfaceView.layoutContainer.setOnClickListener {
                    videoSurfaceView.control?.toggleControlVisibility(true)
                }
            }
            // Close, full-screen, share and settings buttons are hidden on every play, so the
            // inline card never offers them.
            videoSurfaceView.control?.apply {
                hideCloseButton()
                hideFullScreenButton()
                hideShareButton()
                hideSettingButton()
            }


        }

        /**
         * States 35, 39 and 30 hide the spinner. On 35 the player is muted per RootFeedManager's
         * ad-mute setting. On 39, 26 or 29 the holder's own isMute is re-applied when it differs
         * from that setting. Ad status is forwarded to the view only for player type 6.
         */
        override fun onAdStatus(adStatus: AdsStatus?) {
            if (adStatus == null) return
            val isYoutube = PlayerController.get().playerType != 6

            //hide progress
            if (adStatus.currentState == 35 || adStatus.currentState == 39 || adStatus.currentState == 30)
                binding.videoPlayerView.showProgress(false)

            val isMuted = RootFeedManager.getInstance().shouldMuteVideoAds()
            when (adStatus.currentState) {
                35 -> {
                    PlayerController.get().mute(isMuted)
                }

                39, 26, 29 -> {
                    if (isMute != isMuted) PlayerController.get().mute(isMute)
                }
            }

            if (!isYoutube) {
                binding.videoPlayerView.onAdStatus(adStatus)
            }
        }

        /**
         * Code, message and data are joined into one string, and a null error gives null | null |
         * null. That string goes to analytics and to the Crashlytics log before a generic
         * exception is recorded. The view then hides its spinner and shows the error.
         */
        override fun onError(error: SAException?) {
            val data = "${error?.code} | ${error?.message} | ${error?.data}"
            AnalyticsTracker.getInstance().trackEvent(
                "Issue Tracker",
                "Slike Video Error", data, null,
                AnalyticsTracker.AnalyticsStrategy.SELDELIX
            );
            FirebaseCrashlytics.getInstance().log(data)
            FirebaseCrashlytics.getInstance().recordException(Throwable("Slike Exception"));

            binding.videoPlayerView.showProgress(false)
            binding.videoPlayerView.onError(error)
        }

        /**
         * Mute reports that arrive while the controller is buffering are ignored, so isMute keeps
         * the last value seen outside buffering.
         */
        override fun onMute(mute: Boolean) {
            if (PlayerController.get().getState() == EventManager.STATE_BUFFERING) return;
            isMute = mute
            binding.videoPlayerView.control?.updateMute(mute)
        }

        override fun onPromptScreenShow() {
            binding.videoPlayerView.showProgress(false)
        }

        /**
         * Callbacks can arrive after the holder was recycled or its item stopped. They are dropped
         * unless the holder has a position and the item there is still marked playing.
         */
        override fun onStatus(state: Int, statusInfo: Status) {
            super.onStatus(state, statusInfo)

            val pos = absoluteAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return

            val item = asyncDiffer.currentList.getOrNull(pos)
            if (item?.isPlaying != true) return // Ignore if this VH is not playing

            // State -10 is dropped entirely, including the forwarding to the player view at the
            // end.
            if (state == -10) return
            val isYoutube = PlayerController.get().playerType != 6
            when (state) {
                // For player type 6 the control is shown, bound to this media and the controller,
                // and made tappable. For any other type it is hidden and destroyed.
                20 -> {
                    if (!isYoutube) {
                        binding.videoPlayerView.showPlayerBackground(false)
                        (binding.videoPlayerView.control as? View)?.visibility = View.VISIBLE
                        binding.videoPlayerView.control?.setControl(
                            mediaObject,
                            PlayerController.get()
                        )
                        binding.videoPlayerView.layoutContainer?.setOnClickListener {
                            binding.videoPlayerView.control?.toggleControlVisibility(true)
                        }
                    } else {
                        (binding.videoPlayerView.control as? View)?.visibility = View.GONE
                        binding.videoPlayerView.control?.destroyControl()
                    }
                }

                67 -> {
                    (binding.videoPlayerView.control as? View)?.visibility = View.GONE
                    binding.videoPlayerView.showProgress(false)
                }

                66 -> {
                    (binding.videoPlayerView.control as? View)?.visibility = View.VISIBLE
                    binding.videoPlayerView.showProgress(false)
                }

                // States 12, 14, 16 and 17 all end playback through stopVideo.
                12, 14 -> {
                    stopVideo(statusInfo)
                }

                16, 17 -> {
                    stopVideo(statusInfo)
                }

                // The latest position is stored under the media id, and playVideo reads it on the
                // next play of that id. For example, position 15000 for id X makes a later play of
                // X start at 15000.
                5 -> {
                    currentPos[statusInfo.id] = statusInfo.position
                    binding.videoPlayerView.showProgress(false)
                    binding.videoPlayerView.showHideErrorView(false)
                }

                4, 6, 7 -> {
                    binding.videoPlayerView.showProgress(false)
                }

                8 -> binding.videoPlayerView.showProgress(true)

                // Re-applies the holder's stored mute state to the controller.
                2 -> {
                    PlayerController.get().mute(isMute)
                }
            }

            // As with ad status, raw status reaches the player view only for player type 6.
            if (!isYoutube) {
                binding.videoPlayerView.onStatus(statusInfo)
            }
        }

        private fun stopVideo(statusInfo: Status) {
            currentPos[statusInfo.id] = 0L
            isMute = false
            // Because the id match is ANDed with false, every item comes back with isPlaying
            // false. The diff then reaches this holder as an IS_PLAYING update, and
            // updatePlayingState restores the thumbnail.
            setCurrentPlayingVideo(statusInfo.id, false)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MasterClassViewHolder {
        val binding = ItemMasterClassCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MasterClassViewHolder(binding)
    }

    /**
     * Full bind, reached directly or through the payload overload when no IS_PLAYING payload is
     * present.
     */
    override fun onBindViewHolder(holder: MasterClassViewHolder, position: Int) {
        val item = asyncDiffer.currentList[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = asyncDiffer.currentList.size


    override fun onBindViewHolder(
        holder: MasterClassViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Payloads from several updates may be merged; any IS_PLAYING among them is handled as a
        // play-state-only change. Otherwise super forwards to the two-argument onBindViewHolder
        // for a full bind.
        if (payloads.isNotEmpty() && payloads.contains("IS_PLAYING")) {
            val item = asyncDiffer.currentList[position]
            holder.updatePlayingState(item.videoId, item.isPlaying)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * The id is the title's hash, matching the title-based identity in the diff. A null title
     * hashes to 0, and equal titles share an id.
     */
    override fun getItemId(position: Int): Long {
        val item = asyncDiffer.currentList[position]
        return item.title.hashCode().toLong()
    }

    fun openLink(context: Context, title: String, url: String) {
        Utils.openGenericChromeTab(context as BaseActivity, url, title)
    }


    /**
     * Only items whose videoId equals the given id, compared case-sensitively, get isPlaying, and
     * only when isPlaying is true. For example, v2 with true marks v2 and clears every other item,
     * while any id with false clears them all.
     */
    private fun setCurrentPlayingVideo(videoId: String, isPlaying: Boolean) {
        val updatedList = asyncDiffer.currentList.map {
            it.copy(isPlaying = videoId.equals(it.videoId, false) && isPlaying)
        }
        submitList(updatedList)
    }


}
