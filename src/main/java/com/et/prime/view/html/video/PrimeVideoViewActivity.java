/*
 * Activity that plays one Slike video into its PlayerView. onCreate reads the id and poster
 * extras, registers itself as the status listener on SlikePlayer2.get() and starts playback once.
 * Player settings are written to ConfigLoader.get() just before playMedia. Lifecycle callbacks
 * pause, resume and stop that player. Both the close status and the Back key leave full screen
 * first, and only close the screen when the player is not full screen.
 */
package com.et.prime.view.html.video;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.et.prime.R;

import in.slike.player.ui.views.PlayerView;
import in.slike.player.v3.SlikePlayer2;
import in.slike.player.v3core.ConfigLoader;
import in.slike.player.v3core.IMediaStatus;
import in.slike.player.v3core.Status;
import in.slike.player.v3core.configs.MediaConfig;
import in.slike.player.v3core.ui.RenderingObjects;
import in.slike.player.v3core.utils.Pair;

public class PrimeVideoViewActivity extends Activity implements IMediaStatus {

    /**
     * Guards initSlikePlayerConfig so that playMedia runs at most once for each activity instance.
     */
    private boolean isPlayerStarted = false;
    private PlayerView slikePlayer;

    private void initSlikePlayerConfig(String IdVIdeo, String videoImageSlike) {

        // An empty id, or a player that is already started, skips setup.
        if (!TextUtils.isEmpty(IdVIdeo) && !isPlayerStarted) {
            if (!PrimeVideoViewActivity.this.isFinishing()) {

                // isDestroyed() is only available from API 17
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (PrimeVideoViewActivity.this.isDestroyed())
                        return;
                }

                // Set before playMedia, so any later call is rejected by the check above.
                isPlayerStarted = true;
                MediaConfig slikeConfig = new MediaConfig(IdVIdeo);
                // These settings turn off the fullscreen control and sharing, turn on gestures,
                // skip ads and set the page template to "news".
                ConfigLoader.get().getPlayerConfig().enableFullscreen = false;
                ConfigLoader.get().getPageConfig().pageTemplate = "news";

                ConfigLoader.get().getPlayerConfig().gestureEnabled = true;
                ConfigLoader.get().getPlayerConfig().enableShare = false;
                ConfigLoader.get().getPolicyEnforceConfig().skipAds(true);

                slikeConfig.setPoster(videoImageSlike);

                // Plays a one-item list into slikePlayer's layout container, using a container id
                // from the com.et.reader.activities R class; this activity receives the status
                // callbacks.
                SlikePlayer2.get().playMedia(new MediaConfig[]{slikeConfig}, new RenderingObjects(slikePlayer, com.et.reader.activities.R.id.container, slikePlayer.getLayoutContainer()), new Pair(0, 0L), this);

            }
        }
    }

    /**
     * Hides the status and navigation bars; on KitKat and later the sticky immersive flag makes
     * them hide again after a swipe reveals them.
     */
    private void setImmersiveMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View v = getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        } else {
            // Before KitKat, the same flags apply without immersive mode.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    @Override
    public void onStatus(int statusCode, Status status) {
        // Status 56 is the close control.
        if (statusCode == 56) {
            // A close while in full screen only exits full screen; a second close then finishes
            // the activity.
            if (ConfigLoader.get().isFullscreen) {
                SlikePlayer2.get().exitFullscreen();
            } else
                finish();
        }
    }

    public boolean onClick(int eventType, int playerState) {

        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passes configuration changes on to the player view so it can adapt its layout.
        if (slikePlayer != null) {
            slikePlayer.dispatchConfigurationChanged(newConfig);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videoview_prime);

        String IdVIdeo = getIntent().getStringExtra("SlikeIDVideo");
        String videoImageSlike = getIntent().getStringExtra("SlikePosterImage");
        // Registered before playback starts, so onStatus gets events from the first one.
        SlikePlayer2.get().addListener(this);

        slikePlayer = (PlayerView) findViewById(R.id.videoView_slikePlayer);
        // Without an id, the player view stays empty.
        if (!TextUtils.isEmpty(IdVIdeo)) {
            initSlikePlayerConfig(IdVIdeo, videoImageSlike);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removed before stop(), which drops the current player and would make this a no-op.
        SlikePlayer2.get().removeListener(this);
        if (slikePlayer != null) {
            SlikePlayer2.get().stop();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Default key handling, such as Back closing the screen, runs unless Back is pressed while
        // the player is full screen; then the player leaves full screen and the key is consumed.
        if (slikePlayer == null || keyCode != KeyEvent.KEYCODE_BACK || !ConfigLoader.get().isFullscreen) { // Normal Player
            return super.onKeyDown(keyCode, event);
        }
        SlikePlayer2.get().exitFullscreen();
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (slikePlayer != null) {
            // Pauses the player whenever the activity leaves the foreground; onResume resumes it.
            SlikePlayer2.get().pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (slikePlayer != null) {
            // This also runs on the first resume after onCreate, after playback has already been
            // requested.
            SlikePlayer2.get().play();
        }

        // Immersive mode is reapplied 200 ms after each resume, so the bars are hidden again when
        // the user returns to the screen.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                setImmersiveMode();
            }
            ;
        }, 200);
    }

}
