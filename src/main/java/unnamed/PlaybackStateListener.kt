/*
 * Each playback state leaves exactly one of three button pairs visible; progress updates change
 * nothing, and a stopped service closes the dialog.
 */
package unnamed

import com.et.reader.tts.TTSPlayable

/**
 * The TTS mini player's playback listener: mirrors the service's state on the play/pause/progress
 * button pairs and closes the player once the service stops.
 */
class PlaybackStateListener(private val fragment: TtsPlayerDialogFragment, private val kind: Int) : TtsPlaybackListener {

    override fun onPlaybackStateChanged(track: TTSPlayable?, state: PlayerState?) {
        // Without a binding, the state change is dropped.
        val wq = fragment.binding ?: return
        when (state) {
            PlayerState.PLAYING -> {
                TtsPlayerDialogFragment.setPairOneVisible(wq, true)
                TtsPlayerDialogFragment.setPairTwoVisible(wq, false)
                TtsPlayerDialogFragment.setPairThreeVisible(wq, false)
            }
            // Both setup states show pair three. Every other state, including a null state, goes
            // to the else branch and shows pair two.
            PlayerState.INITIALIZING, PlayerState.IDLE_INITIALIZED -> {
                TtsPlayerDialogFragment.setPairOneVisible(wq, false)
                TtsPlayerDialogFragment.setPairTwoVisible(wq, false)
                TtsPlayerDialogFragment.setPairThreeVisible(wq, true)
            }
            else -> {
                TtsPlayerDialogFragment.setPairOneVisible(wq, false)
                TtsPlayerDialogFragment.setPairTwoVisible(wq, true)
                TtsPlayerDialogFragment.setPairThreeVisible(wq, false)
            }
        }
    }

    override fun onPlaybackProgress(track: TTSPlayable?, percent: Int, charIndex: Int) {
    }

    override fun onServiceStopped() {
        // Allowing state loss lets the dismiss run even after the fragment's state is saved, where
        // a plain dismiss would throw.
        fragment.dismissAllowingStateLoss()
    }
}
