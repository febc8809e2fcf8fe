/*
 * Shows a bottom-sheet dialog that plays one video, chosen by id, through the player singleton and
 * tells the parent fragment when it closes. newInstance puts the id into the arguments, and
 * onCreate reads it back. setupViews then configures the sheet, sizes the player view and fills in
 * MediaConfig and the ConfigLoader settings. After that it starts playback with this fragment as
 * the IMediaStatus listener. Player callbacks update the PlayerView's progress and controls, and
 * certain states restart the video or close the sheet. isPlayerStarted makes starting and stopping
 * run once each, and isDismissing makes the REQUEST_KEY result go out from only one of
 * dismissBottomSheet or onDestroyView.
 */
package com.et.markets.traderecos.views

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import `in`.slike.player.v3core.configs.MediaConfig
import com.et.markets.traderecos.container.PlayerContainerConfig
import `in`.slike.player.v3core.utils.Pair
import `in`.slike.player.v3core.utils.SAException
import com.et.markets.traderecos.TradeRecoSdk
import com.et.markets.traderecos.databinding.VideoBottomSheetBinding
import androidx.core.os.bundleOf
import `in`.slike.player.v3.SlikePlayer2 as PlayerController
import androidx.fragment.app.setFragmentResult
import com.et.markets.traderecos.ids.BottomSheetIds
import `in`.slike.player.v3core.AdsStatus
import `in`.slike.player.v3core.Status
import `in`.slike.player.v3core.ConfigLoader
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import `in`.slike.player.ui.views.PlayerView
import `in`.slike.player.v3core.IMediaStatus

/**
 * Implements IMediaStatus so that it can be passed as the listener to playMedia and receive the
 * onStatus, onAdStatus, onError and onMute callbacks.
 */
