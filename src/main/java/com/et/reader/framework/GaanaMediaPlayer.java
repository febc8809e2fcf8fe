/*
 * Keeps one process-wide MediaPlayer that streams a URL on the music stream and forwards each
 * player event to every non-null listener in PlayerCommandsManager's callback map. playMusic
 * detaches the old listeners, resets the player, sets the new source, reattaches the listeners and
 * prepares asynchronously. The prepared callback clears isLoadingSong and starts playback at full
 * volume, pausing at once when isPausedManually is set.
 */
package com.et.reader.framework;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import com.et.reader.application.ETApplication;

import java.io.IOException;

import unnamed.HpkeConfig;

public class GaanaMediaPlayer extends MediaPlayer {

    private static GaanaMediaPlayer mGaanaMediaPlayer = null;
    private String mCurrentUrl = null;
    public boolean isPausedByCall = false;
    private boolean isPausedManually = false;
    private boolean isLoadingSong = false;
    private ETApplication _myAppContext;

    /**
     * The stream type is set once, before any data source, because MediaPlayer applies it only
     * before prepare.
     */
    private GaanaMediaPlayer() {
        super();
        setAudioStreamType(AudioManager.STREAM_MUSIC);
    }

    public static GaanaMediaPlayer getInstance() {
        if (mGaanaMediaPlayer == null) {
            mGaanaMediaPlayer = new GaanaMediaPlayer();
        }
        return mGaanaMediaPlayer;
    }


    OnInfoListener onInfoListener = new OnInfoListener() {

        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            for (PlayerCallbacksListener listener : PlayerCommandsManager.getPlayerCallbacksListeners().values())
                if (listener != null)
                    listener.onInfo(mp, what, extra);

            return false;
        }
    };
    /**
     * Returning false tells MediaPlayer the error was not handled, so it goes on to call the
     * completion listener.
     */
    OnErrorListener onErrorListner = new OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            for (PlayerCallbacksListener listener : PlayerCommandsManager.getPlayerCallbacksListeners().values())
                if (listener != null)
                    listener.onError(mp, what, extra);

            return false;
        }
    };
    OnPreparedListener onPreparedListner = new OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            setIsLoadingSong(false);
            // Playback always starts first. With isPausedManually set it is paused right away, so
            // a user who paused during loading stays paused, and listeners still get onPrepared.
            start();
            setVolume(1, 1);
            if (isPausedManually())
                pause();
            for (PlayerCallbacksListener listener : PlayerCommandsManager.getPlayerCallbacksListeners().values())
                if (listener != null)
                    listener.onPrepared(mp);

        }
    };
    OnCompletionListener onCompletionListner = new OnCompletionListener() {

        @Override
        public void onCompletion(MediaPlayer mp) {
            for (PlayerCallbacksListener listener : PlayerCommandsManager.getPlayerCallbacksListeners().values())
                if (listener != null)
                    listener.onCompletion(mp);
        }
    };
    OnBufferingUpdateListener onBufferingUpdateListener = new OnBufferingUpdateListener() {

        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {

            for (PlayerCallbacksListener listener : PlayerCommandsManager.getPlayerCallbacksListeners().values())
                if (listener != null)
                    listener.onBufferingUpdate(mp, percent);

        }
    };

    public void playMusic(Context context, String url) throws IOException {
        // Detaching first keeps events from the outgoing stream from being forwarded while it is
        // stopped and reset.
        this.setOnCompletionListener(null);
        this.setOnPreparedListener(null);
        this.setOnErrorListener(null);
        this.setOnInfoListener(null);
        this.setOnBufferingUpdateListener(null);
        mCurrentUrl = url;

        try {
            // The stop is skipped when HpkeConfig.loadPlayerState gives value 4; reset follows
            // either way.
            if (!(HpkeConfig.loadPlayerState(context).value == 4)) {
                if (this.isPlaying())
                    this.stop();
            }
            this.reset();
            _myAppContext = (ETApplication) context.getApplicationContext();
            this.setDataSource(context, Uri.parse(mCurrentUrl));
            this.setOnErrorListener(onErrorListner);
            this.setOnInfoListener(onInfoListener);
            this.setOnPreparedListener(onPreparedListner);
            this.setOnCompletionListener(onCompletionListner);
            this.setOnBufferingUpdateListener(onBufferingUpdateListener);
            this.prepareAsync();
        } catch (IllegalStateException e) {
            if (onErrorListner != null)
                onErrorListner.onError(this, -1000, 0);
        }
    }

    /**
     * The base isPlaying throws IllegalStateException in some states, for example after release;
     * any exception here reads as not playing.
     */
    @Override
    public boolean isPlaying() {
        try {
            return super.isPlaying();
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isLoadingSong() {
        return isLoadingSong;
    }

    public void setIsLoadingSong(boolean isLoadingSong) {
        this.isLoadingSong = isLoadingSong;
    }

    public void setIsPausedManually(boolean isPausedManually) {
        this.isPausedManually = isPausedManually;
    }

    public boolean isPausedManually() {
        return isPausedManually;
    }
}
