/*
 * Shows a bottom sheet that plays one video, identified by a slike id, in a PlayerView, and
 * listens to the player's media and ad status. onCreate reads the id. onViewCreated then sets up
 * the sheet, sizes the player, builds the media config and ad policy, and finally starts playback.
 * Status callbacks are forwarded to the player view, and some of them restart or close playback.
 * isAttached keeps start and stop paired, and isDismissed lets the dismiss work run just once.
 */
package unnamed
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.et.reader.helper.PrimeHelper

import `in`.slike.player.v3core.ui.RenderingObjects

import `in`.slike.player.v3core.IMediaStatus

import `in`.slike.player.v3core.Status

import `in`.slike.player.v3core.AdsStatus

import `in`.slike.player.v3core.utils.SAException

import `in`.slike.player.v3core.configs.MediaConfig

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import `in`.slike.player.ui.views.PlayerView
import `in`.slike.player.ui.PlayerControl
import `in`.til.ui.subscription.model.common.SubscriptionUISdk

class VideoBottomSheetFragment : BaseBottomSheetFragment(), IMediaStatus {
    /**
     * Holds the MediaConfig built in onViewCreated. startPlayback does nothing while this is null.
     */
    var adRequest: MediaConfig? = null
    /**
     * Set to true only after playMedia returns without throwing, and cleared by stopPlayback.
     */
    var isAttached: Boolean = false
    /**
     * Never reset, so the dismiss work runs at most once per fragment instance.
     */
    var isDismissed: Boolean = false
    var playerView: PlayerView? = null
    var rootView: View? = null
    var slikeId: String? = null

    override fun getLayoutId(): Int
        = R.layout.bottom_sheet_sr_plus_video

    override fun bindViews(binding: androidx.databinding.ViewDataBinding) {
        rootView = binding.root
    }

    /**
     * Reached from the cancel listener, the dismiss listener and status 56. Calling dismiss()
     * fires the dismiss listener again, and the flag turns that second call into a no-op.
     */
    fun dismissSheet() {
        if (!isDismissed) {
            isDismissed = true

            stopPlayback()
            PlayerRegistry.streamLoader.getPlayerSettings().speedModes = "1.0"

            // Parent-level listeners receive the key video_bottom_sheet_dismissed with an empty
            // bundle.
            parentFragmentManager.setFragmentResult("video_bottom_sheet_dismissed", Bundle())

            dismiss()
        }
    }

    /**
     * Needs playerView and adRequest, which onViewCreated sets. If playMedia throws, isAttached
     * stays false, so a later call can retry.
     */
    fun startPlayback() {
        val playerView = playerView ?: return
        val slikeConfig = adRequest ?: return

        if (isAttached) return
        try {
            val playerUnit = RenderingObjects(playerView, rootView?.id ?: 0, playerView.layoutContainer)
            com.et.reader.gdpr.CompliancePolicyHelper.instance.updateSlikeConfig()
            val config = `in`.slike.player.v3.SlikePlayer2.get()
            config.mute(false)
            val streamLoader = PlayerRegistry.streamLoader
            // Ad skipping is forced on for each start, replacing the value computed in
            // onViewCreated.
            `in`.slike.player.v3core.ConfigLoader.get().policyEnforceConfig.skipAds(true)
            streamLoader.getPlayerSettings().autoPlay = false
            streamLoader.getPlayerSettings().isMute = true
            streamLoader.getPlayerSettings().showControls = true
            // Passes this fragment as the status listener, so onStatus and onAdStatus receive this
            // playback's events.
            config.playMedia(slikeConfig, playerUnit, `in`.slike.player.v3core.utils.Pair(0, 0L), null, this)
            // Tapping the video pauses it and toggles the controls.
            playerView.layoutContainer?.setOnClickListener {
                config.pause()
                playerView.control?.toggleControls()
            }
            isAttached = true
        } catch (e: Exception) {
        }
    }

    /**
     * isAttached is cleared before stopping, so the sheet counts as detached even if stop or
     * destroyControl throws.
     */
    fun stopPlayback() {
        if (!isAttached) return
        try {
            isAttached = false
            `in`.slike.player.v3.SlikePlayer2.get().stop()
            playerView?.destroyControl()
        } catch (e: Exception) {
        }
    }

