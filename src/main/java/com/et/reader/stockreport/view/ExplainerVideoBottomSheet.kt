package com.et.reader.stockreport.view

import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import `in`.slike.player.v3core.configs.MediaConfig
import com.et.markets.traderecos.container.PlayerContainerConfig
import `in`.slike.player.v3.SlikePlayer2 as PlayerController
import `in`.slike.player.v3core.AdsStatus
import `in`.slike.player.v3core.Status
import `in`.slike.player.v3core.ConfigLoader
import `in`.slike.player.v3core.utils.Pair
import `in`.slike.player.v3core.utils.SAException
import com.et.reader.activities.R
import com.et.reader.base.BaseBottomSheetFragment
import com.et.reader.feed.RootFeedManager
import com.et.reader.gdpr.CompliancePolicyHelper
import com.et.reader.helper.PrimeHelper
import com.et.reader.manager.AdManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import `in`.slike.player.ui.views.PlayerView
import `in`.slike.player.v3core.IMediaStatus

/**
 * Bottom sheet that plays one video by slike id and receives player callbacks as IMediaStatus. On
 * its own dismiss path it reports closing to the parent under "video_bottom_sheet_dismissed".
 */
class ExplainerVideoBottomSheet : BaseBottomSheetFragment(), IMediaStatus {
    
    private var playerView: PlayerView? = null
    private var rootView: View? = null
    private var mediaConfig: MediaConfig? = null
    private var slikeId: String? = null
    private var isPlayerStarted = false
    private var isTP = false
    /**
     * Never cleared, so an instance runs dismissBottomSheet's body at most once.
     */
    private var isDismissing = false // Flag to prevent multiple dismiss calls
    
    override val layoutId: Int get() {
        return R.layout.bottom_sheet_sr_plus_video
    }
    
    override fun initView(mBinding: ViewDataBinding) {
        rootView = mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Get the slikeId that was passed as argument
        arguments?.let { slikeId = it.getString("slike_id") }
    }
    
