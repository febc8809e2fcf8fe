/*
 * Plays one video by ID in a full-screen dimmed dialog, growing the video card out of a source
 * rectangle on open and shrinking it back toward that rectangle on close. onCreate reads the ID,
 * orientation and rectangle from the arguments. onCreateView then builds the binding from three
 * required views, and onViewCreated sets the aspect ratio, click handlers and a MediaConfig before
 * calling startPlayer, which hands the media to the shared SlikePlayer2 instance. The fragment
 * itself is the player's IMediaStatus listener and forwards status, ad, error and mute events to
 * the PlayerView. `isPlayerAttached` pairs startPlayer with stopPlayer, and `isDismissing` keeps
 * the close path from running twice.
 */
package `in`.til.ui.subscription.view.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment

import com.et.markets.traderecos.binding.PlanBenefitBinding
import com.et.markets.traderecos.utils.CommonClickListener
import com.et.reader.activities.R

import `in`.slike.player.ui.views.PlayerView
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.models.Orientation

import `in`.slike.player.v3core.utils.Pair
import `in`.slike.player.v3core.AdsStatus
import androidx.activity.ComponentDialog
import `in`.slike.player.v3core.utils.SAException
import unnamed.ErrorHelper
import unnamed.HostActivity
import androidx.constraintlayout.widget.ConstraintSet
import `in`.slike.player.v3.analytics.TrackingAttributes
import `in`.slike.player.v3core.ui.RenderingObjects
import `in`.slike.player.v3core.ConfigLoader
import `in`.slike.player.v3core.IMediaStatus
import `in`.slike.player.v3core.Status
import `in`.slike.player.v3core.configs.MediaConfig
import `in`.slike.player.v3.SlikePlayer2
import unnamed.ViewFinder
import androidx.activity.addCallback as addBackCallback

class VideoPlayerDialogFragment : DialogFragment(), IMediaStatus {

    lateinit var binding: PlanBenefitBinding
    var slikeId: String? = null
    var playerView: PlayerView? = null
    var mediaItem: MediaConfig? = null
    /**
     * Set only once playMedia has returned without throwing. It is cleared at the start of
     * stopPlayer, so a stop that throws is not tried again.
     */
    var isPlayerAttached = false
    /**
     * Set by animateDismiss. The dialog's dismiss listener checks it, so an animated close does
     * not call stopPlayer a second time.
     */
    var isDismissing = false

    /**
     * Screen position and size of the view the dialog grows from. onCreate defaults x and y to -1,
     * and any negative x or y turns off both the open and the close animation.
     */
    var sourceX = 0f
    var sourceY = 0f
    var sourceWidth = 0f
    var sourceHeight = 0f

    var orientation: Orientation = Orientation.PORTRAIT

