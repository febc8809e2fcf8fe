package unnamed;

import com.et.reader.tts.TTSService;

/**
 * Routes media session callbacks to the text-to-speech service.
 */
public final class TtsPlaybackCallback extends MediaSessionCallback {
    public final TTSService service;

    public TtsPlaybackCallback(TTSService service2) {
        super(1);
        this.service = service2;
    }

    @Override
    public final void onRewindHook() {
        this.service.stopPlayback();
    }

    @Override
    public final void onSkipToPrevious() {
        this.service.pausePlayback();
    }

    @Override
    public final void onStop() {
        // Resumes only from PAUSED. Any other state is left unchanged.
        if (this.service.playbackState == PlayerState.PAUSED) {
            this.service.resumePlayback();
        }
    }
}
