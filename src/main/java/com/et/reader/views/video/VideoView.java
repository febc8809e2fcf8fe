/*
 * Hosts an in-layout video player with its controls. setVideoUrl must run before initView.
 * initView stops the app's audio player if it is playing, creates the player, picks a renderer
 * builder (manifest-based for live TV, direct for other URLs) and requests audio focus; the
 * builder then calls back onRenderers, which attaches the surface and the renderers. All timers
 * run on mainHandler: a 200 ms loop updates the time labels and seek bar, and a 2 s delay hides
 * the play/pause control. killPlayer stops the player, gives up focus and cancels both timers.
 */
package com.et.reader.views.video;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.framework.GaanaMediaPlayer;
import com.et.reader.framework.PlayerCommandsManager;
import com.et.reader.models.PropertiesModel;
import com.et.reader.util.Segement;
import com.et.reader.views.BaseView;
import com.google.android.exoplayer.ExoPlaybackException;
import com.google.android.exoplayer.f_2;
import com.google.android.exoplayer.g_2;
import com.google.android.exoplayer.t_2;
import com.google.android.exoplayer.upstream.c_2;
import com.google.android.exoplayer.util.o_2;
import com.google.android.exoplayer.util.v_2;

import java.util.concurrent.TimeUnit;

/**
 * A wrapper around simple exo player implementation.
 */
