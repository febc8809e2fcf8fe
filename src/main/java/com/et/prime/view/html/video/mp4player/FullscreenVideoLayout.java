/*
 * Wraps a VideoView, built in code, together with a MediaController. The setters and start forward
 * straight to the VideoView. Callers set the listeners and the URI, then call start, and call stop
 * to release the player.
 */
package com.et.prime.view.html.video.mp4player;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import java.io.IOException;

/**
 * Video layout of Mp4VideoPlayActivity2 (layout id videoView): a VideoView filling the layout with
 * media controls anchored to it.
 */
public class FullscreenVideoLayout extends FrameLayout {

    private final VideoView videoView;
    private final MediaController mediaController;
    private Activity activity;

    public FullscreenVideoLayout(Context context) {
        this(context, null);
    }

    public FullscreenVideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        // The VideoView fills the frame and sits centered in it.
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mediaController = new MediaController(context);
        // The controls are anchored to the whole layout, not to the inner VideoView.
        mediaController.setAnchorView(this);
        videoView.setMediaController(mediaController);
    }

    /** The activity that hosts the player. */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setVideoURI(Uri uri) throws IOException {
        // A null URI fails with IOException instead of reaching the VideoView, so callers must
        // handle it.
        if (uri == null) {
            throw new IOException("No video address");
        }
        videoView.setVideoURI(uri);
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        videoView.setOnPreparedListener(listener);
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        videoView.setOnErrorListener(listener);
    }

    public void start() {
        videoView.start();
    }

    /** Stops playback and releases the player. */
    public void stop() {
        // After stopPlayback the player is released, so playing again needs a new setVideoURI
        // before start.
        videoView.stopPlayback();
    }

    public void showControls() {
        // The controller is shown only once the view is attached to a window; before that the call
        // does nothing.
        if (videoView.isAttachedToWindow()) {
            mediaController.show();
        }
    }
}
