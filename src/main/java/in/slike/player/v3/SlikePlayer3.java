/*
 * Runs the media-playback foreground service that owns one ImaSamplePlayer, its player
 * notification and a media session. The static instance and pendingStart fields hold state shared
 * between the static entry points and the running service. startPlayback either calls
 * prepareAndPlay at once or starts the service and parks a PendingStart. prepareAndPlay checks and
 * loads the MediaConfig list through the shared StreamLoader and reports to a PlaybackCallback2.
 * onMediaReady then links the listener, notification manager and track check to the live instance.
 * onCreate calls initialize, which publishes the instance and enters the foreground; onDestroy
 * unbinds the notification and releases the player and session.
 */
package in.slike.player.v3;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.widget.FrameLayout;

import androidx.media3.session.MediaSession;
import androidx.media3.session.MediaSessionService;
import androidx.media3.ui.PlayerNotificationManager;

import com.et.reader.activities.R;
import com.talrivo.service.PodcastService;

import in.slike.player.v3core.ui.AspectRatioFrameLayout;

import unnamed.TrackingUtils;
import unnamed.PlayerRegistry;
import unnamed.NotificationBuilderState;
import unnamed.StreamLoader;
import unnamed.ImaSamplePlayer;
import androidx.core.content.ContextCompat;
import unnamed.PendingStart;
import unnamed.PlayerForegroundHelper;
import unnamed.PlaybackCallback2;
import in.slike.player.v3core.utils.SAException;
import in.slike.player.v3core.configs.MediaConfig;
import in.slike.player.v3core.Status;
import unnamed.TaggedCallback;
import unnamed.BinderToken;
import in.slike.player.v3core.utils.Pair;
import in.slike.player.v3core.ui.RenderingObjects;
import unnamed.SlikeNotificationAdapter;
import unnamed.NotificationBuilder;

@SuppressWarnings("unused")
public final class SlikePlayer3 extends MediaSessionService {

    /**
     * Request that startPlayback could not run yet; a newer one replaces it, and running a request
     * at once clears it.
     */
    public static PendingStart pendingStart;
    /**
     * Set by initialize and cleared by stopPlayback; the static accessors return null outside that
     * span.
     */
    public static SlikePlayer3 instance;
    public ImaSamplePlayer player;
    public final BinderToken binder;
    public PodcastService podcastService;
    public PlayerNotificationManager notificationManager;
    public MediaSession mediaSession;

    public SlikePlayer3() {
        this.player = null;
        this.binder = new BinderToken();
        this.podcastService = null;
        this.mediaSession = null;
    }

    /**
     * Returns null both before any service exists and after onDestroy has cleared the player.
     */
    public static ImaSamplePlayer getPlayer() {
        SlikePlayer3 instance = getInstance();
        if (instance != null) {
            return instance.player;
        } else
            return null;
    }

    public static SlikePlayer3 getInstance() {
        return instance;
    }

    /**
     * On Android 13+ without notification permission this returns with nothing queued and no
     * callback fired (checkSelfPermission returns 0 only when granted).
     */
    public static void startPlayback(RenderingObjects fmt, MediaConfig[] configs, Pair adReq, PodcastService listener) {
        Context context = TrackingUtils.getApplicationContext();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
            return;
        }

        //need to check if service is started yet
        if (TrackingUtils.isPlayerServiceRunning(context) && instance != null) {
            // Fast path: the service is running and published, so loading starts without any
            // queueing.
            prepareAndPlay(fmt, configs, adReq, listener);
            return;
        }

        // Reaching this line means the fast path failed, so the service is always started here;
        // Android then requires it to call startForeground soon, which initialize does.
        if (!TrackingUtils.isPlayerServiceRunning(context) || instance == null) {  //no instance started yet
            Intent serviceIntent = new Intent(context, SlikePlayer3.class);
            context.startForegroundService(serviceIntent);
        }