public class VideoView extends BaseView implements AudioManager.OnAudioFocusChangeListener, View.OnClickListener,
        SeekBar.OnSeekBarChangeListener, g_2.c_2 {

    /**
     * These are slot indexes into the renderer array built by both builders. RENDERER_COUNT is
     * also the size used when the player is created.
     */
    public static final int TYPE_VIDEO = 0;
    public static final int TYPE_AUDIO = 1;
    public static final int RENDERER_COUNT = 2;
    private static final String TAG = VideoView.class.getName();

    private FrameLayout mVideoViewLayout;
    private SurfaceView mSurfaceView;
    private ProgressBar mProgressBar;
    private ImageView mPausePlayButton;
    private TextView mCurrentTime;
    private TextView mTotalTime;
    private SeekBar mSeekBar;
    private LinearLayout mTimerLayout;
    private String mVideoUrl;
    private g_2 player;
    private o_2 playerControl;
    private t_2 videoRenderer;
    private String userAgent;
    private Handler mainHandler;
    /**
     * isPausedManually records a pause made with the button and is reapplied on the ready state.
     * isPausedOnAudioFocus marks a pause caused by focus loss, so only that pause is undone when
     * focus returns. isVisibilityGone, kept by setVisibility, stops initView while the view is
     * GONE.
     */
    private boolean isPausedManually, isLiveTv, isPausedOnAudioFocus, isVisibilityGone;
    private AudioManager mAudioManager;
    private ImageButton rotate, close;
    private View viewReference = null;

    private Runnable hidePlayPauseRunnable = new Runnable() {
        @Override
        public void run() {
            hidePlayPauseButton();
        }
    };
    /**
     * Reposts itself every 200 ms until killPlayer removes it, and only the non-live branch of
     * buildRenderers starts it. Each tick formats millisecond values as hh.mm.ss; for example,
     * 3,725,000 ms gives 1 hour, 62 − 60 = 2 minutes and 3,725 − 3,720 = 5 seconds, which prints
     * as "01.02.05". c() feeds the total label and the bar maximum, d() feeds the current label
     * and the progress, and e() feeds the secondary progress, so the bar counts in milliseconds.
     */
    private Runnable updateTimerRunnable = new Runnable() {
        @Override
        public void run() {
            String totalDuration = String.format("%02d.%02d.%02d", TimeUnit.MILLISECONDS.toHours(player.c()),
                    TimeUnit.MILLISECONDS.toMinutes(player.c()) -
                            TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(player.c())),
                    TimeUnit.MILLISECONDS.toSeconds(player.c()) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(player.c()))
            );

            String currentDuration = String.format("%02d.%02d.%02d", TimeUnit.MILLISECONDS.toHours(player.d()),
                    TimeUnit.MILLISECONDS.toMinutes(player.d()) -
                            TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(player.d())),
                    TimeUnit.MILLISECONDS.toSeconds(player.d()) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(player.d()))
            );

            mCurrentTime.setText(currentDuration);
            mTotalTime.setText(totalDuration);
            mSeekBar.setMax((int) player.c());
            mSeekBar.setProgress((int) player.d());
            mSeekBar.setSecondaryProgress((int) player.e());
            mSeekBar.getProgressDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
            mainHandler.postDelayed(updateTimerRunnable, 200);

        }
    };

    public VideoView(Context context) {
        super(context);
        init();
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setVideoUrl(String url, boolean isLiveTv) {
        this.mVideoUrl = url;
        this.isLiveTv = isLiveTv;
    }

    private void init() {
        // A Handler built with no Looper binds to the thread that constructs the view. The
        // builders post through this handler, and AsyncRendererBuilder uses its looper.
        mainHandler = new Handler();
        // With attachToRoot set to true, inflate returns this view itself, so the lookups below
        // search this view's children.
        viewReference = mInflater.inflate(R.layout.view_video, this, true);
        mVideoViewLayout = (FrameLayout) viewReference.findViewById(R.id.video_view_root);
        mSurfaceView = (SurfaceView) viewReference.findViewById(R.id.video_view_surface_view);
        mProgressBar = (ProgressBar) viewReference.findViewById(R.id.video_view_progressBar);
        mPausePlayButton = (ImageView) viewReference.findViewById(R.id.video_view_pause_play);
        mCurrentTime = (TextView) viewReference.findViewById(R.id.video_view_current_duration);
        mTotalTime = (TextView) viewReference.findViewById(R.id.video_view_total_duration);
        mSeekBar = (SeekBar) viewReference.findViewById(R.id.video_view_seek_bar);
        mTimerLayout = (LinearLayout) viewReference.findViewById(R.id.video_view_timer);
        rotate = (ImageButton) viewReference.findViewById(R.id.rotate);
        close = (ImageButton) viewReference.findViewById(R.id.close);

        mSeekBar.setOnSeekBarChangeListener(this);
        mVideoViewLayout.setOnClickListener(this);
        mPausePlayButton.setOnClickListener(this);

        mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);

    }

    /**
     * Does nothing when no URL has been set or the view is GONE. The spinner shows and the surface
     * stays hidden until onPlayWhenReadyCommitted reveals it. Focus is requested with this view as
     * the listener, so onAudioFocusChange receives later changes.
     */
    public void initView() {
        if (!TextUtils.isEmpty(mVideoUrl) && !isVisibilityGone) {
            mProgressBar.setVisibility(View.VISIBLE);
            mSurfaceView.setVisibility(View.GONE);
            mPausePlayButton.setImageResource(R.drawable.ic_action_pause_large);
            stopAudioPlayerIfPlaying();
            executeVideoPlayer();

            mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    public void setCloseAndRotateButtonVisibility(int vis) {
        close.setVisibility(vis);
        rotate.setVisibility(vis);
    }

    private void stopAudioPlayerIfPlaying() {
        if (GaanaMediaPlayer.getInstance().isPlaying()) {
            PlayerCommandsManager.stop(mContext);
        }
    }

    /**
     * A tap on the root toggles the control's visibility, and a tap on the control itself toggles
     * playback.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.video_view_root:
                showPlayPauseButton();
                break;
            case R.id.video_view_pause_play:
                updatePausePlayStatus();
                break;
        }
    }

    /**
     * playerControl wraps the new player, and the pause/play methods below depend on it, so this
     * method must run first. The view registers itself on the player as the g_2.c_2 listener whose
     * callbacks follow below.
     */
    private void executeVideoPlayer() {
        player = g_2.b_2.a(RENDERER_COUNT);
        playerControl = new o_2(player);
        player.a(this);

        if (player != null) {
            userAgent = v_2.a(mContext, TAG);
            buildRenderers();
        }
    }

    /**
     * Live TV goes through AsyncRendererBuilder, so its renderers arrive later through the
     * manifest callback and the timer is not started. Other URLs use VideoRendererBuilder, which
     * calls onRenderers before init returns. A read event is logged as "Live Video" or "Video",
     * but only when mNavigationControl is set.
     */
    private void buildRenderers() {
        PropertiesModel model = null;
        if (isLiveTv) {
            new AsyncRendererBuilder(mContext, userAgent, mVideoUrl, this).init();
            if (mNavigationControl != null) {
                model = new PropertiesModel("Live Video", mNavigationControl.getParentSection());
            }
        } else {
            mainHandler.postDelayed(updateTimerRunnable, 200);
            mTimerLayout.setVisibility(VISIBLE);
            new VideoRendererBuilder(mContext, userAgent, Uri.parse(mVideoUrl), this).init();
            if (mNavigationControl != null) {
                model = new PropertiesModel("Video", mNavigationControl.getParentSection());
            }
        }
        if (model != null) {
            Segement.updateReadEvent("Read", model);
        }
    }

    /**
     * Null slots are filled with f_2 instances, so the array handed to the player has no nulls.
     * Slot 0 is kept as videoRenderer and gets the surface before the renderers go to the player
     * and player.a(true) is called.
     */
    void onRenderers(t_2[] renderers, c_2 bandwidthMeter) {
        for (int i = 0; i < renderers.length; i++) {
            if (renderers[i] == null) {
                renderers[i] = new f_2();
            }
        }
        // Complete preparation.
        this.videoRenderer = renderers[0];
        pushSurface(false);
        player.a(renderers);
        player.a(true);
    }

    /**
     * Returns early while no video renderer has been set. The flag chooses player.b when true and
     * player.a when false; this class only ever passes false.
     */
    private void pushSurface(boolean blockForSurfacePush) {
        if (videoRenderer == null) {
            return;
        }
        // Message 1 hands the surface to the video renderer
        if (blockForSurfacePush) {
            player.b(videoRenderer, 1,
                    mSurfaceView.getHolder().getSurface());
        } else {
            player.a(videoRenderer, 1,
                    mSurfaceView.getHolder().getSurface());
        }
    }

    /**
     * Removing the pending hide before posting a new one keeps a single hide, 2000 ms after the
     * latest tap. The toggle records isPausedManually so that the ready state and focus regain
     * respect the user's choice.
     */
    private void updatePausePlayStatus() {
        if (mainHandler != null && hidePlayPauseRunnable != null) {
            mainHandler.removeCallbacks(hidePlayPauseRunnable);
            mainHandler.postDelayed(hidePlayPauseRunnable, 2000);
        }
        if (playerControl != null) {
            if (playerControl.isPlaying()) {
                playerControl.pause();
                mPausePlayButton.setImageResource(R.drawable.ic_action_play_large);
                isPausedManually = true;
            } else {
                isPausedManually = false;
                playerControl.start();
                mPausePlayButton.setImageResource(R.drawable.ic_action_pause_large);
            }
        }
    }

    /**
     * Leaves isPausedManually unchanged, so a pause caused by focus loss does not count as a user
     * pause.
     */
    public void pauseMediaPlayer() {
        if (playerControl != null) {
            playerControl.pause();
            mPausePlayButton.setImageResource(R.drawable.ic_action_play_large);
        }
    }

    /**
     * Requires playerControl, which is created by executeVideoPlayer, and calls start only while
     * isPlaying is false. isVideoPlaying and setPlayPauseButton have the same requirement.
     */
    public void playMediaPlayer() {

        if (!playerControl.isPlaying()) {
            playerControl.start();
            mPausePlayButton.setImageResource(R.drawable.ic_action_pause_large);
        }
    }

    public boolean isVideoPlaying() {
        return playerControl.isPlaying();
    }

    /**
     * Forces the given state from outside, shows the control and restarts its 2 s hide timer,
     * without touching isPausedManually.
     */
    public void setPlayPauseButton(boolean isPause) {
        if (mainHandler != null && hidePlayPauseRunnable != null) {
            mainHandler.removeCallbacks(hidePlayPauseRunnable);
            mainHandler.postDelayed(hidePlayPauseRunnable, 2000);
        }
        mPausePlayButton.setVisibility(View.VISIBLE);
        if (isPause) {
            playerControl.pause();
            mPausePlayButton.setImageResource(R.drawable.ic_action_play_large);
        } else {
            playerControl.start();
            mPausePlayButton.setImageResource(R.drawable.ic_action_pause_large);
        }
    }

    private void hidePlayPauseButton() {
        mPausePlayButton.setVisibility(View.GONE);
        mainHandler.removeCallbacks(hidePlayPauseRunnable);
    }

    /**
     * Toggles the control. If it is visible, it hides at once and the pending hide is cancelled;
     * otherwise it appears and a hide is scheduled for 2000 ms later.
     */
    public void showPlayPauseButton() {

        if (mPausePlayButton.getVisibility() == View.VISIBLE) {
            mainHandler.removeCallbacks(hidePlayPauseRunnable);
            mPausePlayButton.setVisibility(View.GONE);
        } else {
            mPausePlayButton.setVisibility(View.VISIBLE);
            mainHandler.postDelayed(hidePlayPauseRunnable, 2000);

        }
    }

    /**
     * Focus is given up only if a player exists, matching initView, which requests focus after
     * building one. Removing both runnables ends the 200 ms timer loop, which otherwise keeps
     * reposting itself.
     */
    public void killPlayer() {
        if (player != null) {
            player.b();
            player.b(this);
            if (mAudioManager != null) {
                mAudioManager.abandonAudioFocus(this);
            }
        }
        if (mainHandler != null) {
            if (hidePlayPauseRunnable != null) {
                mainHandler.removeCallbacks(hidePlayPauseRunnable);
            }
            if (updateTimerRunnable != null) {
                mainHandler.removeCallbacks(updateTimerRunnable);
            }
        }
    }

    Handler getMainHandler() {
        return mainHandler;
    }

    // ExoPlayer.Listener implementation

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        switch (playbackState) {
            case 1: // idle
                mProgressBar.setVisibility(View.GONE);
                break;
            case 2: // preparing
                mProgressBar.setVisibility(View.VISIBLE);
                break;
            case 3: // buffering
                mProgressBar.setVisibility(View.VISIBLE);
                break;
            case 4: // ready
                mProgressBar.setVisibility(GONE);
                // A manual pause is applied again on every ready state, so a pause made while the
                // player was preparing or buffering still holds once it is ready.
                if (isPausedManually) {
                    pauseMediaPlayer();
                }
                break;
            case 5: // ended
                // At the end the control stays visible with the play icon, and no hide is
                // scheduled.
                mPausePlayButton.setImageResource(R.drawable.ic_action_play_large);
                mPausePlayButton.setVisibility(View.VISIBLE);
                break;
            default:

                break;
        }
    }

    @Override
    public void onPlayWhenReadyCommitted() {
        // The surface, which initView hid, is shown only when player.a() is true at this point.
        if (player.a()) {
            mProgressBar.setVisibility(GONE);
            mSurfaceView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException e) {
        mProgressBar.setVisibility(View.GONE);
        mPausePlayButton.setImageResource(R.drawable.ic_action_play_large);
        mPausePlayButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The bar counts in the timer's milliseconds, so its progress is passed straight to
        // player.a.
        player.a(seekBar.getProgress());
    }

    public View getRotate() {
        return rotate;
    }

    public View getClose() {
        return close;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Only GONE sets the flag, so INVISIBLE still lets initView start playback.
        if (GONE == visibility) {
            isVisibilityGone = true;
        } else {
            isVisibilityGone = false;
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // AudioManager reports focus loss with negative codes and focus gain with positive ones,
        // so every kind of loss pauses playback. The flag is set only if the user had not already
        // paused. For example, while playing, a loss of −2 pauses and sets the flag, and a later
        // AUDIOFOCUS_GAIN (1) resumes and clears it; after a manual pause the flag stays false, so
        // a gain leaves playback paused.
        if (focusChange <= 0) {
            pauseMediaPlayer();
            isPausedOnAudioFocus = !isPausedManually;
        } else {
            if (isPausedOnAudioFocus) {
                playMediaPlayer();
                isPausedOnAudioFocus = false;
            }
        }
    }
}