internal class TRVideoBottomSheet :
    TRBaseBottomSheetFragment<VideoBottomSheetBinding>(),
    IMediaStatus {

    companion object {
        /**
         * The result bundle sent on this key is always empty, so a listener learns only that the
         * sheet has gone.
         */
        const val REQUEST_KEY = "tr_video_bottom_sheet_dismissed"
        const val TAG = "TRVideoBottomSheet"
        private const val ARG_VIDEO_ID = "video_id"

        /**
         * The id travels in the arguments Bundle, which a recreated fragment keeps, instead of in
         * a field.
         */
        fun newInstance(videoId: String): TRVideoBottomSheet {
            return TRVideoBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(ARG_VIDEO_ID, videoId)
                }
            }
        }
    }

    private var videoId: String? = null
    private var rootView: View? = null
    override fun createBinding(inflater: LayoutInflater, container:ViewGroup?): VideoBottomSheetBinding {
        return VideoBottomSheetBinding.inflate(inflater, container, false)
    }

    private var mediaConfig: MediaConfig? = null
    /**
     * Set only on status 20, from the player type that PlayerController reports at that moment.
     */
    private var isTP = false

    /**
     * Becomes true only after playMedia returns without throwing, and becomes false again in
     * stopVideo.
     */
    private var isPlayerStarted = false
    /**
     * Once set, it is never cleared, so dismissBottomSheet's work runs at most once for each
     * instance.
     */
    private var isDismissing = false
    private var playerView: PlayerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        videoId = arguments?.getString(ARG_VIDEO_ID)
    }

    override fun setupViews() {
        rootView = binding.root
        setupBottomSheet()
        calculateAndSetVideoHeight()
        // A null or empty id never reaches the player, and the sheet dismisses at once.
        videoId?.takeIf { it.isNotEmpty() }?.let {
            setupVideoPlayer(it)
            playVideo()
        } ?: dismiss()
    }

    private fun calculateAndSetVideoHeight() {
        // Uses the system display metrics, so the width is that of the whole screen rather than of
        // the dialog window.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels

        // Height for a portrait 9:16 video filling the screen width
        val videoHeight = (screenWidth * 16.0 / 9.0).toInt()

        // Set the player container height
        playerView = binding.playerView
        playerView?.layoutParams?.height = videoHeight
        playerView?.requestLayout()
    }

    private fun setupBottomSheet() {
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = true
            // With skipCollapsed, hiding from the expanded state goes straight to hidden and skips
            // the peek height.
            skipCollapsed = true
            isHideable = true
        }

        // A cancel, such as back or a tap outside, goes through dismissBottomSheet, so the player
        // stops and the parent receives the result.
        dialog?.setOnCancelListener { dismissBottomSheet() }

        // The expanded state is set again once the sheet view exists, and the window behind is
        // dimmed to 0.8.
        dialog?.setOnShowListener { dialog ->
            val sheetDialog = dialog as BottomSheetDialog
            val bottomSheet = sheetDialog.findViewById<View>(BottomSheetIds.bottomSheet)
            bottomSheet?.let {
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            }

            // Configure window
            val window = sheetDialog.window
            window?.apply {
                addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                setDimAmount(0.8f)
            }
        }

        // stopVideo returns early if playback already stopped, so running it here after
        // dismissBottomSheet does nothing more.
        dialog?.setOnDismissListener {
            stopVideo()
        }
    }


    private fun setupVideoPlayer(videoId: String) {
        // ✅ Setup MediaConfig
        mediaConfig = MediaConfig().apply {
            setSlikeID(videoId)
        }

        // ✅ Setup ConfigLoader
        with(ConfigLoader.get()) {
            pageConfig.apply {
                setPageTemplate("trade_recos_video_fullscreen")
            }

            userConfig.apply {
                // The prime flag follows whether TradeRecoSdk reports that the feature is
                // accessible.
                setPrime(TradeRecoSdk.isFeatureAccessible())
            }

            policyEnforceConfig.apply {
                skipAds(true)
            }

            playerConfig.apply {
                setInitialMuteAd(false)  // Ads start unmuted
                setHideMuteIcon(false)
                setHideYTFullscreen(true)
                isAutoPlay = true
            }
        }

        // ✅ Hide fullscreen/share buttons
        playerView?.control?.let { control ->
            control.hideFullScreenButton()
            control.hideShareButton()
        }
    }

    private fun playVideo() {
        // Returns without doing anything when there is no playerView or no mediaConfig, and it
        // never starts a second time once isPlayerStarted is true.
        playerView?.let { view ->
            val media = mediaConfig ?: return


            if (!isPlayerStarted) {
                try {
                    // ✅ Create PlayerContainerConfig
                    val containerConfig = PlayerContainerConfig(
                        playerView = view,
                        rootViewId = rootView?.id ?: 0,
                        topLayout = null,
                        container = view.getLayoutContainer()
                    )
                    PlayerController.get().mute(false) // unmute playback

                    // The skip-ads, mute-icon, fullscreen and autoplay settings are written again
                    // just before playMedia, so these values are the ones in force when it runs.
                    ConfigLoader.get().policyEnforceConfig.skipAds(true)
                    ConfigLoader.get().playerConfig.setHideMuteIcon(false)
                    ConfigLoader.get().playerConfig.setHideYTFullscreen(true)
                    ConfigLoader.get().playerConfig.isAutoPlay = true
                    // ✅ Play media using PlayerController
                    PlayerController.get().playMedia(
                        media,
                        containerConfig,
                        Pair(0, 0),
                        null,
                        this
                    )

                    // ✅ Setup click listener for controls visibility
                    playerView?.getLayoutContainer()?.setOnClickListener {
                        // Tapping the player area toggles the control overlay.
                        playerView?.control?.toggleControlVisibility(true)
                    }

                    // If anything above throws, this line is not reached, the flag stays false and
                    // the sheet closes.
                    isPlayerStarted = true
                } catch (e: Exception) {
                    e.printStackTrace()
                    dismissBottomSheet()
                }
            }
        }
    }

    private fun restartVideo() {
        // Called for player status 12.
        PlayerController.get().restart()
    }

    private fun stopVideo() {
        if (!isPlayerStarted) {
            return
        }

        try {
            // The flag is cleared before stop(), so if stop() or destroyControl() throws, later
            // calls still return early and do not try again.
            isPlayerStarted = false
            PlayerController.get().stop()
            playerView?.destroyControl()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The order is: stop playback, reset the speed modes, post the result, then dismiss. dismiss()
     * leads to onDestroyView, where the set isDismissing flag stops a second result from going
     * out.
     */
    private fun dismissBottomSheet() {
        if (isDismissing) return
        isDismissing = true
        stopVideo()

        // Writes "1.0" into the ConfigLoader player config before the sheet closes.
        ConfigLoader.get().playerConfig.setSpeedModes("1.0")

        parentFragmentManager.setFragmentResult(REQUEST_KEY, Bundle())
        dismiss()
    }

    /**
     * Covers closes that skip dismissBottomSheet, such as the dismiss() call in setupViews, and
     * releases the view references once the view is destroyed.
     */
    override fun onDestroyView() {
        stopVideo()
        // Notify the parent when the sheet goes away without dismissBottomSheet()
        if (!isDismissing) {
            setFragmentResult(REQUEST_KEY, bundleOf())
        }
        playerView = null
        rootView = null
        super.onDestroyView()
    }

    override fun onError(err: SAException?) {
        err?.printStackTrace()
        playerView?.onError(err)
    }

    override fun onMute(mute: Boolean) {
        playerView?.control?.updateMute(mute)
    }

    override fun onAdStatus(status: AdsStatus?) {
        if (status == null)
            return

        // Ad states 30, 35 and 39 hide the progress indicator, and every non-null ad status is
        // then passed on to playerView.
        when (status.currentState) {
            30, 35, 39 -> {
                playerView?.showProgress(false)
            }

            else -> {}
        }

        playerView?.onAdStatus(status)
    }

    override fun onPromptScreenShow() {
        playerView?.showProgress(false)
        playerView?.showPlayerBackground(true)
    }

    /**
     * Only the listed states get extra handling, and every status is passed on to playerView at
     * the end.
     */
    override fun onStatus(state: Int, status: Status) {
        when (state) {
            5, 6 -> {
                playerView?.showProgress(false)
            }

            8 -> {
                playerView?.showProgress(true)
            }
            12 -> {

                restartVideo()
            }

            20 -> {
                // isTP becomes true when the player type is anything other than 6. In that case
                // the controls are hidden and destroyed, and otherwise they are shown and bound to
                // the media and the player.
                isTP = PlayerController.get().playerType != 6

                if (!isTP) {
                    playerView?.showPlayerBackground(false)
                    (playerView?.control as? View)?.visibility = View.VISIBLE
                    playerView?.control?.setControl(mediaConfig, PlayerController.get())
                    playerView?.getLayoutContainer()?.setOnClickListener {
                        playerView?.control?.toggleControlVisibility(true)
                    }
                } else {
                    // ✅ Hide control for TP media
                    (playerView?.control as? View)?.visibility = View.GONE
                    playerView?.control?.destroyControl()
                }
            }

            56 -> {
                // Status 56 closes the sheet through the same path as a cancel.
                dismissBottomSheet()
            }

            else -> {}
        }
        playerView?.onStatus(status)
    }
}
