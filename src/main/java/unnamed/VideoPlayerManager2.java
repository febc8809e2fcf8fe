/*
 * Manages one ExoPlayer and its VideoTextureView, plus ad listeners notified on pause. Position
 * and duration come from the player only once prepared is set and otherwise return fallbacks. Mute
 * is applied straight to the volume when possible or otherwise recorded as a request. release
 * tears down the texture view first, then clears the player fields and posts the player's own
 * release to the main looper.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import in.slike.player.v3core.ui.VideoTextureView;

import java.util.ArrayList;

public final class VideoPlayerManager2 {
    public final Context context;
    public ExoPlayer player;
    public VideoTextureView textureView;
    public WrapperHolder2 surface;
    public PlayerStateListener2 playerListener;
    public boolean prepared = false;
    public boolean released = false;
    public final ArrayList listeners = new ArrayList(1);
    public boolean muteRequested = false;
    public boolean mutedValue = false;
    public boolean playWhenReady = true;

    public VideoPlayerManager2(Context context) {
        // Stores the application context so the manager does not keep an activity context alive.
        this.context = context.getApplicationContext();
    }

    public final int getPosition() {
        if (this.prepared) {
            ExoPlayer playerServiceV3 = this.player;
            if (playerServiceV3 != null) {
                long currentPosition = playerServiceV3.getCurrentPosition();
                // A missing or unprepared player, or a negative position, gives 1 rather than 0.
                if (currentPosition >= 0) {
                    return (int) currentPosition;
                }
            }
        }
        return 1;
    }

    public final int getDuration() {
        if (this.prepared) {
            ExoPlayer playerServiceV3 = this.player;
            if (playerServiceV3 != null) {
                long duration = playerServiceV3.getDuration();
                // Only a non-negative duration other than -9223372036854775807L is returned, cast
                // to int milliseconds; anything else gives 0.
                if (duration != -9223372036854775807L && duration >= 0) {
                    return (int) duration;
                }
            }
        }
        return 0;
    }

    public final void setMuted(boolean z) {
        ExoPlayer playerServiceV3 = this.player;
        if (playerServiceV3 != null) {
            // Muting maps to volume 0 and unmuting to full volume 1.
            float f = z ? 0.0f : 1.0f;
            try {
                playerServiceV3.setVolume(f);
                return;
            } catch (Exception exc) {
                exc.getMessage();
            }
        }
        // Reached when there is no player or setVolume threw; the requested state is kept in
        // muteRequested and mutedValue.
        this.muteRequested = true;
        this.mutedValue = z;
    }

    public final void pause() {
        ExoPlayer playerServiceV3 = this.player;
        // Playback is paused only on a prepared player, but listeners are notified either way.
        if (playerServiceV3 != null && this.prepared) {
            playerServiceV3.setPlayWhenReady(false);
        }
        for (Object listener : this.listeners) {
            AdStateListener bridge = (AdStateListener) listener;
            Handler handler = new Handler(Looper.getMainLooper());
            ImaVideoAdPlayer host = bridge.adPlayer;
            // Each listener gets its own main-thread post of an AdPlayerTask with 6 for its ad
            // player.
            handler.post(new AdPlayerTask(host, 6));
        }
    }

    public final void release() {
        VideoTextureView videoTextureView = this.textureView;
        if (videoTextureView != null) {
            try {
                // Each teardown step catches its own exception, so a failure in releasing players
                // still lets the view be detached.
                videoTextureView.releasePlayers();
            } catch (Exception exc) {
                exc.getMessage();
            }
            try {
                if (this.textureView.getParent() != null) {
                    ((ViewGroup) this.textureView.getParent()).removeView(this.textureView);
                }
            } catch (Exception exc2) {
                exc2.getMessage();
            }
            this.textureView = null;
        }
        final ExoPlayer playerServiceV3 = this.player;
        if (playerServiceV3 != null) {
            // The fields are cleared before the post, so callers see a released manager at once,
            // and a second release finds no player.
            this.released = true;
            this.prepared = false;
            this.player = null;
            this.playerListener = null;
            // The captured local is used because this.player is already null when the posted
            // release runs.
            new Handler(Looper.getMainLooper()).post(playerServiceV3::release);
        }
    }

    public final void updateVideoSize() {
        ExoPlayer playerServiceV3 = this.player;
        if (playerServiceV3 != null && this.prepared && this.textureView != null) {
            // Checked before reading videoSize.
            // playerServiceV3.verifyApplicationThread(): application-thread check internal to ExoPlayerImpl
            VideoTextureView videoTextureView = this.textureView;
            // Nothing is posted until the player reports both dimensions positive.
            androidx.media3.common.VideoSize videoSize = playerServiceV3.getVideoSize();
            int width = videoSize.width;
            if (width <= 0 || videoSize.height <= 0) {
                return;
            }
            int height = videoSize.height;
            int refWidth = videoTextureView.getMeasuredWidth();
            int refHeight = videoTextureView.getMeasuredHeight();
            // The view's measured size is captured now and passed with the video size to
            // AspectRatioUpdater, which runs later through the view's post.
            videoTextureView.post(new AspectRatioUpdater(width, height, refWidth, refHeight, videoTextureView));
        }
    }
}
