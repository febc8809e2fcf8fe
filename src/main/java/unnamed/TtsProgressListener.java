/*
 * Receives text-to-speech progress callbacks for one of two services, chosen by kind. Kind 0
 * treats the service as SlikeTTS and ignores most events, acting only on range starts. Other kinds
 * treat it as TTSService and relay start, done, error and range events into coroutines launched on
 * the main dispatcher in that service's scope. Each branch casts the service, so kind must match
 * the service type.
 */
package unnamed;
import kotlinx.coroutines.Dispatchers;

import android.app.Service;
import android.speech.tts.UtteranceProgressListener;

import com.et.reader.tts.TTSService;

import in.slike.player.v3.SlikeTTS;

public final class TtsProgressListener extends UtteranceProgressListener {
    public final int kind;
    public final Service service;

    public TtsProgressListener(Service service, int i) {
        this.kind = i;
        this.service = service;
    }

    // Lets coroutine code reach the superclass implementation of onRangeStart.
    public static final void callSuperOnRangeStart(TtsProgressListener listener, String str, int i, int i2, int i3) {
        listener.superOnRangeStart(str, i, i2, i3);
    }

    private final void onUtteranceIgnored(String str) {
    }

    private final void onUtteranceSkipped(String str) {
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onDone(String str) {
        switch (this.kind) {
            case 0:
                int i = SlikeTTS.DEFAULT_REQUEST_CODE;
                return;
            default:
                // Passes the finished utterance id to TtsUtteranceCoroutine, launched in the
                // TTSService scope on the main dispatcher.
                CoroutineLauncher.x(((TTSService) this.service).getScope(), Dispatchers.getMain(), null, new TtsUtteranceCoroutine((TTSService) this.service, str, null, 0), 2);
                return;
        }
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onError(String str) {
        // The single-argument onError does nothing for any kind; reporting for TTSService happens
        // in the two-argument overload below.
        switch (this.kind) {
            case 0:
                int i = SlikeTTS.DEFAULT_REQUEST_CODE;
                return;
            default:
                return;
        }
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public void onError(String str, int i) {
        switch (this.kind) {
            // Only kind 1 reports errors here. It runs the superclass handling, launches
            // TtsServiceCoroutine with code 3, then logs the utterance id and error code as an
            // analytics event. Every other kind only calls the superclass.
            case 1:
                super.onError(str, i);
                TTSService tTSService = (TTSService) this.service;
                CoroutineLauncher.x(tTSService.getScope(), Dispatchers.getMain(), null, new TtsServiceCoroutine(tTSService, null, 3), 2);
                AnalyticsTracker2.getInstance().getClass();
                AnalyticsTracker2.trackWithMap("Error", "TTS Error Reporting", "tts onError() called with: utteranceId = " + str + ", errorCode = " + i, null, null, AnalyticsTarget.SELDELIX);
                return;
            default:
                super.onError(str, i);
                return;
        }
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onRangeStart(String str, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                // Calls the superclass first, then stores the start offset of the range about to
                // be spoken in the SlikeTTS chunkStep field.
                super.onRangeStart(str, i, i2, i3);
                ((SlikeTTS) this.service).chunkStep = i;
                return;
            default:
                TTSService tTSService = (TTSService) this.service;
                // The utterance id, the three range values and this listener itself are all handed
                // to ReaderFetchCoroutine.
                CoroutineLauncher.x(tTSService.getScope(), Dispatchers.getMain(), null, new ReaderFetchCoroutine(this, str, i, i2, i3, tTSService, null), 2);
                return;
        }
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onStart(String str) {
        switch (this.kind) {
            case 0:
                break;
            default:
                TTSService tTSService = (TTSService) this.service;
                // For TTSService kinds, the start of an utterance launches TtsServiceCoroutine
                // with code 4 on the main dispatcher.
                CoroutineLauncher.x(tTSService.getScope(), Dispatchers.getMain(), null, new TtsServiceCoroutine(tTSService, null, 4), 2);
                break;
        }
    }

    /**
     * A static method cannot use super, so callSuperOnRangeStart goes through this private wrapper
     * to reach the superclass onRangeStart.
     */
    private void superOnRangeStart(String str, int i, int i2, int i3) {
        super.onRangeStart(str, i, i2, i3);
    }
}
