/*
 * Passes the TTSService and its media session token straight to the superclass constructor and
 * adds nothing else.
 */
package unnamed;

import android.support.v4.media.session.MediaSessionCompat;


import com.et.reader.tts.TTSService;

public final class TtsMediaController extends android.support.v4.media.session.a {
    public TtsMediaController(TTSService service, MediaSessionCompat.Token token) {
        super(service, token);
    }
}
