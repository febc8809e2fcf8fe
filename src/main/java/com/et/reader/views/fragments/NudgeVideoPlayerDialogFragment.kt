/*
 * Shows a video in a dimmed full-screen dialog whose container grows out of, and shrinks back
 * into, the on-screen rectangle of the view that opened it. newInstance packs the media id,
 * orientation and source rectangle into arguments, and onCreate reads them back. onViewCreated
 * sets the container's aspect ratio, configures the player and calls startPlayer. onStart runs the
 * entry animation and animateExit runs the reverse before dismissing; both skip the animation when
 * no source position was given. Player callbacks arriving through IMediaStatus are forwarded to
 * the PlayerView, while playerStarted and exitStarted stop playback or the exit from starting
 * twice.
 */
package com.et.reader.views.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment

import com.et.reader.activities.R
import com.et.reader.models.NudgeVideoOrientation

import `in`.slike.player.ui.views.PlayerView

import unnamed.ActivityBase
import `in`.slike.player.v3core.IMediaStatus
import `in`.slike.player.v3core.utils.Pair
import `in`.slike.player.v3core.AdsStatus
import `in`.slike.player.v3core.utils.SAException
import androidx.constraintlayout.widget.ConstraintSet
import unnamed.DataBinderRegistry
import unnamed.NudgeDismissListener
import `in`.slike.player.v3.SlikePlayer2
import `in`.slike.player.v3core.ConfigLoader
import `in`.slike.player.v3core.Status
import `in`.slike.player.v3core.ui.RenderingObjects
import `in`.slike.player.v3core.configs.MediaConfig
import `in`.slike.player.v3.analytics.TrackingAttributes
import com.et.reader.util.FetchUUID as UserIdManager
import unnamed.VideoPlayerBinding

class NudgeVideoPlayerDialogFragment : DialogFragment(), IMediaStatus {

    /**
     * Declares no members; dismissal is reported through NudgeDismissListener instead.
     */
    interface OnDismissListener

    private lateinit var binding: VideoPlayerBinding

    private var slikeId: String? = null
    private var playerView: PlayerView? = null
    private var mediaItem: MediaConfig? = null
    /**
     * True from a successful playMedia call until the next stopPlayer; startPlayer returns early
     * while it is set.
     */
    private var playerStarted = false
    /**
     * Set once by animateExit, so repeated back presses or taps during the exit animation neither
     * stop the player again nor start a second animation.
     */
    private var exitStarted = false
    private var onDismissCallback: NudgeDismissListener? = null

    /**
     * Source rectangle in pixels. A negative x or y turns off both animations. Width and height
     * default to 0, so a point passed without a size animates from that point itself.
     */
    private var sourceX = -1f
    private var sourceY = -1f
    private var sourceWidth = 0f
    private var sourceHeight = 0f
    private var orientation = NudgeVideoOrientation.PORTRAIT

    /**
     * Kept only in a field, not in arguments, so after the fragment is recreated the callback
     * stays null until it is set again.
     */
    fun setDismissCallback(callback: NudgeDismissListener) {
        this.onDismissCallback = callback
    }

