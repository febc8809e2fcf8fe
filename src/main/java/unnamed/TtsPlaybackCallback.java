/*
 * Forwards media session stop and pause to the TTS service, and on play resumes only from the
 * paused state.
 */
package unnamed;

import android.support.v4.media.session.MediaSessionCompat;

import com.et.reader.tts.TTSService;

public final class TtsPlaybackCallback extends MediaSessionCompat.Callback {
    public final TTSService service;

    public TtsPlaybackCallback(TTSService service2) {
        this.service = service2;
    }

    @Override
    public final void onStop() {
        this.service.stopPlayback();
    }

    @Override
    public final void onPause() {
        this.service.pausePlayback();
    }

    @Override
    public final void onPlay() {
        // Play from any other state, such as stopped, does nothing here.
        if (this.service.getPlaybackState() == TTSService.State.PAUSED) {
            this.service.resumePlayback();
        }
    }
}
