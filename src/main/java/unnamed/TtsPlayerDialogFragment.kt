/*
 * Shows the text-to-speech mini player as a dialog that does not block the activity, and forwards
 * its controls to TtsManager and the TTS service. The view switches between a small and a big
 * layout according to playerState, a companion value shared by all instances. onAttach sets the
 * state to 2 (small), and applyPlaybackState takes a new state or reuses the stored one when
 * passed null. The receiver is registered with TtsManager in onViewCreated and removed in
 * onDestroyView, both through the binding's context. Play and pause each send an analytics event
 * before acting.
 */
package unnamed

import com.et.reader.analytics.GaModel


import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.FragmentTtsPlayerBinding
import com.et.reader.models.GADimensions
import com.et.reader.tts.TTSService
import com.talrivo.NotificationPermissionChecker

class TtsPlayerDialogFragment : DialogFragment(), DialogInterface.OnKeyListener {
    /**
     * Set in onCreateView; the methods that touch views return early while it is null.
     */
    var binding: FragmentTtsPlayerBinding? = null
    /**
     * Created once per fragment, so the same object is added in onViewCreated and removed in
     * onDestroyView.
     */
    val receiver = PlaybackStateListener(this, 1)

    companion object {
        // Shared by every instance: 1 selects the big player and 2 the small one, and other values
        // leave the layouts unchanged.
        var playerState = 0

        /** The player's tag in an activity's fragment manager: one player per activity type. */
        private fun tagFor(activity: android.app.Activity): String =
            activity.javaClass.simpleName + "-TTSPlayer"

        /**
         * Shows the TTS mini player in the activity unless it already holds one, or its fragment
         * state is saved or destroyed (as PodcastPlayerFragment.showPlayerFragment).
         */
        @JvmStatic
        fun showPlayerFragment(activity: androidx.appcompat.app.AppCompatActivity) {
            val fragmentManager = activity.supportFragmentManager
            // A dialog commit after the state is saved would throw, so the request is dropped
            // instead.
            if (fragmentManager.isStateSaved || fragmentManager.isDestroyed) return
            // The tag depends only on the activity class, so calling this again while a player is
            // attached does nothing.
            if (fragmentManager.findFragmentByTag(tagFor(activity)) == null) {
                TtsPlayerDialogFragment().show(fragmentManager, tagFor(activity))
            }
        }

        /** Dismisses the activity's TTS mini player, if one is shown. */
        @JvmStatic
        fun hidePlayerFragment(activity: androidx.appcompat.app.AppCompatActivity) {
            (activity.supportFragmentManager.findFragmentByTag(tagFor(activity)) as? TtsPlayerDialogFragment)
                ?.dismissAllowingStateLoss()
        }
        // Each of these helpers sets a control in the big layout and its twin in the small layout
        // together. They use GONE rather than INVISIBLE, so hidden controls take no space.
        fun setPairOneVisible(wq: FragmentTtsPlayerBinding, enabled: Boolean) {
            val code = if (enabled) View.VISIBLE else View.GONE
            wq.btnPause.visibility = code
            wq.btnPauseSmall.visibility = code
        }

        fun setPairTwoVisible(wq: FragmentTtsPlayerBinding, enabled: Boolean) {
            val code = if (enabled) View.VISIBLE else View.GONE
            wq.btnPlay.visibility = code
            wq.btnPlaySmall.visibility = code
        }

        fun setPairThreeVisible(wq: FragmentTtsPlayerBinding, enabled: Boolean) {
            val code = if (enabled) View.VISIBLE else View.GONE
            wq.progress.visibility = code
            wq.progressSmall.visibility = code
        }
    }

