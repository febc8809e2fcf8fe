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

import in.slike.player.core.enums.SlikeEventType;
import in.slike.player.core.enums.SlikeFullscreenAutoRotationMode;
import in.slike.player.core.enums.SlikePlayerState;
import in.slike.player.core.enums.SlikePreview;
import in.slike.player.core.eventmanager.EventManager;
import in.slike.player.core.interfaces.ISlikePlayer;
import in.slike.player.core.interfaces.ISlikePlayerStatus;
import in.slike.player.core.playermdo.AnalyticsInfo;
import in.slike.player.core.playermdo.SlikeConfig;
import in.slike.player.core.playermdo.StatusInfo;

/**
 * Full-screen host for the Slike player, started by VideoViewGenerator with the SlikeIDVideo and
 * SlikePosterImage extras.
 */
public class PrimeVideoViewActivity extends Activity implements ISlikePlayerStatus {

    private boolean isPlayerStarted = false;
    private ISlikePlayer slikePlayer;

    /**
     * Starts playback at most once per instance. It never starts for an empty id or for an
     * activity that is finishing or already destroyed.
     */
    private void initSlikePlayerConfig(String IdVIdeo, String videoImageSlike) {

        if (!TextUtils.isEmpty(IdVIdeo) && !isPlayerStarted) {
            if (!PrimeVideoViewActivity.this.isFinishing()) {

                // isDestroyed() is only available from API 17
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (PrimeVideoViewActivity.this.isDestroyed())
                        return;
                }

                // Set before playVideo so a repeated call cannot start a second playback.
                isPlayerStarted = true;
                SlikeConfig slikeConfig = SlikeConfig.createConfig(IdVIdeo, true);
                slikeConfig.channel = "et";
                slikeConfig.isFullscreenControl = false;
                slikeConfig.pageTemplate = "news";

                slikeConfig.autorotationMode = SlikeFullscreenAutoRotationMode.DEFAULT;

                slikeConfig.isGestureEnable = true;
                slikeConfig.isCloseControl = true;
                slikeConfig.isShareControl = false;
                slikeConfig.isSkipAds = true;
                slikeConfig.slikePreview = SlikePreview.AUTO;

                slikeConfig.posterImage = videoImageSlike;

                slikePlayer.playVideo(slikeConfig);

            }
        }
    }

    private void setImmersiveMode() {
        // IMMERSIVE_STICKY exists only from API 19. Below that the same flags are set without it,
        // so user interaction brings the system bars back.
        if (Build.VERSION.SDK_INT >= 19) {
            View v = getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        } else {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    /**
     * The close control first leaves full screen. Only a close while not in full screen finishes
     * the activity.
     */
    @Override
    public void onChange(SlikeEventType slikeEventType, SlikePlayerState slikePlayerState, StatusInfo statusInfo, ISlikePlayer iSlikePlayer,
            AnalyticsInfo analyticsInfo) {
        if (slikeEventType == SlikeEventType.CONTROL) {
            if (slikePlayerState == SlikePlayerState.SL_CLOSE) {
                if (slikePlayer.isFullScreen()) {
                    slikePlayer.showFullscreen(false, true);
                } else
                    finish();
            }
        }
    }

    @Override
    public boolean onClick(SlikeEventType slikeEventType, SlikePlayerState slikePlayerState) {

        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (slikePlayer != null) {
            slikePlayer.onConfigurationChanged(newConfig);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videoview_prime);

        String IdVIdeo = getIntent().getStringExtra("SlikeIDVideo");
        String videoImageSlike = getIntent().getStringExtra("SlikePosterImage");
        // Registered before playVideo is called so player events reach onChange.
        EventManager.setPlayerStatus(this);

        slikePlayer = (ISlikePlayer) findViewById(R.id.videoView_slikePlayer);
        if (!TextUtils.isEmpty(IdVIdeo)) {
            initSlikePlayerConfig(IdVIdeo, videoImageSlike);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (slikePlayer != null) {
            slikePlayer.handleOnDestroy(false);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Default key handling, such as Back closing the screen, runs only when there is no player
        // or handleKeyboard returns true. Otherwise the key is consumed.
        if (slikePlayer == null || slikePlayer.handleKeyboard(event, keyCode)) { // Normal Player
            return super.onKeyDown(keyCode, event);
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (slikePlayer != null) {
            slikePlayer.handleOnPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (slikePlayer != null) {
            slikePlayer.handleOnResume(getApplicationContext());
        }

        // Reapplied 200 ms after every resume so the bars hidden by setImmersiveMode are hidden
        // again when the activity returns.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                setImmersiveMode();
            }
            ;
        }, 200);
    }

}
