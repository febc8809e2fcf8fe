/*
 * Plays one video, whose id comes from the arguments, in a bottom sheet, and tells the parent
 * fragment manager when the sheet goes away. inflateBinding wraps the player view in a binding.
 * setupPlayer then configures the dialog, sizes the player, writes PlayerRegistry settings and
 * starts SlikePlayer2 with this fragment as its IMediaStatus listener. The status callbacks adjust
 * progress, background and controls, and pass each event on to the player view. isPlayerPrepared
 * guards against starting or releasing playback twice, and dismissRequested records a dismissal
 * started by status 56.
 */
package com.et.markets.traderecos.views

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.et.markets.traderecos.TradeRecoSdk
import com.et.markets.traderecos.binding.BillingInfoDetailBinding
import com.et.reader.activities.R
import `in`.slike.player.ui.views.PlayerView
import `in`.slike.player.v3core.IMediaStatus
import `in`.slike.player.v3core.utils.Pair
import `in`.slike.player.v3core.AdsStatus
import `in`.slike.player.v3core.utils.SAException
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.ErrorHelper
import `in`.slike.player.v3core.ui.RenderingObjects
import unnamed.PlayerRegistry
import `in`.slike.player.v3core.Status
import `in`.slike.player.v3.SlikePlayer2
import `in`.slike.player.v3core.configs.MediaConfig
import unnamed.ViewFinder