    /**
     * Order matters. The player view is looked up and sized before initVideoPlayer reads its
     * control, and playVideo returns early while playerView or mediaConfig is still null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBottomSheet()
        calculateAndSetVideoHeight()
        setupViews()
        initVideoPlayer()
        playVideo()
    }
    
    private fun setupBottomSheet() {
        // Configure bottom sheet behavior
        (dialog as? BottomSheetDialog)?.let { bottomSheet ->
            // Set initial state to expanded even if fragment is resumed
            bottomSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            
            // Enable drag to dismiss
            bottomSheet.behavior.isDraggable = true
            // Together with isHideable, a downward drag hides the sheet directly instead of
            // stopping at a collapsed state.
            bottomSheet.behavior.skipCollapsed = true
            bottomSheet.behavior.isHideable = true
        }
        
        // Cancelling the dialog goes through dismissBottomSheet
        dialog?.setOnCancelListener {
            dismissBottomSheet()
        }

        // Expand the sheet and dim the background once the dialog is shown
        dialog?.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheetInternal = d.findViewById<View>(com.et.fonts.R.id.design_bottom_sheet)
            bottomSheetInternal?.let {
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            }
            d.window?.let { window ->
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                window.setDimAmount(0.8f)
            }
        }
    }
    
    private fun setupViews() {
        // Stop playback when the dialog is dismissed
        dialog?.setOnDismissListener {
            stopVideo()
        }
    }
    
    private fun dismissBottomSheet() {
        // Cancel and status 56 can both arrive. This guard posts the fragment result and calls
        // dismiss only once.
        if (isDismissing) {
            return // Already dismissing, don't do it again
        }
        isDismissing = true
        stopVideo()
        
        // Reset playback speed to 1.0x to avoid affecting other article videos
        ConfigLoader.get().playerConfig.setSpeedModes("1.0")

        // The Bundle is empty; only the request key carries meaning to the listener.
        parentFragmentManager.setFragmentResult("video_bottom_sheet_dismissed", Bundle())
        dismiss()
    }
    
    private fun calculateAndSetVideoHeight() {
        // Calculate 16:9 aspect ratio for phones based on screen width
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        // Worked example: a width of 1080 px gives 1080 * 16 / 9 = 1920 px. The width comes from
        // the whole display, not this window.
        val height = (screenWidth * 16.0 / 9.0).toInt()
        
        // Set the height of the player view
        playerView = rootView?.findViewById(R.id.bottomSheetVideoPlayer)
        playerView?.layoutParams?.height = height
        playerView?.requestLayout()
    }
    
    private fun initVideoPlayer() {
        // Initialize media config
        mediaConfig = MediaConfig().apply {
            // Used when no slike_id argument was given or it was null.
            setSlikeID(slikeId ?: "1xyf5e19zu")
        }

        // Set page and user configurations
        ConfigLoader.get().pageConfig.setPageTemplate("stock_report_plus_video_fullscreen")
        ConfigLoader.get().userConfig.prime = PrimeHelper.getInstance().isUserSubscribed

        // Check if ads should be skipped
        val adFeedItems = RootFeedManager.getInstance().adFeedItems
        // Ads are skipped if any of three conditions holds: the feed asks for it, ad-free is
        // enabled, or slike ads are off for prime users. A null adFeedItems only drops the first
        // condition.
        val shouldSkipAd = (adFeedItems != null && 
                           adFeedItems.skipAdOnVideo) || 
                           RootFeedManager.getInstance().isAdFreeEnabled || 
                           !AdManager.getInstance().slikeAdEnabledForPrimeUser()
        ConfigLoader.get().policyEnforceConfig.skipAds(shouldSkipAd)

        // Configure player settings
        ConfigLoader.get().playerConfig.apply {
            setInitialMuteAd(false)
            setHideMuteIcon(false) // Show mute icon
            setHideYTFullscreen(true) // Hide fullscreen button
            hidePipIconOnHostBackPress = true // Hide PiP icon when host is back pressed
        }

        // Hide the fullscreen and share buttons from the control
        val control = playerView?.control
        control?.hideFullScreenButton()
        control?.hideShareButton();
    }
    
    private fun playVideo() {
        if (playerView == null || mediaConfig == null) {
            return
        }
        
        // Prevent multiple starts
        if (isPlayerStarted) {
            return
        }
        
        // isPlayerStarted is set only after playMedia returns. If anything before it throws, the
        // flag stays false and a later call tries again.
        try {
            // Create player container config
            val playerContainerConfig = PlayerContainerConfig(
                playerView, rootView?.id ?: 0,
                null, playerView?.layoutContainer
            )
            
            // Update player configuration
            CompliancePolicyHelper.instance.updateSlikeConfig()
            PlayerController.get().mute(false)
            // This runs after initVideoPlayer, so skipAds(true) is the value in effect when
            // playMedia is called.
            ConfigLoader.get().policyEnforceConfig.skipAds(true)
            ConfigLoader.get().playerConfig.setHideMuteIcon(false) // Show mute icon
            ConfigLoader.get().playerConfig.setHideYTFullscreen(true) // Hide fullscreen button
            ConfigLoader.get().playerConfig.hidePipIconOnHostBackPress = true // Hide PiP icon when host is back pressed

            // Start playing media
            PlayerController.get().playMedia(
                mediaConfig,
                playerContainerConfig,
                Pair(0, 0),
                null,
                this
            )

            // Set up click listener on the layout_container to show controls
            playerView?.layoutContainer?.setOnClickListener {
                playerView?.control?.toggleControlVisibility(true)
            }
            
            // Mark player as started
            isPlayerStarted = true

        } catch (e: Exception) {
            Log.e("ExplainerVideoBottomSheet", "Video playback failed to start", e)
        }
    }
    
    private fun stopVideo() {
        // Prevent multiple stops
        if (!isPlayerStarted) {
            return
        }
        
        try {
            // Cleared before stopping, so a throwing stop still lets playVideo start again, and
            // repeated calls return early.
            isPlayerStarted = false
            PlayerController.get().stop()
            playerView?.destroyControl()
        } catch (e: Exception) { }
    }
    
    override fun onDestroyView() {
        // Runs before playerView is nulled so destroyControl still reaches the view.
        stopVideo()
        playerView = null
        rootView = null
        super.onDestroyView()
    }

    companion object {
        
        fun newInstance(slikeId: String?): ExplainerVideoBottomSheet {
            val fragment = ExplainerVideoBottomSheet()
            // A fresh fragment has no arguments, so a new Bundle is attached. A null slikeId is
            // stored and later falls back to the default id.
            val args = fragment.arguments ?: Bundle().also { fragment.arguments = it }
            args.putString("slike_id", slikeId)
            return fragment
        }
    }

    override fun onAdStatus(status: AdsStatus?) {

        if (status == null)
            return

        when (status.currentState) {
            // For these ad states the progress indicator is hidden before the view handles the
            // status itself.
            30, 35, 39 -> playerView?.showProgress(false)
            else -> {}
        }

        playerView?.onAdStatus(status)
    }

    override fun onError(err: SAException?) {
        val message: String? =  err?.message

        playerView?.onError(err)
    }

    override fun onMute(mute: Boolean) {
        playerView?.control?.updateMute(mute)
    }

    override fun onPromptScreenShow() {
        playerView?.showProgress(false)
        playerView?.showPlayerBackground(true)
    }

    override fun onStatus(state: Int, status: Status) {
        // Slike player status codes
        when (state) {
            5 -> playerView?.showProgress(false)
            6 -> playerView?.showProgress(false)
            8 -> playerView?.showProgress(true)
            // Restart depends on stopVideo resetting isPlayerStarted; without that reset,
            // playVideo's guard would return without playing.
            12 -> {
                restartVideo()
            }
            20 -> { // Media type known: show the player control for player type 6, hide it otherwise
                // Any player type other than 6 sets isTP, and then the control is hidden and
                // destroyed.
                isTP = (PlayerController.get().playerType != 6)
                if (!isTP) {
                    playerView?.showPlayerBackground(false)
                    (playerView?.control as? View)?.visibility = View.VISIBLE
                    playerView?.control?.setControl(mediaConfig, PlayerController.get())
                    playerView?.layoutContainer?.setOnClickListener { 
                        playerView?.control?.toggleControlVisibility(true)
                    }
                } else {
                    val view = playerView?.control
                    if (view is View) {
                        (view as View).visibility = View.GONE
                    }
                    playerView?.control?.destroyControl()
                }
            }
            // Goes through the guarded dismiss so the result is posted once.
            56 -> dismissBottomSheet()

        }
        // Every state, handled above or not, is forwarded to the player view.
        playerView?.onStatus(status)
    }

    private fun restartVideo() {
        stopVideo()
        playVideo()
    }
}