        // If an instance with a player already exists, the request runs now; otherwise it waits in
        // pendingStart, and only the latest request is kept.
        PendingStart start = new PendingStart(fmt, configs, adReq, listener, 0);
        SlikePlayer3 current = instance;
        if (current != null && current.player != null) {
            start.run(true);
            pendingStart = null;
            return;
        }
        pendingStart = start;
    }

    /**
     * Each outcome ends in one onComplete call on the callback: error 405 for an empty list, null
     * when every entry is local, 409 without network; otherwise remote entries are loaded one by
     * one.
     */
    public static void prepareAndPlay(RenderingObjects fmt, MediaConfig[] configs, Pair ad_req_params, PodcastService featureListener) {
        StreamLoader pl = PlayerRegistry.streamLoader;
        PlaybackCallback2 listenerCompat = new PlaybackCallback2(fmt, configs, ad_req_params, featureListener);
        if (configs.length <= 0) {
            listenerCompat.onComplete(new SAException(TrackingUtils.getString(featureListener, R.string.slk_media_meta_error), 405));
            return;
        }
        // If every entry is resolved, completion is reported without fetching anything.
        if (allLocal(configs)) {
            listenerCompat.onComplete(null);
            return;
        }
        if (!TrackingUtils.isNetworkAvailable(null)) {
            listenerCompat.onComplete(new SAException(TrackingUtils.getString(featureListener, R.string.slk_network_error), 409));
            return;
        }
        // The loader is shared and static, so its count is reset before each request. Example:
        // [remote, local, remote] leaves attemptCount at 1 and calls loadWithRetry for indexes 0
        // and 2, each with length 3.
        pl.attemptCount = 0;
        int length = configs.length;
        for (int i = 0; i < length; i++) {
            if (configs[i].isLocalContent())
                pl.attemptCount++;
            else
                pl.loadWithRetry(featureListener, configs[i].getSlikeID(), i, length, 0, listenerCompat);
        }
    }

    /**
     * Returns true for an empty array, but prepareAndPlay rejects that case first.
     */
    private static boolean allLocal(MediaConfig[] configs) {
        for (MediaConfig c : configs) {
            if (!c.isLocalContent())
                return false;
        }
        return true;
    }

    /**
     * Dereferences instance and podcastService without checks, so it needs initialize to have run
     * and a non-null listener.
     */
    public static void onMediaReady(RenderingObjects fmt, MediaConfig[] configs, Pair ad_req_params, PodcastService podcastService) {
        podcastService.onPlayerReady(true);
        instance.podcastService = podcastService;

        PlayerRegistry.streamLoader.getSettings();
        // A non-null container must be an AspectRatioFrameLayout. Example: a last status of
        // 1280x720 sets a ratio of about 1.78; a zero width or height leaves it unchanged.
        FrameLayout container = (FrameLayout) fmt.container;
        if (container != null) {
            ImaSamplePlayer current = SlikePlayer3.getPlayer();
            Status status = current != null ? current.getLastStatus() : null;
            if (status != null && status.width > 0 && status.height > 0)
                ((AspectRatioFrameLayout) container).setAspectRatio((float) status.width / status.height);
        }

        instance.podcastService = podcastService;

        if (instance.player != null)
            instance.player.attach(podcastService);

        // Binds the notification to the player's ExoPlayer again, now that it exists.
        if (instance.player != null && instance.notificationManager != null)
            instance.notificationManager.setPlayer(instance.player.player);

        // An empty list reports 403; otherwise tracks are checked on the player, or 408 is
        // reported when there is no player.
        if (configs.length == 0)
            podcastService.onError(new SAException("Empty media descriptions list", 403));
        else {
            if (instance.player != null)
                instance.player.checkTracks(configs, fmt, ad_req_params, podcastService);

            if (instance.player == null)
                podcastService.onError(new SAException("Player is not initialized.", 408));
        }
    }

    /**
     * A null context does nothing; otherwise the service is stopped and the static instance
     * cleared.
     */
    public static void stopPlayback(Context context) {
        if (context == null)
            return;

        Intent serviceIntent = new Intent(context, SlikePlayer3.class);
        context.stopService(serviceIntent);

        if (instance != null) {
            instance.stopSelf();
            instance.onDestroy();
        }
        instance = null;
    }

    /**
     * Valid only while player is set, between initialize and onDestroy. The session is built on
     * the player's ExoPlayer the first time a controller connects after that player exists.
     */
    @Override
    public final MediaSession onGetSession(MediaSession.ControllerInfo controllerInfo) {
        // Returning null until the player exists rejects the connecting controller.
        if (mediaSession == null && player != null && player.player != null) {
            mediaSession = new MediaSession.Builder(this, player.player).build();
        }
        return mediaSession;
    }

    public void initialize() {
        // Published first, so static calls made during the rest of setup already see this service.
        instance = this;

        player = new ImaSamplePlayer(TrackingUtils.getApplicationContext());

        // The media session is built in onGetSession, once the player's ExoPlayer exists.
        mediaSession = null;
        Context ctx = getApplicationContext();

        NotificationBuilderState holder = new NotificationBuilderState(ctx);
        holder.smallIconResourceId = R.drawable.exo_icon_play_small;
        holder.mediaDescriptionAdapter = new SlikeNotificationAdapter(this);

        holder.notificationListener = new PlayerForegroundHelper(this);

        NotificationManager systemService = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel must exist before anything posts to it; creating an existing channel again
        // only updates its name and description.
        NotificationChannel playbackChannel = new NotificationChannel(
                "PLAYBACK_CHANNEL_ID",
                ctx.getString(R.string.playback_channel_name),
                NotificationManager.IMPORTANCE_LOW);
        playbackChannel.setDescription(ctx.getString(R.string.playback_channel_name));
        systemService.createNotificationChannel(playbackChannel);

        // Uses notification id 902, the same id as startForeground below, so both write to one
        // notification slot.
        PlayerNotificationManager handlerHost = new PlayerNotificationManager.Builder(ctx, 902, "PLAYBACK_CHANNEL_ID")
                .setMediaDescriptionAdapter((PlayerNotificationManager.MediaDescriptionAdapter) holder.mediaDescriptionAdapter)
                .setNotificationListener((PlayerForegroundHelper) holder.notificationListener)
                .setSmallIconResourceId(holder.smallIconResourceId)
                .setPlayActionIconResourceId(R.drawable.exo_icon_play)
                .setPauseActionIconResourceId(R.drawable.exo_icon_pause)
                .setStopActionIconResourceId(R.drawable.exo_icon_stop)
                .setRewindActionIconResourceId(R.drawable.exo_icon_rewind)
                .setFastForwardActionIconResourceId(R.drawable.exo_icon_fastforward)
                .setPreviousActionIconResourceId(R.drawable.exo_icon_previous)
                .setNextActionIconResourceId(R.drawable.exo_icon_next)
                .build();

        notificationManager = handlerHost;

        // Starts the notification for the player; onMediaReady hands it the player again once
        // the ExoPlayer exists.
        notificationManager.setPlayer(player.player);

        NotificationBuilder builder = new NotificationBuilder(this, "PLAYBACK_CHANNEL_ID");
        builder.contentTitle = NotificationBuilder.limitLength("");
        Notification notification = builder.build();
        // The overload with a service type needs API 29.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)) {
            startForeground(902,  notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
        } else {
            startForeground(902,  notification);
        }

        player.attach(TrackingUtils.getApplicationContext(), new TaggedCallback(this, 12));

    }

    public boolean isPlaying() {
        ImaSamplePlayer player = this.player;
        if (player != null)
            return player.isPlaying();
        return false;
    }

    public void pause() {
        ImaSamplePlayer player = this.player;
        if (player != null)
            player.pause();
    }

    @Override
    public IBinder onBind(Intent intent) {
        super.onBind(intent);

        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initialize();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        // The system will not recreate the service after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Unbinding the notification comes before the player release, and the session is released
        // last. Each field is nulled, so a second call skips these releases.
        super.onDestroy();

        PlayerNotificationManager dm = notificationManager;
        if (dm != null) {
            dm.setPlayer(null);
            notificationManager = null;
        }

        ImaSamplePlayer p = player;
        if (p != null) {
            p.timerTask.release();
            p.releaseInternal(true);
            player = null;
        }

        if (mediaSession != null) {
            mediaSession.release();
            mediaSession = null;
        }
    }
}
