/*
 * Subclass of SessionControllerHolder that passes its three constructor arguments straight to the
 * superclass and builds its MediaSession by delegating createSession to MediaSessionHelper with
 * the same arguments.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;

public final class MediaSessionCreator extends SessionControllerHolder {

    @Override
    public final MediaSession createSession(Context context, String callerPackageName, Bundle legacySessionTag) {
        return MediaSessionHelper.createSession(context, callerPackageName, legacySessionTag);
    }

    public MediaSessionCreator(Context context, String callerPackageName, Bundle legacySessionTag) {
        super(context, callerPackageName, legacySessionTag);
    }

}
