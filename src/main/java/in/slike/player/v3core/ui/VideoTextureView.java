package in.slike.player.v3core.ui;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import androidx.media3.exoplayer.ExoPlayer;
import unnamed.AspectRatioUpdater;
import unnamed.PlayerSurfaceTask;
import unnamed.TaskExecutor2;
import unnamed.VideoSurfaceListener;

/**
 * TextureView used internally to play video.
 */
public final class VideoTextureView extends TextureView {

    /**
     * Texture lifecycle is handled by VideoSurfaceListener; the setters wrap the current
     * SurfaceTexture in a new Surface each time.
     */
    public MediaPlayer mediaPlayer;

    public static final int DEFAULT_VALUE = 0;

    public ExoPlayer exoPlayer;
    public boolean useExoPlayer;

    public Surface surface;

    public VideoTextureView(Context context) {
        super(context);
        setSurfaceTextureListener(new VideoSurfaceListener(this));
    }

    public VideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(new VideoSurfaceListener(this));

    }

    public VideoTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setSurfaceTextureListener(new VideoSurfaceListener(this));
    }

    public final void releasePlayers() {
        if (null != exoPlayer) {
            exoPlayer.release();
            exoPlayer = null;
        }
        // Fields are cleared before the thread starts, so later calls see no player while the old
        // one is still being handed off.
        MediaPlayer player = mediaPlayer;
        Surface oldSurface = surface;
        mediaPlayer = null;
        surface = null;
        // No thread is started when there is neither a player nor a surface to pass on.
        if (player == null && oldSurface == null) {
            return;
        }
        // release the old player and surface off the calling thread
        new Thread(new PlayerSurfaceTask(player, oldSurface, 1)).start();
    }

    @Override
    public final void onDetachedFromWindow() {
        //Release the exo player if it is set
        if (null != exoPlayer) {
            exoPlayer.release();
            exoPlayer = null;
        }
        // The Surface wraps the SurfaceTexture, so it is released first. super runs last.
        if (null != surface) {
            surface.release();
            surface = null;
        }
        //Release the surface texture
        SurfaceTexture surfaceTexture = getSurfaceTexture();
        if (null != surfaceTexture) {
            surfaceTexture.release();
        }
        super.onDetachedFromWindow();
    }

    /**
     * @param aspectRatioFrameLayout unused, this method does nothing
     */
    public final void setAspectRatioFrameLayout(AspectRatioFrameLayout aspectRatioFrameLayout) {
        //not functional
    }


    /**
     * Releases the exo player and attaches the given MediaPlayer to this view.
     *
     * @param player MediaPlayer instance to be used internally
     */

    public final void setMediaPlayer(MediaPlayer player) {
        // The exo holder is released only when exo mode was active.
        if (useExoPlayer) {
            ExoPlayer exo = exoPlayer;
            if (null != exo) {
                exo.release();
                exoPlayer = null;
            }
        }

        mediaPlayer = player;
        useExoPlayer = false;
        if (player != null) {
            SurfaceTexture surfaceTexture = getSurfaceTexture();
            if (surfaceTexture != null) {
                // The old Surface is released before a new one wraps the same texture, so only one
                // is held at a time.
                Surface s = surface;
                if (s != null) {
                    s.release();
                }
                surface = new Surface(surfaceTexture);
                if (surface.isValid()) {
                    try {
                        // The surface goes to the player through TaskExecutor2.
                        TaskExecutor2.submitTask(new PlayerSurfaceTask(player, surface, 0));
                    } catch (IllegalStateException e) {
                        e.getMessage();
                    }

                }
            }
        }
    }

    /**
     * Detaches the media player, releases the previous exo player and attaches the given one.
     *
     * @param holder exo player to be used internally
     */
    public final void setExoPlayer(ExoPlayer holder) {
        if (!useExoPlayer && null != mediaPlayer) {
            try {
                if (null != mediaPlayer) {
                    mediaPlayer.setSurface(null);
                }
            } catch (IllegalStateException e) {
                e.getMessage();
            }
            mediaPlayer = null;
        }
        // The previous holder, if different, is released whatever the mode, before the new one is stored.
        ExoPlayer exo = exoPlayer;
        if (null != exo && exo != holder) {
            exo.release();
        }
        exoPlayer = holder;
        useExoPlayer = true;
        if (holder != null) {
            SurfaceTexture surfaceTexture = getSurfaceTexture();
            if (surfaceTexture != null) {
                Surface s = surface;
                if (s != null) {
                    s.release();
                }
                surface = new Surface(surfaceTexture);
                if (surface.isValid()) {
                    holder.setVideoSurface(surface);
                }
            }
        }
    }

    /**
     * Scales this view so a width x height video keeps its aspect ratio inside a
     * targetWidth x targetHeight area; the update is posted to the view's thread.
     */
    public final void setAspectRatio(int width, int height, int targetWidth, int targetHeight) {
        post(new AspectRatioUpdater(width, height, targetWidth, targetHeight, this));
    }

    /**
     * @param useExoPlayer value to enable or disable the exo player
     */
    public final void setUseExoPlayer(boolean useExoPlayer) {
        if (this.useExoPlayer != useExoPlayer) {
            this.useExoPlayer = useExoPlayer;
            releasePlayers();
        }
    }
}
