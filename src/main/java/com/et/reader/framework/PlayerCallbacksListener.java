package com.et.reader.framework;

import android.media.MediaPlayer;

/**
 * Receives the raw MediaPlayer callbacks that GaanaMediaPlayer forwards to every registered
 * listener (see PlayerCommandsManager.addPlayerCallbacksListener).
 */
public interface PlayerCallbacksListener {

    public void onCompletion(MediaPlayer player);

    public void onPrepared(MediaPlayer player);

    public void onInfo(MediaPlayer player, int what, int extra);

    public void onError(MediaPlayer player, int what, int extra);

    public void onBufferingUpdate(MediaPlayer player, int percent);

}
