/*
 * Routes a SurfaceView's drawing surface to one of two players, a MediaPlayer or an ExoPlayer,
 * chosen by the useExoPlayer flag. The setters store a player, drop or release the other one and
 * attach the surface at once if it already exists. Otherwise the holder callbacks attach it in
 * surfaceCreated and detach it in surfaceDestroyed. The surface callbacks and the setters share
 * the three public fields, so the flag decides which player gets the surface.
 */
package in.slike.player.v3core.ui;

import android.content.Context;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * Each constructor registers this view as its own holder callback, which is what drives attachment
 * when the surface appears or goes away.
 */
public final class VideoAdSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    public MediaPlayer mediaPlayer;

    public ExoPlayer exoPlayer;
    public boolean useExoPlayer;

    public VideoAdSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public VideoAdSurfaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        getHolder().addCallback(this);
    }

    public VideoAdSurfaceView(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    /**
     * The ExoPlayer is released outright, while the MediaPlayer is only detached from the surface
     * and forgotten, since this class never calls release on it.
     */
    public final void releasePlayers() {
        if (null != exoPlayer) {
            exoPlayer.release();
            exoPlayer = null;
        }
        if (null != mediaPlayer) {
            try {
                if (null != mediaPlayer) {
                    mediaPlayer.setSurface(null);
                }
            } catch (IllegalStateException e) {
                e.getMessage();
            }
            mediaPlayer = null;
        }
    }

    /**
     * @param aspectRatioFrameLayout unused, this method does nothing
     */

    public final void setAspectRatioFrameLayout(AspectRatioFrameLayout aspectRatioFrameLayout) {
        //not functional
    }

    /**
     * Sizes this view to the largest videoWidth x videoHeight rectangle that fits the
     * targetWidth x targetHeight area; any non-positive size leaves the layout unchanged.
     */
    public final void setAspectRatio(int videoWidth, int videoHeight, int targetWidth, int targetHeight) {
        // Example: a 1280x720 video in an 800x800 area has ratio 1.78 against 1.0, so the else
        // branch keeps width 800 and sets height 450. The same video in a 1600x600 area (ratio
        // 2.67) keeps height 600 and sets width round(600*1.78)=1067.
        if (videoWidth <= 0 || videoHeight <= 0 || targetWidth <= 0 || targetHeight <= 0) {
            return;
        }
        android.view.ViewGroup.LayoutParams params = getLayoutParams();
        // Before the view has layout params, for example before it is added to a parent, the call
        // is ignored.
        if (params == null) {
            return;
        }
        float ratio = (float) videoWidth / videoHeight;
        float targetRatio = (float) targetWidth / targetHeight;
        int width = targetWidth;
        int height = targetHeight;
        if (targetRatio > ratio) {
            width = Math.round(targetHeight * ratio);
        } else {
            height = Math.round(targetWidth / ratio);
        }
        params.width = width;
        params.height = height;
        setLayoutParams(params);
    }

    public final void setUseExoPlayer(boolean useExoPlayer) {
        // Switching mode releases both players, so the caller must set a new player afterwards.
        // Passing the current value does nothing.
        if (this.useExoPlayer != useExoPlayer) {
            this.useExoPlayer = useExoPlayer;
            releasePlayers();
        }
    }

    /**
     * Releases the exo player and attaches the given MediaPlayer to this surface.
     *
     * @param player MediaPlayer instance to be used internally
     */

    public final void setMediaPlayer(MediaPlayer player) {
        // Any ExoPlayer is released here whatever the current mode, so only one player is held
        // after this call.
        if (null != exoPlayer) {
            try {
                if (null != exoPlayer) {
                    exoPlayer.release();
                }
            } catch (IllegalStateException e) {
                e.getMessage();
            }
            exoPlayer = null;
        }
        mediaPlayer = player;
        useExoPlayer = false;
        if (player != null) {
            Surface surface = getHolder().getSurface();
            // If the surface isn't ready yet, surfaceCreated attaches this player once the holder
            // reports it.
            if (surface != null && surface.isValid()) {
                try {
                    player.setSurface(surface);
                } catch (IllegalStateException e) {
                    e.getMessage();
                }
            }
        }
    }

    /**
     * Detaches the media player and attaches the given exo player to this surface.
     *
     * @param holder exo player to be used internally
     */

    public final void setExoPlayer(ExoPlayer holder) {
        // The MediaPlayer is only detached when the view is in MediaPlayer mode.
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
        exoPlayer = holder;
        useExoPlayer = true;
        if (holder != null) {
            Surface surface = getHolder().getSurface();
            // As with the MediaPlayer path, an invalid surface defers attachment to
            // surfaceCreated.
            if (surface != null && surface.isValid()) {
                holder.setVideoSurface(surface);
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec sizes are used as they are, whatever their mode, so the view fills the space
        // its parent offers. Fitting to the video's shape comes from the layout params set by
        // setAspectRatio.
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {

        Surface surface = holder.getSurface();
        if (surface != null && surface.isValid()) {
            if (useExoPlayer) {
                if (null != exoPlayer) {
                    ExoPlayer controller = exoPlayer;
                    // ExoPlayer.setVideoSurfaceHolder clears the old surface state, registers its
                    // own callback on the holder and sets the surface and video size (0x0 when the
                    // surface is invalid).
                    controller.setVideoSurfaceHolder(holder);
                    // Returning here keeps the MediaPlayer branch below from also running.
                    return;
                }
            }

            if (!useExoPlayer && null != mediaPlayer) {
                try {

                    if (null != mediaPlayer) {
                        mediaPlayer.setSurface(surface);
                    }
                } catch (IllegalStateException e) {
                    e.getMessage();
                }
            }
        }
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        //is required for player
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        if (useExoPlayer) {
            if (null != exoPlayer) {
                // Clearing the ExoPlayer's surface stops it from rendering into a surface that is
                // being destroyed.
                exoPlayer.setVideoSurface(null);
                return;
            }
        }
        if (!useExoPlayer && null != mediaPlayer) {
            try {
                if (null != mediaPlayer) {
                    mediaPlayer.setSurface(null);
                }
            } catch (IllegalStateException e) {
                e.getMessage();
            }
        }
    }
}