    /**
     * States 30, 35 and 39 hide the progress indicator. Every non-null status is then passed on to
     * the player view.
     */
    override fun onAdStatus(adsStatus: AdsStatus?) {
        if (adsStatus != null) {
            val currentState = adsStatus.currentState
            when (currentState) {
                30, 35, 39 -> {
                    playerView?.showProgress(false)
                }
            }
            playerView?.onAdStatus(adsStatus)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        arguments?.let {
            slikeId = it.getString("slike_id")
        }
    }

    /**
     * Playback stops before the references are cleared, because stopPlayback reads playerView.
     */
    override fun onDestroyView() {
        stopPlayback()
        playerView = null
        rootView = null
        super.onDestroyView()
    }

    override fun onError(codedException: SAException?) {
        codedException?.message
        playerView?.onError(codedException)
    }

    override fun onMute(z: Boolean) {
        playerView?.control?.updateMute(z)
    }

    override fun onPromptScreenShow() {
        playerView?.showProgress(false)
        playerView?.showPlayerBackground(true)
    }

    /**
     * Codes 5 and 6 hide progress and 8 shows it. Code 12 restarts playback; stop clears
     * isAttached first so start is not blocked. Code 20 sets up the controls by player type, and
     * 56 closes the sheet. Each status is then forwarded to the view.
     */
    override fun onStatus(i: Int, playerStatus: Status) {
        val c = 5
        when (i) {
            c -> { playerView?.showProgress(false) }
            6 -> {
                playerView?.showProgress(/* z = */ false)
            }
            8 -> { playerView?.showProgress(/* z = */ true) }
            12 -> { stopPlayback()
                startPlayback()
            }
            20 -> {
                val config = `in`.slike.player.v3.SlikePlayer2.get()
                // z is false only when playerType is 6. In that case the controls are shown and
                // bound to this config; for any other type they are hidden and destroyed.
                val z = config.playerType != 6

                if (!z) {
                    playerView?.showPlayerBackground(false)
                    (playerView?.control as? View)?.visibility = View.VISIBLE
                    playerView?.control?.setControl(adRequest, config)
                    playerView?.layoutContainer?.setOnClickListener {
                        config.pause()
                        playerView?.control?.toggleControls()
                    }
                } else {
                    val control: PlayerControl? = playerView?.control
                    if (control is View) {
                        control.visibility = View.GONE
                    }
                    playerView?.control?.destroyControl()
                }
            }
            56 -> {
                dismissSheet()
            }
        }
        playerView?.onStatus(playerStatus)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        (dialog as? BottomSheetDialog)?.let { bottomSheetDialog ->
            bottomSheetDialog.behavior.state = 3
            bottomSheetDialog.behavior.isDraggable = true
            bottomSheetDialog.behavior.skipCollapsed = true
            bottomSheetDialog.behavior.isHideable = true
        }

        dialog?.setOnCancelListener {
            dismissSheet()
        }

        // Expanded state is applied again on the design_bottom_sheet view once the dialog is
        // shown.
        dialog?.setOnShowListener { shownDialog ->
            // The sheet opens fully expanded.
            (shownDialog as? BottomSheetDialog)?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let {
                com.google.android.material.bottomsheet.BottomSheetBehavior.from(it).state = 3
            }
        }

        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        // Portrait height is derived from the screen width. For example, 1080 px wide gives 1080 ×
        // 16 / 9 = 1920 px.
        val videoHeight = (screenWidth * 16.0 / 9.0).toInt()
        // This looks up rootView, which bindViews sets. If rootView is null, playerView stays null
        // and startPlayback returns without playing.
        playerView = rootView?.findViewById(R.id.bottomSheetVideoPlayer)
        (playerView?.layoutParams)?.height = videoHeight

        playerView?.requestLayout()

        dialog?.setOnDismissListener {
            dismissSheet()
        }

        val slikeConfig = MediaConfig()
        // A fixed id is used when no slike_id argument was supplied.
        slikeConfig.setSlikeId(slikeId ?: "1xyf5e19zu")
        adRequest = slikeConfig

        val streamLoader = PlayerRegistry.streamLoader
        streamLoader.getEventLogger()
        val adsConfig = streamLoader.getAdsConfig()

        PrimeHelper.getInstance()
        // The prEnabled flag follows the user's subscription state.
        adsConfig.prEnabled = SubscriptionUISdk.isUserSubscribed(ETApplication.instance)

        // Ads are skipped if the feed flag says so, the user is ad-free, or slike video ads are
        // not allowed.
        val skipAds = com.et.reader.feed.RootFeedManager.getInstance().adFeedItems.skipAdOnVideo ||
            FeedConfigRepository.isAdFreeUser ||
            !InterstitialAdManager.isSlikeVideoAdAllowed()
        `in`.slike.player.v3core.ConfigLoader.get().policyEnforceConfig.skipAds(skipAds)

        val playerSettings = streamLoader.getPlayerSettings()
        playerSettings.autoPlay = false
        playerSettings.isMute = true
        playerSettings.showControls = true

        playerView?.control?.let { control ->
            control.hideCloseButton()
            control.hideFullScreenButton()
        }

        // Runs last, after adRequest and playerView have been set, since startPlayback returns
        // early without them.
        startPlayback()
    }
}
