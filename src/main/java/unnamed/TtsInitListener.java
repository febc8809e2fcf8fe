package unnamed;

import android.app.Service;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;

import com.et.reader.tts.TTSService;

import in.slike.player.v3.SlikeTTS;

import java.util.Set;

/**
 * TextToSpeech init callback for both reader services, chosen by kind: 0 is SlikeTTS, 1 is
 * TTSService (the engine that its start coroutine builds).
 */
public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final int kind;
    public final Service service;

    public TtsInitListener(Service service, int i) {
        this.kind = i;
        this.service = service;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int status) {
        switch (this.kind) {
            case 0: {
                // Once the engine is ready, progress goes to the service's listener and reading starts.
                SlikeTTS slikeTTS = (SlikeTTS) this.service;
                if (status == TextToSpeech.SUCCESS && slikeTTS.tts != null) {
                    slikeTTS.tts.setOnUtteranceProgressListener(slikeTTS.focusCallback);
                    slikeTTS.speakNext();
                }
                return;
            }
            default: {
                TTSService ttsService = (TTSService) this.service;
                TextToSpeech textToSpeech = ttsService.getTextToSpeech();
                if (status == TextToSpeech.SUCCESS) {
                    if (textToSpeech != null) {
                        textToSpeech.setLanguage(ttsService.getLocale());
                        // Takes the first voice of the service's language that needs a network
                        // connection; if there is none, the engine's default voice stays.
                        Set<Voice> voices = textToSpeech.getVoices();
                        if (voices != null) {
                            for (Voice voice : voices) {
                                if (voice.getLocale().getLanguage().contains(ttsService.getLocale().getLanguage()) && voice.isNetworkConnectionRequired()) {
                                    textToSpeech.setVoice(voice);
                                    break;
                                }
                            }
                        }
                    }
                    ttsService.setPlaybackState(TTSService.State.READY);
                    ttsService.notifyListener();
                    // Applies a rate that a start command stored while the engine was still null.
                    if (textToSpeech != null) {
                        textToSpeech.setSpeechRate(ttsService.getSpeechRate());
                    }
                } else {
                    ttsService.setPlaybackState(TTSService.State.ERROR);
                    ttsService.notifyListener();
                }
                return;
            }
        }
    }
}
