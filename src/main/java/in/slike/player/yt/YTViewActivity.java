/*
 * Shows a YouTube-backed player screen. On create it inflates the layout, prepares the
 * SlikeYTView, reads a serialized SlikeConfig from the intent extra "content" and passes it to the
 * view, finishing when there is no intent or no config. The lifecycle callbacks forward to the
 * view: pausing in onPause, resuming with the application context in onResume and tearing it down
 * in onDestroy. A back press pauses and destroys the view itself before finishing.
 */
package in.slike.player.yt;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.google.android.youtube.player.YouTubeBaseActivity;

import in.slike.player.core.interfaces.IPlayerEventInternal;
import in.slike.player.core.playermdo.SlikeConfig;
import in.slike.player.v3core.ConfigLoader;

import java.io.Serializable;

public class YTViewActivity extends YouTubeBaseActivity {

    public static final int RECOVERY_DIALOG_REQUEST = 1;
    private Uri contentUri;
    private Serializable content;
    private SlikeYTView ytView = null;
    public SlikeConfig slikeConfig;

    @Override
    public void onBackPressed() {
        if (ConfigLoader.showLogs)
            Log.d("YTFragmentActivity", "onBackPressed");

        if (ytView != null) {
            // Playback is paused first, so the view is stopped before it is torn down.
            ytView.handleOnPause();
            ytView.handleOnDestroy(true);
        }
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.slike_yt_activity_view);
        ytView = findViewById(R.id.ytplayer);
        // The view is given the application context, not the activity, so it holds no reference to
        // this activity.
        ytView.handleOnCreate(getApplicationContext());
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra yields null; an extra of another Serializable type makes this cast
            // throw ClassCastException.
            slikeConfig = (SlikeConfig)intent.getSerializableExtra("content");
            ytView.playVideo(slikeConfig);
            if(slikeConfig==null){
                finish();
                return;
            }
            // This listener only logs when the player is destroyed; player creation triggers
            // nothing here.
            ytView.addInternalCallback(new IPlayerEventInternal() {

                @Override
                public void playerIsCreated() {
                }

                @Override
                public void playerIsDestroyed() {
                    if (ConfigLoader.showLogs)
                        Log.d("YTFragmentActivity", "playerIsDestroyed");
                }
            });
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        if (ConfigLoader.showLogs)
            Log.d("YTFragmentActivity", "onDestroy");
        if (ytView != null && ytView != null)
            ytView.handleOnDestroy(true);

        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (ytView != null && ytView != null)
            ytView.pause(false);
        if (ConfigLoader.showLogs)
            Log.d("YTFragmentActivity", "pause");
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume runs after super.onResume(), once the activity is already in the resumed state.
        if (ytView != null && ytView != null)
            ytView.handleOnResume(getApplicationContext());
    }
}
