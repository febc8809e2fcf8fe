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
import unnamed.ActivityBase
import `in`.slike.player.v3core.utils.Pair
import unnamed.AppUtils
import unnamed.AppUtilities
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialog as ContentDialog
import unnamed.DataBinderRegistry
import unnamed.DeferredFactory2
import unnamed.SeldeLixCampaignManager
import unnamed.InstanceRegistry
import unnamed.LifecycleDispatcher
import unnamed.MediaMetadata2
import unnamed.PaywallClickListener3
import unnamed.PlayerContainer
import unnamed.PlayerEventListener2
import unnamed.PlayerRegistry
import `in`.slike.player.v3core.Status
import unnamed.ProgressListener4
import unnamed.SheetContentState
import com.et.reader.util.Utility
import unnamed.UiHelpers
import unnamed.VideoMediaConfig
import unnamed.VideoPlayerManager
import unnamed.VideoPlayerProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FreeTrialPaywallBottomSheet : BaseBottomSheetDialog() {

    var binding: SheetContentState? = null
    var blockerData: DynamicBlockerData? = null
    private var trialListener: TrialPaywallListener? = null

    private var extendedOfferToday = false
    private var isMuted = true
    var isPromptVisible = false
    private var isPlaying = false
    var player: VideoPlayerManager? = null

    private val lifecycleObserver = LifecycleDispatcher(this, 1)
    var offerTimer: ProgressListener4? = null

    /**
     * A missing argument leaves blockerData null, and onViewCreated then binds nothing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            blockerData = it.getParcelable(ARG_BLOCKER_DATA)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = ContentDialog(requireContext(), R.style.CustomBottomSheetDialogTheme)
        dialog.setOnShowListener { }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBinderRegistry.inflate(inflater, R.layout.bottom_sheet_trial_paywall, container, false, null)
        return binding?.root
    }

    /**
     * Resources are released before the listener is told and before the base class finishes the
     * dismissal.
     */
    override fun onDismiss(dialogInterface: DialogInterface) {
        releaseResources()
        trialListener?.onDismissed()
        super.onDismiss(dialogInterface)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        blockerData?.let { data ->
            binding?.apply {

                // The extended offer counts only on the calendar day it was earned. A stored date
                // from another day is cleared, and an empty stored date leaves the flag false
                // without clearing anything.
                val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
                val storedDate = AppUtilities.getExtendedOfferDate(context)

                extendedOfferToday = (storedDate == today)

                if (storedDate.isNotEmpty() && storedDate != today) {
                    AppUtilities.clearExtendedOfferDate(context)
                    extendedOfferToday = false
                }

                this@FreeTrialPaywallBottomSheet.blockerData = data

                // Close
                closeIcon.setOnClickListener {
                    releaseResources()
                    trialListener?.onDismissed()
                }

                // Background
                val bgUrl = if (AppUtilities.isNightTheme(requireContext())) {
                    data.bgImgDark
                } else {
                    data.bgImg
                }
                if (!bgUrl.isNullOrEmpty()) {
                    UiHelpers.loadImage16x9(backgroundImage, bgUrl)
                } else {
                    backgroundImage.visibility = View.GONE
                }

                // Header
                data.header?.let { headerText.text = Html.fromHtml(it, Html.FROM_HTML_MODE_COMPAT) }

                // Initial state: the thumbnail is shown and the fallback is hidden. Player event 6
                // swaps them.
                thumbnailContainer.visibility = View.VISIBLE
                fallbackView.visibility = View.GONE

                val startUrl = if (AppUtilities.isNightTheme(requireContext())) {
                    data.startImgDark
                } else {
                    data.startImg
                }

                if (!startUrl.isNullOrEmpty()) {
                    UiHelpers.loadImage16x9(startImage, startUrl)
                } else {
                    startImage.visibility = View.GONE
                }

                // Buttons
                primaryButton.setOnClickListener {
                    // The listener receives data before cleanup. The lambda holds its own
                    // reference, so the field being nulled later does not affect it.
                    trialListener?.onOfferTapped(data)
                    releaseResources()
                }
                secondaryButton.setOnClickListener {
                    trialListener?.onOfferTapped(data)
                    releaseResources()
                }
                // Posted so playback starts on a later main-loop turn, after this view has been
                // attached.
                root.post {
                    playVideo(this, data)
                }

                data.desc?.let { descriptionText.text = Html.fromHtml(it, Html.FROM_HTML_MODE_COMPAT) }

                // A null or missing showTimer counts as false. The timer row appears only when the
                // flag is "true" in any case and the duration is above zero.
                val showTimerFromServer: Boolean =
                    data.showTimer.equals("true", ignoreCase = true)
                val timerDurationMs = Utility.getGenericOfferTimerDuration()
                if (showTimerFromServer && timerDurationMs > 0) {
                    offerText.visibility = View.VISIBLE
                    timer.visibility = View.VISIBLE
                    // Offer text
                    val displayOfferText = if (extendedOfferToday) {
                        data.extendedOfferText ?: data.offerText
                    } else {
                        data.offerText
                    }
                    displayOfferText?.let {
                        offerText.text = Html.fromHtml(it, Html.FROM_HTML_MODE_COMPAT)
                    }

                    startTimer(this, data)
                } else {
                    offerText.visibility = View.GONE
                    timer.visibility = View.GONE
                }

                data.ctaText?.let { ctaText.text = Html.fromHtml(it, Html.FROM_HTML_MODE_COMPAT) }

                data.ctaSubText?.let {
                    ctaSubText.text = Html.fromHtml(it, Html.FROM_HTML_MODE_COMPAT)
                    ctaSubText.visibility = View.VISIBLE
                } ?: run {
                    ctaSubText.visibility = View.GONE
                }

                dismissButton.setOnClickListener {
                    releaseResources()
                    trialListener?.onDismissed()
                }

                data.skipText?.let {
                    skipView.text = Html.fromHtml(it, Html.FROM_HTML_MODE_COMPAT)
                    skipView.visibility = View.VISIBLE
                } ?: run {
                    skipView.visibility = View.GONE
                }
                skipView.setOnClickListener {
                    trialListener?.onDismissed()
                }

            }
        }

        // Added even when there is no blocker data. It is removed in releaseResources.
        activity?.lifecycle?.addObserver(lifecycleObserver)
    }

    private fun playVideo(binding: SheetContentState, data: DynamicBlockerData) {
        data.landscapeVideoId?.let { videoId ->
            if (videoId.isEmpty()) return
            // The player is a shared instance, so anything already playing through it is stopped
            // before this video loads.
            player = VideoPlayerProvider.getInstance()
            player?.stop()

            val playerContainer = PlayerContainer(
                binding.playerView,
                R.id.container,
                binding.playerView.layoutContainer
            )

            val lu = VideoMediaConfig()
            lu.slikeId = videoId

            // These settings come from a shared registry, so the values set here are not limited
            // to this sheet.
            val playerSettings = PlayerRegistry.getInstance().playerSettings
            playerSettings.isAutoPlay = false
            playerSettings.isLoop = false

            val playbackOptions = PlayerRegistry.getInstance().playbackOptions
            playbackOptions.setPrefetch(true)

            val eventLogger = PlayerRegistry.getInstance().eventLogger

            playerSettings.showControlView(false)
            // Playback always starts muted. onMute keeps isMuted in step with later changes.
            isMuted = true
            playerSettings.setMuted(true)
            playerSettings.showAdView(true)
            playerSettings.isSkipEnabled = true

            val mediaMetaData = MediaMetadata2("topnews", "topnews", "", SeldeLixCampaignManager.getInstance().uuid)

            val mediaStatusImpl: PlayerEventListener2 = object : PlayerEventListener2 {
                override fun onStatus(eventId: Int, playerStatus: Status) {
                    // Event -10 is dropped entirely and is not forwarded to attachListener either.
                    if (eventId == -10) return

                    // Every event except the non-6 branch of event 20 is also forwarded to the
                    // player view's attachListener.
                    var handled = false
                    when (eventId) {
                        2 -> {
                            player?.playWhenReady = true
                        }

                        5 -> {
                            binding.playerView.showProgress(false)
                            binding.playerView.refresh()
                        }

                        6 -> {
                            binding.playerView.showProgress(false)
                            binding.thumbnailContainer.visibility = View.GONE
                            binding.fallbackView.visibility = View.VISIBLE
                            binding.playerControls.visibility = View.VISIBLE
                        }

                        8 -> {
                            binding.playerView.showProgress(true)
                        }

                        12 -> {
                            player?.pause()
                        }

                        14 -> {

                        }

                        16 -> {
                            isPlaying = false
                        }

                        20 -> {
                            val currentPlayer = VideoPlayerProvider.getInstance()
                            if (currentPlayer.playerType == 6) {
                                binding.playerView.showPlayerBackground(false)
                                (binding.playerView.control as View).visibility = View.VISIBLE
                                binding.playerView.control?.setControl(lu, currentPlayer)
                                binding.playerView.layoutContainer?.setOnClickListener(
                                    PaywallClickListener3(
                                        binding,
                                        1
                                    )
                                )
                            } else {
                                (binding.playerView.control as? View)?.visibility = View.GONE
                                binding.playerView.control?.destroyControl()
                                handled = true
                            }
                        }
                    }

                    if (!handled) {
                        binding.playerView.onStatus(playerStatus)
                    }
                }

                override fun onMute(isMute: Boolean) {
                    isMuted = isMute
                    binding.playerView.control?.updateMute(isMute)
                }

                override fun onPromptScreenShow() {
                    binding.playerView.showProgress(false)
                    binding.playerView.showPlayerBackground(true)
                }
            }

            val activity = context as? ActivityBase
            binding.playerView.bindLifecycle(activity?.lifecycle, mediaStatusImpl)
            binding.playerView.control?.let {
                it.hideFullScreenButton()
                it.hideSettingButton()
                it.hideCloseButton()
                it.hideShareButton()
            }

            player?.playWhenReady = true
            player?.load(lu, playerContainer, Pair(0, 0L), mediaMetaData, mediaStatusImpl)
            binding.playerView.layoutContainer?.setOnClickListener(
                PaywallClickListener3(
                    binding,
                    0
                )
            )
            // Set once load has been requested, not when frames actually play. resumePlayback
            // relies on this flag to choose between play() and a full reload.
            isPlaying = true
        }
    }

    fun playPortraitVideo(binding: SheetContentState, data: DynamicBlockerData) {
        data.portraitVideoId?.let { portraitVideoId ->
            if (portraitVideoId.isEmpty()) return

            // Without an ActivityBase host, nothing happens and the inline player is left as it
            // was.
            val activity = activity as? ActivityBase ?: return

            player?.onPrepared2()
            trialListener?.onVideoRequested()
            // Cleared so that resumePlayback reloads the inline video from scratch instead of
            // calling play().
            isPlaying = false

            Utility.launchNudgeVideoPlayer(
                activity,
                portraitVideoId,
                NudgeVideoOrientation.PORTRAIT,
                binding.videoContainer,
                DeferredFactory2(this, 17)
            )
        }
    }

    fun startTimer(binding: SheetContentState, data: DynamicBlockerData) {
        val offerClock = InstanceRegistry.getInstance("generic_offer_timer")

        // Detaches the previous listener first, so calling this again, including from onComplete,
        // never leaves two listeners on the shared clock.
        offerTimer?.let { offerClock.removeListener(it) }

        offerTimer = object : ProgressListener4 {
            // For example, 3725 seconds shows as "01 : 02 : 05". Hours are not wrapped at 24, so
            // 90000 seconds shows as "25 : 00 : 00".
            override fun onProgress(remainingSeconds: Long) {
                val totalSeconds = remainingSeconds
                val hours = totalSeconds / 3600
                val minutes = totalSeconds % 3600 / 60
                val seconds = totalSeconds % 60
                val text = String.format("%02d : %02d : %02d", hours, minutes, seconds)
                binding.timer.setText(text)
            }

            // When the countdown ends, the extended offer is recorded once per day, the timer is
            // restarted and the offer text switches to the extended text. It falls back to
            // offerText when no extended text is set.
            override fun onComplete() {
                if (!extendedOfferToday) {
                    extendedOfferToday = true

                    val todayStr = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
                    // Persists the day in the same yyyy-MM-dd, device-locale form that
                    // onViewCreated compares as a plain string, so changing either format would
                    // break the match.
                    AppUtils.writeToPreferences(context, "extended_offer_date", todayStr)

                }
                startTimer(binding, data)

                val displayOfferText = if (extendedOfferToday) {
                    (data.extendedOfferText ?: data.offerText)
                } else {
                    data.offerText
                }

                displayOfferText?.let {
                    binding.offerText.text = Html.fromHtml(it, Html.FROM_HTML_MODE_COMPAT)
                }
            }
        }

        // The "generic_offer_timer" clock is shared by name. If it is already running, this joins
        // it, so the countdown continues with its remaining time instead of starting over.
        if (offerClock.isRunning()) {

            offerClock.addListener(offerTimer)
        } else {

            offerClock.start(Utility.getGenericOfferTimerDuration(), offerTimer)
        }
    }

    fun resumePlayback() {
        if (isPlaying) {
            player?.playWhenReady = isMuted
            player?.play()
        } else {
            // After releaseResources, binding and blockerData are null, so this does nothing.
            binding?.let { binding ->
                blockerData?.let { data ->
                    playVideo(binding, data)
                }
            }
        }
    }

    fun releaseResources() {
        if (isPlaying) {
            // Failures while stopping or destroying the player are swallowed, so the observer,
            // timer and reference cleanup below still runs.
            try {
                isPlaying = false

                VideoPlayerProvider.getInstance().stop()

                binding?.playerView?.onDestroy()


            } catch (e: Exception) {
                e.message
            }
        }


        activity?.lifecycle?.removeObserver(lifecycleObserver)


        // Only this sheet's listener is removed. The shared clock itself keeps running.
        offerTimer?.let {
            val offerClock = InstanceRegistry.getInstance("generic_offer_timer")
            offerClock.removeListener(it)
        }
        offerTimer = null

        // Dropping these makes later playVideo or resumePlayback calls on this instance no-ops.
        binding = null
        blockerData = null
        player = null
    }

    fun setTrialListener(listener: TrialPaywallListener) {
        this.trialListener = listener
    }

    interface TrialPaywallListener {
        fun onOfferTapped(data: DynamicBlockerData)
        /**
         * Has an empty default, so implementers only have to override the other callbacks.
         */
        fun onDismissed() {}
        fun onVideoRequested()
        fun onBlockerShown(data: DynamicBlockerData)
    }

    companion object {
        private const val ARG_BLOCKER_DATA = "blocker_data"

        /**
         * The data travels in the arguments bundle so it is restored if the fragment is recreated.
         */
        fun newInstance(blockerData: DynamicBlockerData): FreeTrialPaywallBottomSheet {
            return FreeTrialPaywallBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_BLOCKER_DATA, blockerData)
                }
            }
        }
    }
}