    /**
     * Playback stops at once. When a source position exists, a 250 ms animation then shrinks,
     * moves and fades the card toward the source centre before the dialog is dismissed; otherwise
     * the dialog is dismissed straight away.
     */
    fun animateDismiss() {
        if (isDismissing) return
        isDismissing = true

        stopPlayer()
        val onFinished = { dismissAllowingStateLoss() }

        if (sourceX < 0 || sourceY < 0) {
            onFinished()
            return
        }

        val card = binding.firstView as CardView
        val dm = resources.displayMetrics
        val screenCenterX = dm.widthPixels / 2f
        val screenCenterY = dm.heightPixels / 2f

        // The translation is the offset from the screen centre to the source centre. For a 200x100
        // source at (100, 400) on a 1080x2000 screen, the target is (200, 450), so the card moves
        // by (-340, -550).
        val targetCenterX = sourceX + (sourceWidth / 2f)
        val targetCenterY = sourceY + (sourceHeight / 2f)

        val scaleX = ObjectAnimator.ofFloat(card, "scaleX", 1f, 0.3f)
        val scaleY = ObjectAnimator.ofFloat(card, "scaleY", 1f, 0.3f)
        val transX = ObjectAnimator.ofFloat(card, "translationX", 0f, targetCenterX - screenCenterX)
        val transY = ObjectAnimator.ofFloat(card, "translationY", 0f, targetCenterY - screenCenterY)
        val alpha = ObjectAnimator.ofFloat(card, "alpha", 1f, 0.0f)

        AnimatorSet().apply {
            playTogether(scaleX, scaleY, transX, transY, alpha)
            setDuration(250L)
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                // Dismissal waits for the animation to end, so the card stays on screen for the
                // whole shrink.
                override fun onAnimationEnd(animation: Animator) {
                    onFinished()
                }
            })
            start()
        }
    }

    fun startPlayer() {
        // Both playerView and mediaItem are set in onViewCreated, and mediaItem exists only when a
        // "slike_id" argument was given. Without one, nothing plays.
        if (playerView == null || mediaItem == null || isPlayerAttached) return

        try {
            val videoPlayer = binding.secondView as PlayerView
            val container = RenderingObjects(
                videoPlayer,
                R.id.container,
                videoPlayer.layoutContainer,
            )

            val vpm = SlikePlayer2.get()
            // Autoplay is switched off in the shared config again on every start, because other
            // code may change the same config.
            ConfigLoader.get().playerConfig.isAutoPlay = false

            // The host's lifecycle is used only when the context is a HostActivity; otherwise null
            // is passed.
            playerView?.bindLifecycle((context as? HostActivity)?.lifecycle, this)
            vpm.playMedia(
                mediaItem,
                container,
                Pair(0, 0L),
                TrackingAttributes("VideoshowValueAIPlanPage", "VideoshowValueAIPlanPage", "", SubscriptionUISdk.appConfig.grxId),
                this,
            )
            // A tap on the player's layout container pauses or resumes playback through
            // togglePlay.
            playerView?.layoutContainer?.setOnClickListener {
                togglePlay()
            }

            isPlayerAttached = true
        } catch (e: Exception) {
            // Playback failures must not break the dialog
        }
    }

    /** A tap on the video pauses a playing stream (state 5) and plays any other. */
    fun togglePlay() {
        val player = SlikePlayer2.get()
        if (player.state == 5) player.pause() else player.play()
    }

    fun stopPlayer() {
        if (!isPlayerAttached) return
        try {
            // The flag is cleared before the player calls, so the fragment counts as detached even
            // if stop throws.
            isPlayerAttached = false
            val vpm = SlikePlayer2.get()
            vpm.stop()
            playerView?.destroyControl()
        } catch (e: Exception) {
            // Playback failures must not break the dialog
        }
    }

    /**
     * For ad states 30, 35 and 39 the progress indicator is hidden. Every non-null ad status is
     * then passed on to the PlayerView.
     */
    override fun onAdStatus(platformAd: AdsStatus?) {
        if (platformAd != null) {
            val status = platformAd.currentState
            if (status == 30 || status == 35 || status == 39) {
                playerView?.showProgress(false)
            }
            playerView?.onAdStatus(platformAd)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            slikeId = it.getString("slike_id")
            // A missing or wrongly typed orientation falls back to PORTRAIT. The width and height
            // default to 0, which makes the source centre the point (x, y) itself.
            orientation = (it.getSerializable("orientation") as? Orientation) ?: Orientation.PORTRAIT
            sourceX = it.getFloat("source_x", -1f)
            sourceY = it.getFloat("source_y", -1f)
            sourceWidth = it.getFloat("source_width", 0f)
            sourceHeight = it.getFloat("source_height", 0f)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // With no title and a transparent background, only the card shows over a 50% dim. The back
        // press goes through animateDismiss, and it is registered only when the dialog is a
        // ComponentDialog.
        dialog.window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setDimAmount(0.5f)
        }
        (dialog as? ComponentDialog)?.onBackPressedDispatcher?.addBackCallback(this) {
            animateDismiss()
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_video_player, container, false)
        // Each successful lookup moves missingId to the next view, so the error names the first
        // required view that was not found. In that case the ID's resource name goes to
        // ErrorHelper.nullPointer and no view is returned.
        var missingId = R.id.btn_close
        val btnClose = ViewFinder.findChildViewById(view, R.id.btn_close) as AppCompatImageView?
        if (btnClose != null) {
            missingId = R.id.video_container
            val videoContainer = ViewFinder.findChildViewById(view, R.id.video_container) as CardView?
            if (videoContainer != null) {
                missingId = R.id.video_player
                val videoPlayer = ViewFinder.findChildViewById(view, R.id.video_player) as PlayerView?
                if (videoPlayer != null) {
                    val root = view as ConstraintLayout
                    binding = PlanBenefitBinding(root, btnClose, videoContainer, videoPlayer, 7)
                    return root
                }
            }
        }
        ErrorHelper.nullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroyView() {
        // The player is stopped while playerView is still set, so destroyControl still reaches the
        // view.
        stopPlayer()
        playerView = null
        super.onDestroyView()
    }

    override fun onError(error: SAException?) {
        playerView?.onError(error)
    }

    override fun onMute(muted: Boolean) {
        playerView?.control?.updateMute(muted)
    }

    override fun onPromptScreenShow() {
        playerView?.showProgress(false)
        playerView?.showPlayerBackground(true)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        // The card starts where the close animation ends, except that alpha starts at 0.5 rather
        // than 0. It then grows back to full size and centre in 300 ms, using the same offset
        // formula as animateDismiss.
        if (sourceX >= 0 && sourceY >= 0) {
            val card = binding.firstView as CardView
            val dm = resources.displayMetrics
            val screenCenterX = dm.widthPixels / 2f
            val screenCenterY = dm.heightPixels / 2f
            val targetCenterX = sourceX + (sourceWidth / 2f)
            val targetCenterY = sourceY + (sourceHeight / 2f)
            val transX = targetCenterX - screenCenterX
            val transY = targetCenterY - screenCenterY

            card.apply {
                scaleX = 0.3f
                scaleY = 0.3f
                translationX = transX
                translationY = transY
                alpha = 0.5f
            }

            AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofFloat(card, "scaleX", 0.3f, 1f),
                    ObjectAnimator.ofFloat(card, "scaleY", 0.3f, 1f),
                    ObjectAnimator.ofFloat(card, "translationX", transX, 0f),
                    ObjectAnimator.ofFloat(card, "translationY", transY, 0f),
                    ObjectAnimator.ofFloat(card, "alpha", 0.5f, 1f),
                )
                setDuration(300L)
                interpolator = AccelerateDecelerateInterpolator()
                start()
            }
        }
    }

    override fun onStatus(playerViewStatus: Int, player: Status) {
        // For status 20, player type 6 shows the controls, binds them to the media and wires the
        // tap toggle, while any other type hides and destroys them. Status 12 restarts playback:
        // stopPlayer clears isPlayerAttached, so the guard in startPlayer lets it run again. Every
        // status is then forwarded to the PlayerView.
        when (playerViewStatus) {
            20 -> {
                val vpm = SlikePlayer2.get()
                if (vpm.playerType == 6) {
                    playerView?.showPlayerBackground(false)
                    (playerView?.control as? View)?.visibility = View.VISIBLE
                    playerView?.control?.setControl(mediaItem, vpm)
                    playerView?.layoutContainer?.setOnClickListener {
                        togglePlay()
                    }
                } else {
                    (playerView?.control as? View)?.visibility = View.GONE
                    playerView?.control?.destroyControl()
                }
            }

            6 -> {
                playerView?.showProgress(false)
            }

            5 -> {
                playerView?.showProgress(false)
                playerView?.refresh()
            }

            8 -> {
                playerView?.showProgress(true)
            }

            12 -> {
                stopPlayer()
                startPlayer()
            }
        }
        playerView?.onStatus(player)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        // The shared player is stopped before this dialog takes it over, so media from elsewhere
        // does not keep playing.
        SlikePlayer2.get().stop()
        playerView = binding.secondView as PlayerView

        val root = binding.root as ConstraintLayout
        val videoContainer = binding.firstView as CardView
        when (orientation) {
            Orientation.PORTRAIT -> {
                ConstraintSet().apply {
                    clone(root)
                    // "H,16:9" makes the height follow the width at a 16:9 ratio, while "W,9:16"
                    // in the landscape case makes the width follow the height.
                    getConstraint(videoContainer.id).layout.dimensionRatio = "H,16:9"
                    applyTo(root)
                }
            }

            Orientation.LANDSCAPE -> {
                ConstraintSet().apply {
                    clone(root)
                    getConstraint(videoContainer.id).layout.dimensionRatio = "W,9:16"
                    applyTo(root)
                }
            }
        }

        (binding.thirdView as AppCompatImageView).setOnClickListener {
            animateDismiss()
        }
        // A tap on the dim area outside the card closes the dialog. The card has its own click
        // listener, so taps on it are handled there and do not reach the root.
        root.setOnClickListener {
            animateDismiss()
        }
        videoContainer.setOnClickListener(CommonClickListener(1))

        // This covers dismissals that skip animateDismiss, so playback still stops.
        dialog?.setOnDismissListener {
            if (!isDismissing) {
                stopPlayer()
            }
        }

        // Both orientations get the same player setup: no autoplay, prefetch on, and the
        // full-screen, settings and share buttons hidden.
        slikeId?.let { id ->
            val mediaItem = MediaConfig().apply {
                slikeId = id
            }
            this.mediaItem = mediaItem

            when (orientation) {
                Orientation.PORTRAIT, Orientation.LANDSCAPE -> {
                    // The player config is shared through ConfigLoader, so these settings are
                    // applied before load reads them: no autoplay, the stream preloaded.
                    val playerConfig = ConfigLoader.get().playerConfig
                    playerConfig.isAutoPlay = false
                    playerConfig.setPrefetch(true)
                    playerView?.control?.let {
                        it.hideFullScreenButton()
                        it.hideSettingButton()
                        it.hideShareButton()
                    }
                }
            }
        }

        // Called last, because startPlayer returns early until both playerView and mediaItem are
        // set above.
        startPlayer()
    }
}
