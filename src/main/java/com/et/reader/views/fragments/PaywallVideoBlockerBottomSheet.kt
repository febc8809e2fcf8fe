/*
 * A bottom-sheet dialog fragment that shows a paywall blocker built from a DynamicBlockerData
 * placed in its arguments by newInstance. onCreate reads that data back, and onViewCreated binds
 * text, images, click handlers and an optional countdown, then registers a lifecycle observer on
 * the host activity. The countdown is shared through the "generic_offer_timer" registry instance,
 * so this sheet either joins a running countdown or starts one. Landscape video plays inline
 * through the shared Slike player, while portrait video is handed to
 * Utility.launchNudgeVideoPlayer. release(), run from onDismiss, stops playback, unregisters the
 * observer and the timer listener, and clears binding, data and player.
 */
package com.et.reader.views.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.et.reader.activities.R
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.models.NudgeVideoOrientation

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import unnamed.ActionRunnable2
import unnamed.ActivityBase
import `in`.slike.player.v3core.utils.Pair
import unnamed.AppUtilities
import com.et.reader.util.FetchUUID
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.DeferredFactory
import unnamed.DialogShowListener
import `in`.slike.player.v3core.ui.RenderingObjects
import unnamed.InstanceRegistry
import unnamed.LifecycleDispatcher
import `in`.slike.player.v3.analytics.TrackingAttributes
import unnamed.PaywallClickListener2
import com.et.reader.activities.databinding.BottomSheetVideoPaywallBinding as PaywallConfig
import unnamed.PaywallSheetClickListener
import `in`.slike.player.v3core.IMediaStatus
import `in`.slike.player.v3core.Status
import unnamed.ProgressListener4
import `in`.slike.player.v3core.configs.MediaConfig
import `in`.slike.player.v3core.ConfigLoader
import com.et.reader.util.Utility
import unnamed.VideoBlockerClickListener
import `in`.slike.player.v3.SlikePlayer2 as VideoPlayerManager
import unnamed.loadImage16x9

class PaywallVideoBlockerBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and nulled in release, so code reaching it later must null-check it.
     */
    var binding: PaywallConfig? = null
    /**
     * Can only be assigned through setListener, and receives the bound, video-starting and dismiss
     * callbacks.
     */
    var listener: PaywallVideoListener? = null
        private set
    /**
     * Holds the shared player instance once landscape playback starts, and is cleared by release.
     */
    var player: VideoPlayerManager? = null
    /**
     * The one listener this sheet has registered with the shared timer, kept so it can be removed
     * before re-registering or on release.
     */
    var timerTask: ProgressListener4? = null
    /**
     * Set only after playLandscapeVideo calls playMedia, and resumeVideo uses it to choose between
     * resuming and starting fresh.
     */
    private var videoPlaying = false
    /**
     * True when the stored extended-offer date equals today, or after the countdown completes
     * once, and it selects extendedOfferText over offerText.
     */
    private var extendedOfferShown = false
    /**
     * The last mute state reported by the player, which resumeVideo reapplies.
     */
    private var muted = true

    var resumePending = false
    var blockerData: DynamicBlockerData? = null

    private val lifecycleObserver = LifecycleDispatcher(this, 6)

    /**
     * Stops the player only if inline playback was started, and the try keeps a player failure
     * from skipping the rest of the cleanup.
     */
    fun release() {
        try {
            if (videoPlaying) {
                videoPlaying = false
                VideoPlayerManager.get().stop()
                binding?.playerView?.destroyControl()
            }
        } catch (e: Exception) {
            e.message
        }
        activity?.lifecycle?.removeObserver(lifecycleObserver)
        timerTask?.let { task ->
            InstanceRegistry.getInstance("generic_offer_timer").listeners.remove(task)
            timerTask = null
        }
        // With binding and data cleared, a later resumeVideo returns without starting playback.
        binding = null
        blockerData = null
        player = null
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme)
        dialog.setOnShowListener(DialogShowListener(8))
        return dialog
    }

    /**
     * release runs before the listener callback, so playback is already stopped when the listener
     * hears of the dismissal.
     */
    override fun onDismiss(di: DialogInterface) {
        release()
        listener?.onDismiss()
        super.onDismiss(di)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        arguments?.let {
            // If the key is missing, blockerData stays null and onViewCreated binds nothing except
            // the lifecycle observer.
            blockerData = it.getParcelable("blocker_data")
            it.getString("feature_data")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        binding = PaywallConfig.inflate(inflater, group, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data = blockerData
        if (data != null) {
            blockerData = data
            val b = binding
            if (b != null) {
                val skipButton = b.skipButton
                val timerText = b.timerText
                val bgImage = b.bgImage
                val offerText = b.offerText

                // Dates are compared as yyyy-MM-dd strings, so the check is per calendar day: a
                // date saved on an earlier day differs from today's string and is cleared below.
                val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
                val savedDate = AppUtilities.getExtendedOfferDate(context)

                extendedOfferShown = savedDate == today
                // An empty saved date means the extended offer was never recorded, so there is
                // nothing to clear.
                if (savedDate.isNotEmpty() && savedDate != today) {
                    AppUtilities.clearExtendedOfferDate(context)
                    extendedOfferShown = false
                }

                b.closeButton.setOnClickListener(PaywallSheetClickListener(this, 1))

                // The night theme picks the dark image, and a missing URL hides the view instead
                // of leaving an empty frame.
                val bgUrl = if (AppUtilities.isNightTheme(requireContext())) data.bgImgDark else data.bgImg
                if (!bgUrl.isNullOrEmpty()) bgImage.loadImage16x9(bgUrl) else bgImage.visibility = View.GONE

                data.header?.let { b.headerText.text = Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT) }

                b.startLayout.visibility = View.VISIBLE
                b.posterLayout.visibility = View.GONE
                val startUrl = if (AppUtilities.isNightTheme(requireContext())) data.startImgDark else data.startImg
                if (!startUrl.isNullOrEmpty()) b.startImage.loadImage16x9(startUrl) else b.startImage.visibility = View.GONE

                b.option1Button.setOnClickListener(VideoBlockerClickListener(this, b, data, 0))
                b.option2Button.setOnClickListener(VideoBlockerClickListener(this, b, data, 1))
                // Posted so it runs on a later pass of the main thread's message queue, after the
                // current binding has finished.
                b.root.post(ActionRunnable2(this, b, data, 13))

                data.desc?.let { b.descText.text = Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT) }

                // The countdown shows only when showTimer equals "true" in any case and the
                // configured duration is positive; for example, "TRUE" with a duration of 0 hides
                // both views.
                val showTimer = data.showTimer.equals("true", ignoreCase = true)
                val commonTimer = Utility.getGenericOfferTimerDuration()
                if (showTimer && commonTimer > 0L) {
                    offerText.visibility = View.VISIBLE
                    timerText.visibility = View.VISIBLE
                    // Falls back to offerText when the extended text is null.
                    val displayOfferText = if (extendedOfferShown) {
                        data.extendedOfferText ?: data.offerText
                    } else {
                        data.offerText
                    }
                    displayOfferText?.let {
                        offerText.text = Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
                    }
                    startTimer(b, data)
                } else {
                    offerText.visibility = View.GONE
                    timerText.visibility = View.GONE
                }

                data.ctaText?.let { b.ctaText.text = Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT) }

                b.ctaButton.setOnClickListener(PaywallSheetClickListener(this, 2))

                // The skip option is offered only to users who are not logged in.
                skipButton.visibility = if (AppUtilities.isUserLoggedIn()) View.GONE else View.VISIBLE
                skipButton.setOnClickListener(PaywallSheetClickListener(this, 0))

                // Called only after every view is bound, so the listener sees the finished sheet.
                listener?.onBlockerBound(data)
            }
        }
        // Registered even when there is no data, and removed again in release.
        activity?.lifecycle?.addObserver(lifecycleObserver)
    }

    /**
     * Removes this sheet's previous listener first so repeated calls leave only one. If the shared
     * countdown is already running, the new listener joins it with its remaining time; otherwise
     * the countdown starts with the configured duration.
     */
    fun startTimer(b: PaywallConfig, data: DynamicBlockerData) {
        val dispatcher = InstanceRegistry.getInstance("generic_offer_timer")
        timerTask?.let { dispatcher.listeners.remove(it) }

        val task = object : ProgressListener4 {
            // Remaining time arrives in seconds and is shown as hh : mm : ss
            override fun onProgress(seconds: Long) {
                // For example, 3725 seconds gives 1 hour, 2 minutes and 5 seconds, shown as "01 :
                // 02 : 05".
                val hours = seconds / 3600L
                val minutes = (seconds % 3600L) / 60L
                val secs = seconds % 60L
                val formatted = String.format("%02d : %02d : %02d", hours, minutes, secs)
                b.timerText.text = formatted
            }

            override fun onComplete() {
                // Only the first completion writes today's date, so later openings on the same day
                // start with the extended text.
                if (!extendedOfferShown) {
                    extendedOfferShown = true
                    val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
                    com.et.reader.util.Utils.writeToPreferences(context, "extended_offer_date", today)
                }
                // Re-registers through startTimer, which removes this task and then joins or
                // restarts the shared countdown.
                startTimer(b, data)
                val newOfferText = if (extendedOfferShown) {
                    data.extendedOfferText ?: data.offerText
                } else {
                    data.offerText
                }
                newOfferText?.let {
                    b.offerText.text = Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
                }
            }
        }
        timerTask = task

        if (dispatcher.running) {
            dispatcher.addListener(task)
        } else {
            val duration = Utility.getGenericOfferTimerDuration()
            dispatcher.start(duration, task)
        }
    }

    /**
     * Does nothing without a landscape video id, and stops whatever the shared player was playing
     * before loading this video.
     */
    fun playLandscapeVideo(b: PaywallConfig, data: DynamicBlockerData) {
        val videoId = data.landscapeVideoId
        if (videoId.isNullOrEmpty()) return

        player = VideoPlayerManager.get()
        player?.stop()
        val pv = b.playerView
        val format = RenderingObjects(pv, R.id.container, pv.layoutContainer)
        val video = MediaConfig().apply { slikeId = videoId }

        // The shared Slike player config: no autoplay and no controls on load, fullscreen and
        // picture-in-picture allowed.
        val playerConfig = ConfigLoader.get().playerConfig
        playerConfig.autoPlay = false
        playerConfig.showControls = false
        playerConfig.enableFullscreen = true
        // Reset together with the player.mute(true) call below, so each landscape start is silent.
        muted = true
        playerConfig.pipEnabled = true

        // Tracking attributes passed to playMedia, carrying the device UUID from FetchUUID.
        val metadata = TrackingAttributes("topnews", "topnews", "", FetchUUID.getInstance().getUuid())

        val mediaStatusListener = object : IMediaStatus {
            override fun onStatus(event: Int, info: Status) {
                // Each branch maps a player status code to view or player changes. The status is
                // also forwarded to playerView unless the code-20 branch sets handled.
                if (event == -10) return
                var handled = false
                when (event) {
                    2 -> player?.mute(true)
                    5 -> {
                        b.playerView.showProgress(false)
                        b.playerView.refresh()
                    }
                    6 -> {
                        b.playerView.showProgress(false)
                        b.startLayout.visibility = View.GONE
                        b.posterLayout.visibility = View.VISIBLE
                        b.videoLayout.visibility = View.VISIBLE
                    }
                    8 -> b.playerView.showProgress(true)
                    12 -> player?.pause()
                    14 -> {}
                    16 -> videoPlaying = false
                    20 -> {
                        val config = VideoPlayerManager.get()
                        // Only player type 6 keeps the control overlay and receives the status
                        handled = config.playerType != 6
                        if (!handled) {
                            pv.showPlayerBackground(false)
                            (pv.control as? View)?.visibility = View.VISIBLE
                            pv.control?.setControl(video, config)
                            pv.layoutContainer?.setOnClickListener(PaywallClickListener2(b, 1))
                        } else {
                            (pv.control as? View)?.visibility = View.GONE
                            pv.control?.destroyControl()
                        }
                    }
                }
                if (!handled) {
                    b.playerView.onStatus(info)
                }
            }

            override fun onPromptScreenShow() {
                b.playerView.showProgress(false)
                b.playerView.showPlayerBackground(true)
            }

            override fun onMute(muted: Boolean) {
                // The qualified name is needed because the parameter shadows the fragment's field.
                this@PaywallVideoBlockerBottomSheet.muted = muted
                b.playerView.control?.updateMute(muted)
            }
        }

        b.playerView.bindLifecycle(
            (context as? ActivityBase)?.lifecycle,
            mediaStatusListener
        )

        b.playerView.control?.let { control ->
            control.hideShareButton()
            control.hideFullScreenButton()
            control.hideSettingButton()
            control.hideCloseButton()
        }

        // Muted before playMedia so playback begins silent, matching muted = true above.
        player?.mute(true)
        player?.playMedia(video, format, Pair(0, 0L), metadata, mediaStatusListener)

        b.playerView.layoutContainer?.setOnClickListener(PaywallClickListener2(b, 0))
        // Set right after the playMedia request, so release and resumeVideo treat the video as
        // started from here on.
        videoPlaying = true
    }

    /**
     * Pauses the inline player and clears videoPlaying, so a later resumeVideo restarts landscape
     * playback instead of resuming. The listener is told before the portrait player launches.
     */
    fun playPortraitVideo(b: PaywallConfig, data: DynamicBlockerData) {
        val videoId = data.portraitVideoId
        if (videoId.isNullOrEmpty()) return

        // Returns silently if the host is not an ActivityBase.
        val activity = activity as? ActivityBase ?: return
        player?.pause()
        listener?.onVideoStarting()
        videoPlaying = false

            Utility.launchNudgeVideoPlayer(activity, videoId, NudgeVideoOrientation.PORTRAIT,
                b.videoHost, { DeferredFactory(this, 18).invoke() })
    }

    /**
     * With inline playback active, it resumes the paused player using the last mute state.
     * Otherwise it starts landscape playback anew, but only while binding and data are still set.
     */
    fun resumeVideo() {
        if (videoPlaying) {
            player?.mute(muted)
            player?.play()
        } else {
            val b = binding ?: return
            val data = blockerData ?: return
            playLandscapeVideo(b, data)
        }
    }

    fun setListener(paywallVideoListener: PaywallVideoListener?) {
        this.listener = paywallVideoListener
    }

    /**
     * onDismiss and onBlockerBound have empty defaults, so implementers need only the other three
     * methods.
     */
    interface PaywallVideoListener {
        fun onBlockerShown(data: DynamicBlockerData)
        fun onBlockerClicked(data: DynamicBlockerData)

        fun onVideoStarting()
        fun onDismiss() {}
        fun onBlockerBound(data: DynamicBlockerData) {}
    }

    companion object {
        /**
         * Stores the data under the same keys that onCreate reads back.
         */
        fun newInstance(data: DynamicBlockerData, featureKey: String?): PaywallVideoBlockerBottomSheet {
            val fragment = PaywallVideoBlockerBottomSheet()
            val bundle = Bundle()
            bundle.putParcelable("blocker_data", data)
            bundle.putString("feature_data", featureKey)
            fragment.arguments = bundle
            return fragment
        }
    }
}