    fun play() {
        // Without a BaseActivity host, nothing is logged or resumed.
        val baseActivity = activity as? BaseActivity ?: return
        val label = CompatHelpers.concatTwo("Button-Play-AID=", TtsManager.getCurrentPlayable())
        val commonGADimension = GADimensions.getCommonGADimension(false)
        val params = AnalyticsParams.buildContentParams<String>("")
        val gaModel = GaModel("ET-TextToSpeech", "Click", label, commonGADimension, params)
        AnalyticsTracker2.getInstance()
        AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX)
        // The callback ignores its Boolean, so resume is sent whatever value the checker passes.
        val callback: (Boolean) -> Unit = {
            // Resumes the paused speech, the counterpart of TtsManager.pause.
            val intent = android.content.Intent(baseActivity, TTSService::class.java)
            intent.action = "com.et.tts.action.RESUME"
            androidx.core.content.ContextCompat.startForegroundService(baseActivity, intent)
        }
        // Resume happens only through this checker's callback, never directly.
        NotificationPermissionChecker(baseActivity, callback).checkPermission()
    }

    fun applyPlaybackState(state: Int?) {
        val wq = binding
        if (wq != null) {
            // Null keeps the stored state. For example, onCreateView passes null right after
            // onAttach set 2, so the small player shows.
            val value = state ?: playerState
            playerState = value
            // The layouts change only when the target one is not yet visible. State 2 hides the
            // big player and shows the small one.
            if (value == 2 && wq.flSmallPlayer.visibility != View.VISIBLE) {
                val current = binding ?: return
                current.flBigPlayer.visibility = View.GONE
                current.flSmallPlayer.visibility = View.VISIBLE
                return
            }
            // playerState equals value here, because it was just assigned.
            if (playerState == 1 && wq.flBigPlayer.visibility != View.VISIBLE) {
                val current = binding
                if (current != null) {
                    current.flSmallPlayer.visibility = View.GONE
                    current.flBigPlayer.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Every attach starts in the small-player state and overwrites any value left by an
        // earlier instance.
        playerState = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        com.et.reader.util.Utils.log("akc", "onCreate")
        super.onCreate(savedInstanceState)
        // Style 0 is DialogFragment.STYLE_NORMAL, with the player's own theme applied.
        setStyle(0, R.style.PodcastPlayer)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // These flags let touches and focus outside the dialog reach the activity, so the player
        // floats without blocking the screen.
        getDialog()?.window?.addFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
        )

        val displayMetrics = DisplayMetrics()
        activity?.getWindowManager()?.getDefaultDisplay()?.getMetrics(displayMetrics)
        val attributes = getDialog()?.getWindow()?.getAttributes()
        attributes?.gravity = 8388693
        // Offsets the window vertically by 12% of the container height.
        attributes?.verticalMargin = 0.12f
        getDialog()?.getWindow()?.setAttributes(attributes)
        // The dialog cannot be cancelled, so the back key is handled only by onKey.
        getDialog()?.setCancelable(false)
        setCancelable(false)
        getDialog()?.setOnKeyListener(this)
        val wqi = DataBindingBase.inflateInternal(
            inflater, R.layout.fragment_tts_player, container, false, null
        ) as FragmentTtsPlayerBinding

        binding = wqi
        val wq = wqi

        val clTtsControls = wq.ivExpand
        val clMinControls = wq.flSmallPlayer

        // Each control gets its own TtsClickListener, and the number passed is the only thing that
        // tells the actions apart.
        clTtsControls.setOnClickListener(TtsClickListener(this, 4))
        wq.btnChangeVoice.setOnClickListener(TtsClickListener(this, 5))
        wq.btnPlay.setOnClickListener(TtsClickListener(this, 6))
        wq.btnPause.setOnClickListener(TtsClickListener(this, 7))
        wq.btnSpeed.setOnClickListener(TtsClickListener(this, 8))
        wq.ivCompress.setOnClickListener(TtsClickListener(this, 0))
        wq.btnPlaySmall.setOnClickListener(TtsClickListener(this, 1))
        wq.btnPauseSmall.setOnClickListener(TtsClickListener(this, 2))
        wq.ivClose.setOnClickListener(TtsClickListener(this, 3))
        // The small player is shown and stretched to the full display width before
        // applyPlaybackState picks the final layout.
        clMinControls.visibility = View.VISIBLE
        val layoutParams = clMinControls.getLayoutParams()
        layoutParams.width = displayMetrics.widthPixels
        clMinControls.setLayoutParams(layoutParams)
        applyPlaybackState(null)
        return wq.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val wq = binding ?: return
        val context = wq.getRoot().getContext()
        // Removes the same receiver object that onViewCreated added.
        TtsManager.removeListener(context, receiver)
    }

    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // Only ACTION_UP is acted on, so one press triggers back once; the down event returns
        // false.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            activity?.onBackPressed()
            return true
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val wq = binding ?: return
        val context = wq.getRoot().getContext()
        val receiver = this.receiver
        TtsManager.addListener(context, receiver)
        val speedView: TextView = wq.btnSpeed
        val service: TTSService? = TtsManager.service
        // Shows the current speech rate, or 1.0x when there is no service; a rate of 1.5 reads
        // "1.5x".
        speedView.setText("${service?.speechRate ?: 1.0f}x")
    }

    fun pause() {
        // Without a binding, no event is logged and playback is not paused.
        val wq = binding ?: return
        val currentPlayable = TtsManager.getCurrentPlayable()
        val map = GaModel(
            "ET-TextToSpeech",
            "Click",
            CompatHelpers.concatTwo("Button-Pause-AID=", currentPlayable),
            GADimensions.getCommonGADimension(false),
            AnalyticsParams.buildContentParams<String>("")
        )
        AnalyticsTracker2.getInstance()
        AnalyticsTracker2.dispatch(map, AnalyticsTarget.GA_SELDELIX)
        val context = wq.getRoot().getContext()
        TtsManager.pause(context)
    }
}
