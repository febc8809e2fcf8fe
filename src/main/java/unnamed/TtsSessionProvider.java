/*
 * MediaSessionRootProvider for TTSService whose session creation delegates to
 * MediaSessionCompatApi.createSession, passing the given service unchanged.
 */
package unnamed;

import android.media.session.MediaSession;

import com.et.reader.tts.TTSService;

public final class TtsSessionProvider extends MediaSessionRootProvider {

    public TtsSessionProvider(TTSService tTSService) {
        super(tTSService);
    }

    @Override
    public final MediaSession createSession(TTSService service) {
        return MediaSessionCompatApi.createSession(service);
    }
}
