/*
 * A foreground Media3 session service that owns one CorePlayer, exposes it through a MediaSession
 * and a player notification, and forwards playback commands to it. Static helpers start the
 * service and, when no instance is alive, queue one load request. onCreate publishes the instance,
 * goes foreground, builds the player, session and notification, and then runs the queued request.
 * onDestroy releases them and clears the static instance. The player control methods null-check
 * corePlayer, so calls made before creation or after destruction do nothing.
 */
package in.slike.player.v3;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.session.MediaSession;
import androidx.media3.session.MediaSessionService;

import in.slike.player.v3.player.CorePlayer;
import in.slike.player.v3.player.NotifImgLoader;
import androidx.media3.ui.PlayerNotificationManager;
import in.slike.player.v3core.ConfigLoader;
import in.slike.player.v3core.IMediaStatus;
import in.slike.player.v3core.IStreamListener;
import in.slike.player.v3core.Stream;
import in.slike.player.v3core.configs.MediaConfig;
import in.slike.player.v3core.ui.RenderingObjects;
import in.slike.player.v3core.utils.CoreUtilsBase;
import in.slike.player.v3core.utils.Pair;
import in.slike.player.v3core.utils.SAException;

import java.util.ArrayList;

@UnstableApi
public class SlikePlayerService extends MediaSessionService {

    private static final String CHANNEL_ID = "SlikePlayerServiceChannel";
    private static final int NOTIFICATION_ID = 1;
    /**
     * Set in onCreate and cleared in onDestroy; null tells startService and startPlayback that no
     * live service exists and one must be started.
     */
    private static SlikePlayerService instance = null;
    private CorePlayer corePlayer;
    private IMediaStatus mediaStatus;
    private PlayerNotificationManager notificationManager;
    private NotifImgLoader notifImgLoader;
    private MediaSession mediaSession;
    /** A playback request made while the service was still starting; run once onCreate built the player. */
    private static Runnable pendingPlayback;

    // MediaSession setup
    private void createMediaSession() {
        // The session builder needs a non-null player; when there is none, mediaSession stays null
        // and onGetSession returns null.
        if (corePlayer.getPlayer() == null) return;
        mediaSession = new MediaSession.Builder(this, corePlayer.getPlayer()).build();
    }

    private void createNotification() {
        notifImgLoader = new NotifImgLoader();
        // This media notification has its own id and channel, separate from the plain foreground
        // notification posted in onCreate on CHANNEL_ID.
        notificationManager = new PlayerNotificationManager.Builder(getApplicationContext(), 902, "PLAYBACK_CHANNEL_ID")
                .setChannelDescriptionResourceId(R.string.playback_channel_name)
                .setChannelNameResourceId(R.string.playback_channel_name)
                .build();
        notificationManager.setPlayer(corePlayer.getPlayer());

    }

    private void createNotificationChannel() {
        // The channel must exist before startForeground posts a notification on CHANNEL_ID, which
        // is why onCreate calls this first.
        NotificationChannel serviceChannel = new NotificationChannel(
                CHANNEL_ID,
                "Slike Player Service",
                NotificationManager.IMPORTANCE_LOW
        );
        NotificationManager manager = getSystemService(NotificationManager.class);
        if (manager != null) {
            manager.createNotificationChannel(serviceChannel);
        }
    }

    public static SlikePlayerService getInstance() {
        return instance;
    }

    private void initPlayer() {
        // The player is built first because createMediaSession and createNotification both read
        // corePlayer.getPlayer().
        corePlayer = new CorePlayer(CoreUtilsBase.getLastContextUsingReflection());
        createMediaSession();
        createNotification();
    }

    public static void startService(Context context) {
        // A start request is sent only when no instance exists; startForegroundService requires
        // the service to call startForeground soon, which onCreate does.
        if (instance == null) {
            Intent serviceIntent = new Intent(context, SlikePlayerService.class);
            context.startForegroundService(serviceIntent);
        }
    }

    /**
     * Loads the media on the service's player, starting the service first when it is not alive.
     * Only the newest request made while the service is starting is kept.
     */
    public static void startPlayback(Context context, MediaConfig[] mediaConfigs, RenderingObjects renderingObjects, Pair<Integer, Long> indexPositionPair, IMediaStatus iMediaStatus) {
        if (instance != null) {
            instance.loadVideo(mediaConfigs, renderingObjects, indexPositionPair, iMediaStatus);
            return;
        }
        // The lambda reads instance when it runs, after onCreate has set it. The field holds one
        // request: if two calls arrive before onCreate, only the second is loaded.
        pendingPlayback = () -> instance.loadVideo(mediaConfigs, renderingObjects, indexPositionPair, iMediaStatus);
        startService(context);
    }

