/*
 * Shows a trial-offer bottom sheet built from the DynamicBlockerData that newInstance stores in
 * the arguments and onCreate reads back. After onCreateView inflates the binding, onViewCreated
 * fills the views for the current theme, posts a muted inline video start and, when the server
 * flag and the configured duration allow, attaches a countdown to a shared named timer. When the
 * countdown completes it switches the label to the extended offer text, persists today's date and
 * restarts itself. The close button, both CTAs and dialog dismissal call releaseResources, which
 * stops the player, detaches the timer listener and lifecycle observer, and nulls the binding,
 * data and player. TrialPaywallListener callbacks report each user action to the host.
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
import unnamed.ActivityBase
import `in`.slike.player.v3core.utils.Pair
import unnamed.AppUtilities
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.databinding.DataBindingUtil
import com.et.reader.util.FetchUUID
import unnamed.InstanceRegistry
import unnamed.LifecycleDispatcher
import `in`.slike.player.v3.analytics.TrackingAttributes
import `in`.slike.player.v3core.ui.RenderingObjects
import `in`.slike.player.v3core.IMediaStatus
import `in`.slike.player.v3core.ConfigLoader
import `in`.slike.player.v3core.Status
import unnamed.ProgressListener4
import com.et.reader.activities.databinding.BottomSheetTrialPaywallBinding as SheetContentState
import com.et.reader.util.Utility
import unnamed.UiHelpers
import `in`.slike.player.v3core.configs.MediaConfig
import `in`.slike.player.v3.SlikePlayer2 as VideoPlayerManager
import `in`.slike.player.v3.SlikePlayer2 as VideoPlayerProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The host should create the sheet with newInstance and then call setTrialListener; trialListener
 * is a plain field, so a sheet rebuilt through the no-argument constructor has no listener until
 * one is set again.
 */
class FreeTrialPaywallBottomSheet : BottomSheetDialogFragment() {

    /**
     * Null before onCreateView and after releaseResources, so later calls that use binding?. reach
     * no views.
     */
    var binding: SheetContentState? = null
    /**
     * Cleared by releaseResources, after which resumePlayback can no longer rebuild the video.
     */
    var blockerData: DynamicBlockerData? = null
    private var trialListener: TrialPaywallListener? = null

    /**
     * True when the stored date equals today or once a countdown has completed; it selects
     * extendedOfferText, falling back to offerText, for the timer label.
     */
    private var extendedOfferToday = false
    /**
     * Holds the mute state last reported through onMute, so resumePlayback can reapply it.
     */
    private var isMuted = true
    var isPromptVisible = false
    /**
     * Set once playVideo requests media; it decides whether resumePlayback resumes or rebuilds,
     * and whether releaseResources stops the player.
     */
    private var isPlaying = false
    var player: VideoPlayerManager? = null

