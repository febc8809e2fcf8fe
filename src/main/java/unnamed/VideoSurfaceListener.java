/*
 * Connects a VideoTextureView's SurfaceTexture lifecycle to its player, with useExoPlayer choosing
 * the path. When the texture becomes available, it is wrapped in a Surface stored on the view and
 * handed to ExoPlayer directly, or to MediaPlayer through a submitted task. On destroy the
 * listener pauses and releases ExoPlayer or detaches MediaPlayer, then releases both surfaces.
 * Size changes post an aspect update only on the MediaPlayer path.
 */
package unnamed;


import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import in.slike.player.v3core.ui.VideoTextureView;

public final class VideoSurfaceListener implements TextureView.SurfaceTextureListener {
    public final VideoTextureView videoView;

    public VideoSurfaceListener(VideoTextureView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int i, int i2) {
        // The previous Surface is released before it is replaced, so its native surface is not
        // left held.
        if (this.videoView.surface != null) {
            this.videoView.surface.release();
        }
        this.videoView.surface = new Surface(surface);
        // An invalid surface stays stored on the view but is given to no player.
        if (!this.videoView.surface.isValid()) {
            return;
        }
        if (videoView.useExoPlayer && videoView.exoPlayer != null) {
            videoView.exoPlayer.setVideoSurface(videoView.surface);
        } else if (!videoView.useExoPlayer && videoView.mediaPlayer != null) {
            TaskExecutor2.submitTask(new TaskRunner(6, videoView, videoView.surface));
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (videoView.useExoPlayer && videoView.exoPlayer != null) {
            videoView.exoPlayer.pause();
            if (videoView.exoPlayer != null) {
                videoView.exoPlayer.release();
            }
        } else if (!videoView.useExoPlayer && videoView.mediaPlayer != null) {
            try {
                // setSurface can throw IllegalStateException in some MediaPlayer states; it is
                // swallowed so the surface release below still runs.
                videoView.mediaPlayer.setSurface(null);
            } catch (IllegalStateException ex) {
                ex.getMessage();
            }
        }
        if (videoView.surface != null) {
            videoView.surface.release();
        }
        videoView.surface = null;
        surface.release();
        // Returning true tells TextureView that no rendering should happen in this texture
        // afterwards.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
        int defaultValue = VideoTextureView.DEFAULT_VALUE;
        try {
            // Posts the new texture size together with the view's measured size to the UI thread;
            // the ExoPlayer path ignores size changes.
            if (videoView.mediaPlayer != null && !videoView.useExoPlayer) {
                final int scaleX = videoView.getMeasuredWidth();
                final int scaleY = videoView.getMeasuredHeight();
                videoView.post(new AspectRatioUpdater(i, i2, scaleX, scaleY, videoView));
            }
        } catch (IllegalStateException illegalStateException) {
            illegalStateException.printStackTrace();
        }
    }

    @Override
    public final void onSurfaceTextureUpdated(final SurfaceTexture surfaceTexture) {
    }
}
