/*
 * Player listener that asks the media session service to refresh the notification for one session,
 * either from player events or when update is called directly.
 */
package unnamed;

import androidx.media3.session.MediaSession;

import androidx.media3.session.MediaSessionService;

public final class PlayerStateListener implements androidx.media3.common.Player.Listener {
    public final SessionController controller;
    public final MediaSessionService service;
    public final MediaSession request;

    public PlayerStateListener(SessionController sessionController, MediaSessionService mediaSessionService, MediaSession connectionRequest) {
        this.controller = sessionController;
        this.service = mediaSessionService;
        this.request = connectionRequest;
    }

    @Override
    public final void onEvents(androidx.media3.common.Player playbackController2, androidx.media3.common.Player.Events flaggedPlayerEvents) {
        int[] iArr = {};
        if (flaggedPlayerEvents.containsAny(iArr)) {
            this.service.onUpdateNotification(this.request, false);
        }
    }

    public final void update() {
        // Refreshes with no condition, passing the same session and false flag that onEvents uses.
        this.service.onUpdateNotification(this.request, false);
    }
}