    public static void stopService(Context context) {
        // A null context is ignored and nothing is stopped.
        if (context != null) {
            Intent serviceIntent = new Intent(context, SlikePlayerService.class);
            context.stopService(serviceIntent);
        }
    }

    public CorePlayer getCorePlayer() {
        return corePlayer;
    }

    public boolean isPlaying() {
        return corePlayer != null && corePlayer.isPlaying();
    }

    public boolean loadVideo(MediaConfig[] mediaConfigs, RenderingObjects renderingObjects, Pair<Integer, Long> indexPositionPair, IMediaStatus iMediaStatus) {
        Log.e("hut", "loadVideo: 1" );
        // Returns true as soon as the request is handed to ConfigLoader; playback starts later, in
        // the stream callback.
        if (corePlayer != null) {
            Log.e("hut", "loadVideo: 2" );
            // the player builds its sources from the loaded streams, so they are loaded first
            ConfigLoader.get().checkMediaLoaded(mediaConfigs, iMediaStatus, new IStreamListener() {
                @Override
                public void onStreamLoaded(ArrayList<Stream> streams, SAException error) {
                    // corePlayer is checked again because onDestroy may have cleared it before the
                    // streams finished loading.
                    if (corePlayer != null) corePlayer.playMedia(mediaConfigs, renderingObjects, indexPositionPair, iMediaStatus);
                }
            });
            return true;
        }
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("hut", "onCreate: " );
        instance = this;
        // Started with startForegroundService, so the service goes to the foreground at once, on
        // its own channel, whether or not the pending playback starts.
        createNotificationChannel();
        startForeground(NOTIFICATION_ID, new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.exo_icon_play_small).build());
        initPlayer();
        // The field is cleared before the request runs, so it runs only once, and any
        // startPlayback made during it sees instance set and loads directly.
        Runnable pending = pendingPlayback;
        pendingPlayback = null;
        if (pending != null) {
            pending.run();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The notification and the session let go of the player before destroyPlayer runs, so
        // neither keeps using a released player.
        if (notificationManager != null) {
            notificationManager.setPlayer(null);
            notificationManager = null;
        }
        if (mediaSession != null) {
            mediaSession.release();
            mediaSession = null;

        }
        if (corePlayer != null) {
            corePlayer.destroyPlayer();
            corePlayer = null;
        }
        if (notifImgLoader != null) {
            // The image loader is cleared after the player; it is not tied to the player in this
            // class.
            notifImgLoader.clearData();
            notifImgLoader = null;
        }
        // Let startService() start the service again after it was destroyed
        if (instance == this) {
            instance = null;
        }
    }

    @Nullable
    @Override
    public MediaSession onGetSession(MediaSession.ControllerInfo controllerInfo) {
        // This can be null when the player was missing at creation time or the service has been
        // destroyed.
        return mediaSession;
    }

    public void pause() {
        if (corePlayer != null) corePlayer.pausePlayer();
    }

    public void play() {
        if (corePlayer != null) {
            corePlayer.playPlayer();
        }
    }

    public void playAt(int i) {
        if (corePlayer != null) {
            corePlayer.playAt(i);
        }
    }

    public void playNext() {
        if (corePlayer != null) {
            corePlayer.playNext();
        }
    }

    public void playPrevious() {
        if (corePlayer != null) {
            corePlayer.playPrevious();
        }
    }

    public void removeMediaStatus() {
        // Only the listener stored by setMediaStatus is removed; the field is cleared even when
        // there is no player.
        if (corePlayer != null && mediaStatus != null) {
            corePlayer.removeListener(mediaStatus);
        }
        mediaStatus = null;
    }

    public void restart() {
        if (corePlayer != null) {
            corePlayer.restart();
        }
    }

    public void seekTo(long l) {
        if (corePlayer != null) {
            corePlayer.seekTo(l);
        }
    }

    public void setMediaStatus(IMediaStatus iMediaStatus) {
        // The listener is stored even without a player, but it is attached only when corePlayer
        // exists. Each call attaches the given listener, and removeMediaStatus detaches only the
        // one stored last.
        mediaStatus = iMediaStatus;
        if (corePlayer != null) corePlayer.addListener(iMediaStatus);
    }

    public void setNotifDefaultColor(int i) {
        // This has an effect only after createNotification has built the loader, and it does
        // nothing once onDestroy has cleared it.
        if (notifImgLoader != null) notifImgLoader.setDefaultColor(i);
    }

    public void setRenderingObject(RenderingObjects renderingObjects) {
        if (corePlayer != null) corePlayer.setRenderingObject(renderingObjects);
    }

    public void setSurface(Object o) {
        if (corePlayer != null) corePlayer.setSurface(o);
    }

    public void stop() {
        // The player stays alive here; only onDestroy calls destroyPlayer.
        if (corePlayer != null) corePlayer.stopPlayer();
    }


}
