/*
 * Plays an MP4 video from the URL in the "VideoDetailUrl" intent extra inside a
 * FullscreenVideoLayout, and closes at once when that extra is missing or empty. A progress bar is
 * shown in onCreate and stays up until the player reports it is prepared; at that point playback
 * starts and the bar is hidden. Playback is stopped in both onPause and onDestroy, and onResume
 * only brings the controls back.
 */
package com.et.prime.view.html.video.mp4player;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import com.et.prime.R;

import java.io.IOException;

public class Mp4VideoPlayActivity2 extends Activity {

    ProgressBar progressBar;
    FullscreenVideoLayout videoLayout;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mp4_video_play);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        String urlLink = intent.getStringExtra("VideoDetailUrl");
        videoLayout = (FullscreenVideoLayout) findViewById(R.id.videoView);
        // The layout is given this activity before any URI or listener is set on it.
        videoLayout.setActivity(Mp4VideoPlayActivity2.this);


        if (TextUtils.isEmpty(urlLink)) {
            finish();
        } else {
            Uri uri = Uri.parse(urlLink);
            try {
                videoLayout.setVideoURI(uri);
                videoLayout.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                    @Override
                    public void onPrepared(MediaPlayer mp) {
                       // Playback starts only once preparation has finished, so the spinner covers
                       // the whole buffering time.
                       videoLayout.start();
                        progressBar.setVisibility(View.GONE);
                    }
                });
                videoLayout.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        // Returning false tells the player that the error was not handled here.
                        return false;
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
                // When the URI cannot be set, the activity closes instead of leaving the spinner
                // up.
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoLayout.stop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoLayout.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoLayout.showControls();
    }
}