    companion object {
        /**
         * The keys written here must match the ones read in onCreate.
         */
        fun newInstance(
            slikeId: String,
            orientation: NudgeVideoOrientation,
            sourceX: Float,
            sourceY: Float,
            sourceWidth: Float,
            sourceHeight: Float
        ): NudgeVideoPlayerDialogFragment {
            return NudgeVideoPlayerDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("slike_id", slikeId)
                    putSerializable("orientation", orientation)
                    putFloat("source_x", sourceX)
                    putFloat("source_y", sourceY)
                    putFloat("source_width", sourceWidth)
                    putFloat("source_height", sourceHeight)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            slikeId = it.getString("slike_id")
            // A missing or wrong-typed value falls back to PORTRAIT through the safe cast.
            orientation = (it.getSerializable("orientation") as? NudgeVideoOrientation)
                ?: NudgeVideoOrientation.PORTRAIT
            sourceX = it.getFloat("source_x", -1f)
            sourceY = it.getFloat("source_y", -1f)
            sourceWidth = it.getFloat("source_width", 0f)
            sourceHeight = it.getFloat("source_height", 0f)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            // requestFeature has to run before the dialog's content is set, so it is done here on
            // the newly created dialog.
            requestFeature(Window.FEATURE_NO_TITLE)
            // A transparent window background leaves only the video container visible over the 50%
            // dim.
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setDimAmount(0.5f)
        }
        // Back is handled on key up and sent to animateExit, so the shrink animation plays;
        // returning true stops the default cancel.
        dialog.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                animateExit()
                true
            } else {
                false
            }
        })

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBinderRegistry.inflate(
            inflater,
            R.layout.dialog_nudge_video_player,
            container,
            false,
            null
        ) as VideoPlayerBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.apply {
            // A full-screen window lets the root view cover the screen, so a tap outside the video
            // reaches the root listener and exits. onStart sets the layout again.
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

        }

        // SlikePlayer2 is a shared instance, so any playback already running is stopped before
        // this dialog loads its own item.
        SlikePlayer2.get().stop()
        playerView = binding.videoPlayer

        // Constraints are cloned from the inflated root, changed and applied back, so only the
        // container's ratio differs from the layout. H,16:9 derives the height, e.g. 1080px wide
        // gives about 608px high; W,9:16 derives the width, e.g. 1920px high gives 1080px wide.
        val confirmSet = ConstraintSet().also {
            it.clone(binding.root as ConstraintLayout)
        }
        when(orientation) {
            NudgeVideoOrientation.LANDSCAPE -> {
                confirmSet.getConstraint(binding.videoContainer.id).layout.dimensionRatio = "H,16:9"
            }
            NudgeVideoOrientation.PORTRAIT -> {
                confirmSet.getConstraint(binding.videoContainer.id).layout.dimensionRatio = "W,9:16"
            }
        }
        confirmSet.applyTo(binding.root as ConstraintLayout)


        orientation.name


        binding.btnClose.setOnClickListener {
            animateExit()
        }

        binding.root.setOnClickListener {
            animateExit()
        }

        // A listener makes the container clickable, so taps on the video stop here instead of
        // reaching the root's exit listener.
        binding.videoContainer.setOnClickListener {
            // Consume click
        }

        dialog?.setOnDismissListener {
            onDismissCallback?.onDismissAction?.invoke()
        }

        // Player setup happens only when an id was passed; without one mediaItem stays null and
        // startPlayer returns without playing.
        slikeId?.let { id ->
            mediaItem = MediaConfig().apply {
                slikeId = id
            }
            when(orientation){
                NudgeVideoOrientation.LANDSCAPE,
                NudgeVideoOrientation.PORTRAIT-> {
                    // These settings go on the object returned by ConfigLoader.get(), not on
                    // mediaItem. isMute is set here, but startPlayer later calls mute(false), so
                    // playback is unmuted.
                    with(ConfigLoader.get()) {
                        pageConfig
                        playerConfig.apply {
                            skipAds(true)
                            prerollEnabled = false
                            midrollEnabled = false
                            isAutoPlay = true
                            isMute = true
                        }
                        with(playerConfig) {
                            autoPlay = true
                        }
                        playerView?.control?.apply {
                            hideShareButton()
                            hideFullScreenButton()
                            hideSettingButton()
                            hideCloseButton()
                        }
                    }
                    orientation.name
                }
            }

        }

        // Runs after the configuration above so that playMedia sees it.
        startPlayer()

    }

    /**
     * Runs every time the dialog is started, so the entry animation replays when the app comes
     * back from the background.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Negative coordinates mean no source view position was passed
        if (!(sourceX >= 0 && sourceY >= 0)) return

        val container = binding.videoContainer
        val metrics = resources.displayMetrics
        val screenCenterX = metrics.widthPixels / 2f
        val screenCenterY = metrics.heightPixels / 2f

        // Example: on a 1080x1920 screen the center is (540,960). A source at (100,1500) sized
        // 200x100 has its center at (200,1550), giving delta (-340,590). The container starts
        // there at 30% scale and half alpha, then animates to its resting place over 300 ms.
        val sourceCenterX = sourceX + sourceWidth / 2f
        val sourceCenterY = sourceY + sourceHeight / 2f

        val deltaX = sourceCenterX - screenCenterX
        val deltaY = sourceCenterY - screenCenterY

        val scaleStart = 0.3f

        container.scaleX = scaleStart
        container.scaleY = scaleStart
        container.translationX = deltaX
        container.translationY = deltaY
        container.alpha = 0.5f

        val scaleUpX = ObjectAnimator.ofFloat(container, "scaleX", scaleStart, 1f)
        val scaleUpY = ObjectAnimator.ofFloat(container, "scaleY", scaleStart, 1f)
        val translateX = ObjectAnimator.ofFloat(container, "translationX", deltaX, 0f)
        val translateY = ObjectAnimator.ofFloat(container, "translationY", deltaY, 0f)
        val fadeIn = ObjectAnimator.ofFloat(container, "alpha", 0.5f, 1f)

        AnimatorSet().apply {
            playTogether(scaleUpX, scaleUpY, translateX, translateY, fadeIn)
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }
    }

    /**
     * The player stops before the animation, so sound ends at once. dismissAllowingStateLoss lets
     * the dismissal go through even if the animation ends after state has been saved.
     */
    fun animateExit() {
        if (exitStarted) return
        exitStarted = true
        stopPlayer()
        val finishExit = {
            dismissAllowingStateLoss()
        }

        if (sourceX < 0 || sourceY < 0) {
            finishExit.invoke()
            return
        }

        val container = binding.videoContainer
        val metrics = resources.displayMetrics
        val screenCenterX = metrics.widthPixels / 2f
        val screenCenterY = metrics.heightPixels / 2f

        val sourceCenterX = sourceX + sourceWidth / 2f
        val sourceCenterY = sourceY + sourceHeight / 2f

        val deltaX = sourceCenterX - screenCenterX
        val deltaY = sourceCenterY - screenCenterY

        val scaleEnd = 0.3f

        // Follows the entry path in reverse toward the same deltas, but fades to 0 instead of 0.5
        // and lasts 250 ms. Dismissal waits for onAnimationEnd.
        val scaleDownX = ObjectAnimator.ofFloat(container, "scaleX", 1f, scaleEnd)
        val scaleDownY = ObjectAnimator.ofFloat(container, "scaleY", 1f, scaleEnd)
        val translateX = ObjectAnimator.ofFloat(container, "translationX", 0f, deltaX)
        val translateY = ObjectAnimator.ofFloat(container, "translationY", 0f, deltaY)
        val fadeOut = ObjectAnimator.ofFloat(container, "alpha", 1f, 0f)

        AnimatorSet().apply {
            playTogether(scaleDownX, scaleDownY, translateX, translateY, fadeOut)
            duration = 250
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    finishExit.invoke()
                }
            })
            start()
        }
    }

    /**
     * RenderingObjects directs the player at the videoPlayer view and its layoutContainer. The
     * lifecycle is bound only when the context is an ActivityBase; otherwise null is passed.
     * playerStarted is set only after playMedia returns, so an exception leaves it false and a
     * later call can try again.
     */
    fun startPlayer() {
        if (playerView == null || mediaItem == null || playerStarted) return
        try {
            val instance = RenderingObjects(
                binding.videoPlayer,
                R.id.container,
                binding.videoPlayer.layoutContainer
            )
            val playerSettings = SlikePlayer2.get()
            playerSettings.mute(false)
            val hostActivity = (context as? ActivityBase)
            playerView?.bindLifecycle(hostActivity?.lifecycle, this)

            playerSettings.playMedia(
                mediaItem, instance,
                Pair(0, 0L),
                TrackingAttributes(
                    "topnews",
                    "topnews",
                    "",
                    UserIdManager.getInstance().getUuid()
                ),
                this
            )

            playerView?.layoutContainer?.setOnClickListener {

            }
            playerStarted = true
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Does nothing unless startPlayer succeeded, so when animateExit and then onDestroyView call
     * it, the player stops only once.
     */
    fun stopPlayer() {
        if (playerStarted) {
            try {
                // Cleared before stopping, so even if stop throws, startPlayer is not blocked
                // afterwards.
                playerStarted = false
                SlikePlayer2.get().stop()
                playerView?.destroyControl()
            } catch (e: Exception) {
                e.message
            }

        }
    }

    /**
     * Stops playback before dropping the view reference; after that the status callbacks reach no
     * view, because they go through playerView.
     */
    override fun onDestroyView() {
        stopPlayer()
        playerView = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The callback is cleared after one call, so a later onDismiss cannot invoke it again.
        onDismissCallback?.onDismissAction?.invoke()
        onDismissCallback = null
    }

    override fun onAdStatus(adsStatus: AdsStatus?) {

        if (adsStatus != null) {
            when (adsStatus.currentState) {
                // States 30, 35 and 39 hide the progress indicator. Every non-null status is then
                // forwarded to the view.
                30, 35, 39 -> {
                    playerView?.showProgress(false)
                }
            }

            playerView?.onAdStatus(adsStatus)
        }
    }

    override fun onError(error: SAException?) {
        error?.message
        playerView?.onError(error)
    }

    override fun onMute(state: Boolean) {
        // Keeps the control's mute display in step with the player's mute state.
        playerView?.control?.updateMute(state)
    }

    override fun onPromptScreenShow() {
        playerView?.showProgress(false)
        playerView?.showPlayerBackground(true)
    }

    override fun onStatus(state: Int, playerStatus: Status) {
        when (state) {
            // State 5 hides progress and refreshes the view; state 6 only hides progress.
            5 -> {
                playerView?.showProgress(false)
                playerView?.refresh()
            }
            6 -> {
                playerView?.showProgress(false)
            }
            // State 12 restarts playback: stopPlayer clears playerStarted, which lets
            // startPlayer's guard pass.
            12 -> {
                stopPlayer()
                startPlayer()
            }
            // When playerType is 6, the control is shown, bound to mediaItem and given a tap that
            // unmutes. Any other type hides and destroys the control.
            20 -> {
                val player = SlikePlayer2.get()
                val isNotDisabled = player.playerType != 6
                if (!isNotDisabled) {
                    playerView?.showPlayerBackground(false)
                    (playerView?.control as? View)?.visibility = View.VISIBLE
                    playerView?.control?.setControl(mediaItem, player)
                    playerView?.layoutContainer?.setOnClickListener {
                        player.mute(false)
                    }
                } else {
                    (playerView?.control as? View)?.let { it.visibility = View.GONE }
                    playerView?.control?.destroyControl()
                }
            }
            8 -> {
                // State 8 shows progress. Every state, handled or not, is passed to the view
                // afterwards.
                playerView?.showProgress(true)
            }
        }
        playerView?.onStatus(playerStatus)
    }
}
