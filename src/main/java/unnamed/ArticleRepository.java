package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.util.Util;
import androidx.media3.session.CommandButton;
import androidx.media3.session.MediaSession;
import androidx.media3.session.SessionResult;
import androidx.media3.session.SessionToken;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/**
 * Session side of a media session: the player, the handler of the player's application thread,
 * and the controller requests that run on it. stub serves the session's own controllers and
 * legacyStub the platform (MediaSessionCompat) ones.
 */
public final class ArticleRepository {
    /** Result a sequenced request completes with once its controller is gone. */
    public static final SessionResult DEFAULT_RESULT = new SessionResult(SessionResult.RESULT_INFO_SKIPPED);

    public final Player player;
    public final Handler handler;
    public final SessionToken token;
    public final Bundle extras;
    public final PendingIntent pendingIntent;
    public final ImmutableList<CommandButton> defaultCustomLayout;
    public final ImmutableList<CommandButton> defaultCommandButtons;
    public Player.Commands playerCommands;
    public ChunkSource2 stub;
    public ReaderActivityState legacyStub;
    /** True once a controller has been connected to this session. */
    public boolean attached;
    /** Controller whose request is running on the handler right now, or null. */
    public ControllerInfo currentController;
    private volatile boolean released;

    public ArticleRepository(Player player, SessionToken token, Bundle extras, PendingIntent pendingIntent, ImmutableList<CommandButton> customLayout, ImmutableList<CommandButton> commandButtons) {
        this.player = player;
        this.handler = new Handler(player.getApplicationLooper());
        this.token = token;
        this.extras = extras;
        this.pendingIntent = pendingIntent;
        this.defaultCustomLayout = customLayout;
        this.defaultCommandButtons = commandButtons;
        this.playerCommands = MediaSession.ConnectionResult.DEFAULT_PLAYER_COMMANDS;
    }

    /** Same-process controllers are trusted with every command. */
    public static boolean isTrustedController(ControllerInfo controller) {
        return controller.pid == android.os.Process.myPid();
    }

    public boolean isReleased() {
        return this.released;
    }

    public void release() {
        this.released = true;
        this.handler.removeCallbacksAndMessages(null);
    }

    public boolean isConnected(ControllerInfo controller) {
        return this.attached && !this.released && controller != null;
    }

    /** Accepts a connecting controller with the default session and player commands. */
    public MediaSession.ConnectionResult buildConnection(ControllerInfo controller) {
        return MediaSession.ConnectionResult.accept(MediaSession.ConnectionResult.DEFAULT_SESSION_COMMANDS, this.playerCommands);
    }

    public void connectController(ControllerInfo controller) {
        this.attached = true;
        this.currentController = controller;
    }

    /** Marks the controller as the one the running request belongs to. */
    public void applyControllerInfo(ControllerInfo controller) {
        this.currentController = controller;
    }

    public boolean isSystemController(ControllerInfo controller) {
        return "com.android.systemui".equals(controller.packageInfo.getPackageName());
    }

    /** Custom commands are not supported by this session. */
    public ListenableFuture<SessionResult> runCommand(Object command) {
        return Futures.immediateFuture(new SessionResult(SessionResult.RESULT_ERROR_NOT_SUPPORTED));
    }

    /**
     * Media-button key: play/pause toggles, the others map to the matching player call.
     * Returns whether the key was handled.
     */
    public boolean applyKeyEvent(KeyEvent event, boolean doubleTapCompleted, boolean dismissNotification) {
        Player player = this.player;
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_HEADSETHOOK:
                if (doubleTapCompleted) {
                    player.seekToNext();
                    return true;
                }
                return Util.handlePlayPauseButtonAction(player);
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                return Util.handlePlayButtonAction(player);
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                return Util.handlePauseButtonAction(player);
            case KeyEvent.KEYCODE_MEDIA_NEXT:
                player.seekToNext();
                return true;
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                player.seekToPrevious();
                return true;
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                player.seekForward();
                return true;
            case KeyEvent.KEYCODE_MEDIA_REWIND:
                player.seekBack();
                return true;
            case KeyEvent.KEYCODE_MEDIA_STOP:
                player.stop();
                return true;
            default:
                return false;
        }
    }

    /**
     * Items a controller asks to add: accepted as they are when each has a playable URI,
     * otherwise the request fails as unsupported.
     */
    public ListenableFuture<List<MediaItem>> addMediaItems(ControllerInfo controller, List<MediaItem> items) {
        for (MediaItem item : items) {
            if (item.localConfiguration == null) {
                return Futures.immediateFailedFuture(new UnsupportedOperationException());
            }
        }
        return Futures.immediateFuture(items);
    }

    /** Items a controller asks to set, with the index and position to start from. */
    public ListenableFuture<MediaSession.MediaItemsWithStartPosition> load(ControllerInfo controller, List<MediaItem> items, int startIndex, long startPositionMs) {
        for (MediaItem item : items) {
            if (item.localConfiguration == null) {
                return Futures.immediateFailedFuture(new UnsupportedOperationException());
            }
        }
        return Futures.immediateFuture(new MediaSession.MediaItemsWithStartPosition(items, startIndex, startPositionMs));
    }
}