    /**
     * Added to the activity lifecycle in onViewCreated and removed on every releaseResources call.
     */
    private val lifecycleObserver = LifecycleDispatcher(this, 1)
    /**
     * The single listener this sheet keeps on the shared timer, held so it can be removed before
     * being replaced or on release.
     */
    var offerTimer: ProgressListener4? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without newInstance there are no arguments, blockerData stays null and onViewCreated
        // fills nothing.
        arguments?.let {
            blockerData = it.getParcelable(ARG_BLOCKER_DATA)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme)
        dialog.setOnShowListener { }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_trial_paywall, container, false, null)
        return binding?.root
    }

    /**
     * Cleanup runs before the listener is told, so the host already sees a released sheet.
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

                // Both dates are formatted as day strings in the default locale and time zone, so
                // equality means same calendar day.
                val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
                val storedDate = AppUtilities.getExtendedOfferDate(context)

                extendedOfferToday = (storedDate == today)

                // An empty stored value means nothing is saved; a value from any other day is
                // stale, so the extended text lasts only for the day it was recorded.
                if (storedDate.isNotEmpty() && storedDate != today) {
                    AppUtilities.clearExtendedOfferDate(context)
                    extendedOfferToday = false
                }

                this@FreeTrialPaywallBottomSheet.blockerData = data

                // Close
                ivClose.setOnClickListener {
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
                    UiHelpers.loadImage16x9(bgImage, bgUrl)
                } else {
                    bgImage.visibility = View.GONE
                }

                // Header
                data.header?.let { tvHeader.text = Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT) }

                // The thumbnail stays up until the player reports event 6, which swaps in the
                // video card.
                flThumbnailContainer.visibility = View.VISIBLE
                cardVideoContainer.visibility = View.GONE

                val startUrl = if (AppUtilities.isNightTheme(requireContext())) {
                    data.startImgDark
                } else {
                    data.startImg
                }

                if (!startUrl.isNullOrEmpty()) {
                    UiHelpers.loadImage16x9(ivVideoThumbnail, startUrl)
                } else {
                    ivVideoThumbnail.visibility = View.GONE
                }

                // Buttons
                llCtaContainer.setOnClickListener {
                    trialListener?.onOfferTapped(data)
                    releaseResources()
                }
                tvCtaPrimary.setOnClickListener {
                    trialListener?.onOfferTapped(data)
                    releaseResources()
                }
                // Posted so playVideo runs from a later main-thread message once the root is
                // attached, not inside onViewCreated.
                root.post {
                    playVideo(this, data)
                }

                data.desc?.let { tvOfferDescription.text = Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT) }

                // Only the text "true" in any case enables the timer; any other value hides both
                // timer rows.
                val showTimerFromServer: Boolean =
                    data.showTimer.equals("true", ignoreCase = true)
                val timerDurationMs = Utility.getGenericOfferTimerDuration()
                // A duration of zero or less also hides the timer, even when the server asks for
                // it.
                if (showTimerFromServer && timerDurationMs > 0) {
                    tvTimerLabel.visibility = View.VISIBLE
                    tvTimerValue.visibility = View.VISIBLE
                    // Offer text
                    val displayOfferText = if (extendedOfferToday) {
                        data.extendedOfferText ?: data.offerText
                    } else {
                        data.offerText
                    }
                    displayOfferText?.let {
                        tvTimerLabel.text = Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
                    }

                    // The label is set first; onComplete may later replace it with the extended
                    // text.
                    startTimer(this, data)
                } else {
                    tvTimerLabel.visibility = View.GONE
                    tvTimerValue.visibility = View.GONE
                }

                data.ctaText?.let { tvCtaPrimary.text = Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT) }

                // The let block ends in an assignment and yields Unit, so the run branch hides the
                // view only when ctaSubText is null.
                data.ctaSubText?.let {
                    tvCtaSecondary.text = Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
                    tvCtaSecondary.visibility = View.VISIBLE
                } ?: run {
                    tvCtaSecondary.visibility = View.GONE
                }

                // The secondary CTA acts as a close: it releases resources and reports a
                // dismissal.
                tvCtaSecondary.setOnClickListener {
                    releaseResources()
                    trialListener?.onDismissed()
                }

                data.skipText?.let {
                    tvSecondaryLink.text = Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
                    tvSecondaryLink.visibility = View.VISIBLE
                } ?: run {
                    tvSecondaryLink.visibility = View.GONE
                }
                // This link releases nothing itself; the default onSecondaryLinkClicked only
                // forwards to onDismissed.
                tvSecondaryLink.setOnClickListener {
                    trialListener?.onSecondaryLinkClicked(data)
                }

            }
        }

        // Registered even when blockerData is null and no views were filled.
        activity?.lifecycle?.addObserver(lifecycleObserver)
    }

    /**
     * Returns early on a null or empty landscapeVideoId. Otherwise it takes the shared player,
     * stops what it was playing, configures no autoplay, no loop, no controls and muted, then
     * plays; status events then drive which views show.
     */
    fun playVideo(binding: SheetContentState, data: DynamicBlockerData) {
        data.landscapeVideoId?.let { videoId ->
            if (videoId.isEmpty()) return
            player = VideoPlayerProvider.get()
            player?.stop()

            val playerContainer = RenderingObjects(
                binding.videoSurfaceView,
                R.id.container,
                binding.videoSurfaceView.layoutContainer
            )

            val lu = MediaConfig()
            lu.slikeId = videoId

            val playerSettings = ConfigLoader.get().playerConfig
            playerSettings.autoPlay = false
            playerSettings.loop = false

            val playbackOptions = ConfigLoader.get().playerConfig
            playbackOptions.setPrefetch(true)

            val eventLogger = ConfigLoader.get().getConfig()

            playerSettings.showControls = false
            // Reset on every call, so a rebuild through resumePlayback always starts muted
            // whatever onMute reported earlier.
            isMuted = true
            playerSettings.setMute(true)
            playerSettings.useInternalAds = true
            ConfigLoader.get().policyEnforceConfig.skipAds(true)

            val mediaMetaData = TrackingAttributes("topnews", "topnews", "", FetchUUID.getInstance().getUuid())

            val mediaStatusImpl: IMediaStatus = object : IMediaStatus {
                override fun onStatus(eventId: Int, playerStatus: Status) {
                    // Event -10 is dropped entirely and not even forwarded to the surface view.
                    if (eventId == -10) return

                    // Only the branch that destroys the controls sets this, so every other event,
                    // including those handled below, is still passed to videoSurfaceView.onStatus.
                    var handled = false
                    when (eventId) {
                        2 -> {
                            player?.play()
                        }

                        5 -> {
                            binding.videoSurfaceView.showProgress(false)
                            binding.videoSurfaceView.refresh()
                        }

                        // Swaps the thumbnail for the video card and its shadow, ending the
                        // progress indicator.
                        6 -> {
                            binding.videoSurfaceView.showProgress(false)
                            binding.flThumbnailContainer.visibility = View.GONE
                            binding.cardVideoContainer.visibility = View.VISIBLE
                            binding.ivVideoShadow.visibility = View.VISIBLE
                        }

                        8 -> {
                            binding.videoSurfaceView.showProgress(true)
                        }

                        12 -> {
                            player?.pause()
                        }

                        14 -> {

                        }

                        16 -> {
                            isPlaying = false
                        }

                        // For player type 6 the controls are bound to this media and shown on tap;
                        // for any other type they are hidden and destroyed and the event is not
                        // forwarded.
                        20 -> {
                            val currentPlayer = VideoPlayerProvider.get()
                            if (currentPlayer.playerType == 6) {
                                binding.videoSurfaceView.showPlayerBackground(false)
                                (binding.videoSurfaceView.control as? View)?.visibility = View.VISIBLE
                                binding.videoSurfaceView.control?.setControl(lu, currentPlayer)
                                binding.videoSurfaceView.layoutContainer?.setOnClickListener(
                                    { (binding.videoSurfaceView.control as? View)?.visibility = View.VISIBLE }
                                )
                            } else {
                                (binding.videoSurfaceView.control as? View)?.visibility = View.GONE
                                binding.videoSurfaceView.control?.destroyControl()
                                handled = true
                            }
                        }
                    }

                    if (!handled) {
                        binding.videoSurfaceView.onStatus(playerStatus)
                    }
                }

                // Records the reported state so resumePlayback can restore it.
                override fun onMute(isMute: Boolean) {
                    isMuted = isMute
                    binding.videoSurfaceView.control?.updateMute(isMute)
                }

                override fun onPromptScreenShow() {
                    binding.videoSurfaceView.showProgress(false)
                    binding.videoSurfaceView.showPlayerBackground(true)
                }
            }

            // If the context is not an ActivityBase, bindLifecycle receives a null lifecycle.
            val activity = context as? ActivityBase
            binding.videoSurfaceView.bindLifecycle(activity?.lifecycle, mediaStatusImpl)
            binding.videoSurfaceView.control?.let {
                it.hideFullScreenButton()
                it.hideSettingButton()
                it.hideCloseButton()
                it.hideShareButton()
            }

            player?.play()
            player?.playMedia(lu, playerContainer, Pair(0, 0L), mediaMetaData, mediaStatusImpl)
            binding.videoSurfaceView.layoutContainer?.setOnClickListener(
                { (binding.videoSurfaceView.control as? View)?.visibility = View.VISIBLE }
            )
            // Set when playback is requested, before any status arrives; event 16 clears it.
            isPlaying = true
        }
    }

    /**
     * Needs a non-empty portraitVideoId and an ActivityBase host. It pauses the inline player,
     * tells the listener, then opens the portrait player in flVideoContainer with resumePlayback
     * as its callback.
     */
    fun playPortraitVideo(binding: SheetContentState, data: DynamicBlockerData) {
        data.portraitVideoId?.let { portraitVideoId ->
            if (portraitVideoId.isEmpty()) return

            val activity = activity as? ActivityBase ?: return

            player?.pause()
            trialListener?.onVideoRequested()
            // With isPlaying false, the callback's resumePlayback rebuilds through playVideo
            // instead of resuming the paused player, and releaseResources will not stop it.
            isPlaying = false

            Utility.launchNudgeVideoPlayer(
                activity,
                portraitVideoId,
                NudgeVideoOrientation.PORTRAIT,
                binding.flVideoContainer,
                { resumePlayback() }
            )
        }
    }

    /**
     * The timer is one shared instance looked up by name, so a countdown already running continues
     * from its current value. Any earlier listener from this sheet is removed first, leaving one
     * attached.
     */
    fun startTimer(binding: SheetContentState, data: DynamicBlockerData) {
        val offerClock = InstanceRegistry.getInstance("generic_offer_timer")

        offerTimer?.let { offerClock.removeListener(it) }

        offerTimer = object : ProgressListener4 {
            override fun onProgress(remainingSeconds: Long) {
                val totalSeconds = remainingSeconds
                // For 3725 seconds: 3725 / 3600 = 1 hour, 125 / 60 = 2 minutes, 3725 % 60 = 5
                // seconds, shown as "01 : 02 : 05"; hours are not capped, so 90000 shows 25.
                val hours = totalSeconds / 3600
                val minutes = totalSeconds % 3600 / 60
                val seconds = totalSeconds % 60
                val text = String.format("%02d : %02d : %02d", hours, minutes, seconds)
                binding.tvTimerValue.setText(text)
            }

            // On the first completion the extended state is set and today's date persisted; later
            // completions skip that step. The timer then restarts, joining or starting a countdown
            // depending on isRunning at that moment.
            override fun onComplete() {
                if (!extendedOfferToday) {
                    extendedOfferToday = true

                    val todayStr = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
                    // Persists today's date as a home string preference.
                    AppUtilities.setHomeStringPref(context, "extended_offer_date", todayStr)

                }
                startTimer(binding, data)

                val displayOfferText = if (extendedOfferToday) {
                    (data.extendedOfferText ?: data.offerText)
                } else {
                    data.offerText
                }

                displayOfferText?.let {
                    binding.tvTimerLabel.text = Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
                }
            }
        }

        // A running clock gets the new listener; otherwise a fresh countdown of the configured
        // duration starts with it.
        if (offerClock.isRunning()) {

            offerClock.addListener(offerTimer)
        } else {

            offerClock.start(Utility.getGenericOfferTimerDuration(), offerTimer)
        }
    }

    /**
     * When isPlaying is true it reapplies mute and plays the existing player; otherwise it
     * rebuilds through playVideo, which does nothing after releaseResources has nulled binding and
     * blockerData.
     */
    fun resumePlayback() {
        if (isPlaying) {
            player?.mute(isMuted)
            player?.play()
        } else {
            binding?.let { binding ->
                blockerData?.let { data ->
                    playVideo(binding, data)
                }
            }
        }
    }

    /**
     * Can be called repeatedly: stopping the player depends on isPlaying and timer removal on
     * offerTimer, while the observer removal and nulling are harmless to repeat.
     */
    fun releaseResources() {
        if (isPlaying) {
            try {
                isPlaying = false

                // Stops the shared instance from the provider, not the player field.
                VideoPlayerProvider.get().stop()

                binding?.videoSurfaceView?.destroyControl()


            } catch (e: Exception) {
                e.message
            }
        }


        activity?.lifecycle?.removeObserver(lifecycleObserver)


        offerTimer?.let {
            val offerClock = InstanceRegistry.getInstance("generic_offer_timer")
            offerClock.removeListener(it)
        }
        offerTimer = null

        binding = null
        blockerData = null
        player = null
    }

    fun setTrialListener(listener: TrialPaywallListener) {
        this.trialListener = listener
    }

    /**
     * Every method has a default. onOfferTapped forwards to onCtaClicked, onDismissed to
     * onDismiss, onVideoRequested to onVideoItemClicked, and onSecondaryLinkClicked to
     * onDismissed, so overriding either name of a pair receives the call.
     */
    interface TrialPaywallListener {
        /** Primary CTA; defaults to onCtaClicked for listeners written against those names. */
        fun onOfferTapped(data: DynamicBlockerData) { onCtaClicked(data) }
        /**
         * Defaults to onDismiss, which is empty, so implementers only have to override the other
         * callbacks.
         */
        fun onDismissed() { onDismiss() }
        fun onVideoRequested() { onVideoItemClicked() }
        fun onBlockerShown(data: DynamicBlockerData) {}
        fun onCtaClicked(blockerData: DynamicBlockerData) {}
        /** Secondary (skip) link; by default it just dismisses like the other close actions. */
        fun onSecondaryLinkClicked(blockerData: DynamicBlockerData) { onDismissed() }
        fun onVideoItemClicked() {}
        fun onDismiss() {}
    }

    companion object {
        private const val ARG_BLOCKER_DATA = "blocker_data"

        /**
         * Stores the data as a parcelable under ARG_BLOCKER_DATA, which onCreate reads back, so
         * the data comes through the fragment's arguments.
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
