/*
 * Requests and releases audio focus so that it is held only while focus is wanted, playback is not
 * paused and the volume is above zero. Callers change wantsFocus, isPaused or volume and then call
 * updateFocus. The system reports later gains and losses through onAudioFocusChange. Every
 * request, release and system report ends with listener.onFocusStateChanged, even when no
 * AudioManager is available.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

public final class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {
    public final ListenerOwner listener;
    public boolean wantsFocus;
    public boolean hasFocus;
    public boolean isPaused;
    public final AudioManager audioManager;
    public float volume = 1.0F;

    public AudioFocusHelper(Context context, ListenerOwner listener) {
        audioManager = (AudioManager) context.getSystemService("audio");
        this.listener = listener;
    }

    public final void updateFocus() {
        if (wantsFocus && !isPaused && volume > 0.0F) {
            if (!hasFocus) {
                AudioManager manager = this.audioManager;
                if (manager != null) {
                    // Stream 3 is STREAM_MUSIC and duration 2 is AUDIOFOCUS_GAIN_TRANSIENT; only a
                    // result of 1, AUDIOFOCUS_REQUEST_GRANTED, counts as holding focus.
                    hasFocus = manager.requestAudioFocus(this, 3, 2) == 1;
                }

                listener.onFocusStateChanged();
            }
        } else if (hasFocus) {
            AudioManager manager = this.audioManager;
            if (manager != null) {
                // Focus is still held when the system refuses to release it.
                hasFocus = manager.abandonAudioFocus(this) == 0;
            }

            listener.onFocusStateChanged();
        }
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        // Gain codes are positive and loss codes negative, so any loss, transient ones included,
        // clears hasFocus.
        hasFocus = focusChange > 0;
        listener.onFocusStateChanged();
    }
}