class VideoBottomSheet : BindingBottomSheetFragment<BillingInfoDetailBinding>(),
    IMediaStatus {

    var playerView: PlayerView? = null
    var playerContainer: LinearLayout? = null
    var videoId: String? = null
    var mediaItem: MediaConfig? = null
    var isPlayerPrepared = false
    var dismissRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        videoId = arguments?.getString("video_id")
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BillingInfoDetailBinding? {
        val view = inflater.inflate(R.layout.bottom_sheet_tr_video, container, false)
        val videoPlayer =
            ViewFinder.findChildViewById(view, R.id.bottomSheetVideoPlayer) as PlayerView?
        if (videoPlayer != null) {
            return BillingInfoDetailBinding(2, videoPlayer, view as LinearLayout)
        }
        ErrorHelper.nullPointer(
            "Missing required view with ID: " + view.resources.getResourceName(R.id.bottomSheetVideoPlayer)
        )
        return null
    }

    override fun setupPlayer() {
        playerContainer = binding.rootGroup as LinearLayout
        val dialog = dialog
        (dialog as? BottomSheetDialog)?.let {
            it.behavior.setState(3)
            it.behavior.isDraggable = true
            it.behavior.isFitToContents = true
            it.behavior.setSkipCollapsed(true)
        }
        // Both cancelling and dismissing the dialog send the dismissal result. The dismiss
        // listener replaces the fragment's own, so it hands on to onDismiss, which removes the
        // fragment and so releases the player.
        dialog?.setOnCancelListener { requestDismiss() }
        dialog?.setOnShowListener { }
        dialog?.setOnDismissListener { requestDismiss(); onDismiss(it) }

        // The height comes from the full device screen width at a 16:9 portrait ratio: a
        // 1080-pixel-wide screen gives 1080 × 16 / 9 = 1920 pixels.
        val width = Resources.getSystem().displayMetrics.widthPixels

        val calculatedHeight = ((width * 16.0) / 9.0).toInt()

        playerView = binding.rootView as PlayerView
        playerView?.layoutParams?.apply {
            height = calculatedHeight
        }
        playerView?.requestLayout()


        // Checked after the dialog listeners and player size are set but before any registry
        // settings are touched; a null or empty id closes the sheet without playing.
        if (videoId.isNullOrEmpty()) {
            dismiss()
            return
        }


        mediaItem = MediaConfig().apply { setSlikeId(videoId) }

        val registry = PlayerRegistry.instance
        val events = registry.getEventLogger()
        // These settings are written to the shared PlayerRegistry instance, not held by this
        // sheet.
        val pc = registry.playbackOptions
        // The player's prime flag (sent as "ispr") follows TradeRecoSdk.isFeatureAccessible().
        registry.getAdsConfig().prEnabled = TradeRecoSdk.isFeatureAccessible()
        pc.setEnabled(true)
        val playerSettings  = registry.getPlayerSettings()
        playerSettings.isMute = false
        playerSettings.autoPlay = true
        playerSettings.loop = true



        playerView?.getControl()?.apply {
            hideFullScreenButton()
            hideShareButton()
        }

        playerView?.let { view ->
            if (mediaItem != null && !isPlayerPrepared) {
                try {
                    val ac = RenderingObjects(
                        view,
                        playerContainer?.id ?: 0,
                        playerView?.getLayoutContainer()
                    )
                    SlikePlayer2.get().apply {
                        mute(false)
                        pc.setEnabled(true)
                        registry.getPlayerSettings().isMute = false
                        registry.getPlayerSettings().autoPlay = true
                        registry.getPlayerSettings().loop = true

                        playMedia(mediaItem, ac, Pair(0, 0L), null, this@VideoBottomSheet)
                    }
                    playerView?.getLayoutContainer()?.setOnClickListener {
                        SlikePlayer2.get().pause()
                    }
                    isPlayerPrepared = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Called on cancel, on dismiss and on status 56. It puts the registry's speed modes back to
     * "1.0" and sends an empty "tr_video_bottom_sheet_dismissed" result each time it runs.
     */
    private fun requestDismiss() {
        PlayerRegistry.instance.getPlayerSettings().setSpeedModes("1.0")
        parentFragmentManager.setFragmentResult("tr_video_bottom_sheet_dismissed", Bundle())

    }

    override fun onError(error: SAException?) {
        error?.printStackTrace()
        playerView?.onError(error)
    }

    /**
     * For ad states 30, 35 and 39, the progress indicator is hidden first; every non-null ad
     * status is then passed to the player view.
     */
    override fun onAdStatus(adStatus: AdsStatus?) {
        adStatus?.let {
            when(it.currentState){
                30,
                35,
                39 -> {
                    playerView?.showProgress(false)
                }
            }
            playerView?.onAdStatus(it)
        }
    }

    override fun onStatus(
        status: Int,
        status1: Status
    ) {
        // The int status chooses any extra handling; whatever the branch, status1 is passed to the
        // player view afterwards.
        when (status) {
            5, 6 ->{
                playerView?.showProgress(false)
            }

            20 -> {
                    val rootView = SlikePlayer2.get()
                    // For player type 6, the controls are shown, bound to this media and player,
                    // and the tap-to-pause listener is set again; for any other type, they are
                    // hidden and destroyed.
                    if (rootView.getPlayerType() == 6) {
                        playerView?.showPlayerBackground(false)
                        (playerView?.getControl() as? View)?.visibility = View.VISIBLE
                        playerView?.getControl()?.setControl(mediaItem,rootView)
                        playerView?.getLayoutContainer()?.setOnClickListener {
                            SlikePlayer2.get().pause()
                        }
                    } else {
                        (playerView?.getControl() as? View)?.visibility = View.GONE
                        playerView?.getControl()?.destroyControl()
                    }

            }

            12 ->{
                SlikePlayer2.get().play()
            }

            8 -> {
                playerView?.showProgress(true)
            }

            56 ->{
                // Runs once: it releases the player, sends the result and closes the sheet. The
                // flag stops a repeated status 56 from doing this again and stops onDestroyView
                // from sending a second result.
                if(!dismissRequested){
                    dismissRequested = true
                    releasePlayer()
                    requestDismiss()
                    dismiss()
                }

            }
        }
        playerView?.onStatus(status1)
    }

    override fun onPromptScreenShow() {
        playerView?.showProgress(false)
        playerView?.showPlayerBackground(true)
    }

    override fun onMute(muted: Boolean) {
        playerView?.getControl()?.updateMute(muted)
    }

    fun releasePlayer() {
        // The flag is cleared before stopping, so even if stop or destroyControl throws, later
        // calls do nothing; calls before playback was prepared are ignored too.
        if (isPlayerPrepared) {
            try {
                isPlayerPrepared = false
                SlikePlayer2.get().stop()
                playerView?.destroyControl()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroyView() {
        releasePlayer()
        // Sends the result here unless status 56 already sent it; the views are then dropped so
        // they are not held past the view's lifetime.
        if (!dismissRequested) {
            parentFragmentManager.setFragmentResult(
                    "tr_video_bottom_sheet_dismissed", Bundle(0)
            )
        }
        playerView = null
        playerContainer = null
        super.onDestroyView()
    }

}
