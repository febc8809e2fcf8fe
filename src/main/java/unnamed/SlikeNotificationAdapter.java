/*
 * Supplies the playback notification's content by asking the service's player for its current
 * track each time the notification manager calls a getter. The title falls back to an empty
 * string, while the text and tap intent may be null. The poster comes through the shared
 * NotifImgLoader.
 */
package unnamed;

import android.app.PendingIntent;
import android.graphics.Bitmap;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerNotificationManager;

import in.slike.player.v3.SlikePlayer3;
import in.slike.player.v3.player.NotifImgLoader;
import in.slike.player.v3core.configs.MediaConfig;

/**
 * Content of SlikePlayer3's playback notification: the title and description of the track now
 * playing, the tap intent the podcast service gives for it, and its poster loaded through
 * NotifImgLoader.
 */
public final class SlikeNotificationAdapter implements PlayerNotificationManager.MediaDescriptionAdapter {
    public final SlikePlayer3 service;
    public final NotifImgLoader imageLoader = new NotifImgLoader();

    public SlikeNotificationAdapter(SlikePlayer3 service) {
        this.service = service;
    }

    /**
     * Null while the service has no player yet, so every getter below must cope with a missing
     * track.
     */
    private MediaConfig currentTrack() {
        ImaSamplePlayer player = service.player;
        return player != null ? player.getCurrentTrack() : null;
    }

    @Override
    public CharSequence getCurrentContentTitle(Player player) {
        MediaConfig track = currentTrack();
        // The title is never null; a missing track or title gives "".
        return track != null && track.getTitle() != null ? track.getTitle() : "";
    }

    @Override
    public PendingIntent createCurrentContentIntent(Player player) {
        MediaConfig track = currentTrack();
        // The intent depends only on whether a podcast service exists; a null track is passed
        // through to it.
        return service.podcastService != null ? service.podcastService.onPendingIntent(track) : null;
    }

    @Override
    public CharSequence getCurrentContentText(Player player) {
        MediaConfig track = currentTrack();
        return track != null ? track.getDescription() : null;
    }

    @Override
    public Bitmap getCurrentLargeIcon(Player player, PlayerNotificationManager.BitmapCallback callback) {
        return imageLoader.getImageBmp(service.notificationManager, currentTrack(), callback);
    }
}
