/*
 * Turns media-button key broadcasts into PlayerCommandsManager calls. Headset hook, play and
 * play/pause toggle playback, pause pauses, next and fast-forward skip ahead, previous and rewind
 * go back, and stop stops.
 */
package com.et.reader.framework;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;

public class MediaButtonIntentReceiver extends BroadcastReceiver {

    @Override
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public void onReceive(Context context, Intent intent) {
        KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        if (event == null)
            return;

        int action = event.getAction();
        // Only key-down is handled, so one press acts once rather than again on key up.
        if (action == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_HEADSETHOOK:
                case KeyEvent.KEYCODE_MEDIA_PLAY:
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                    // Repeats from a held button are ignored, so a long press toggles only once.
                    if (event.getRepeatCount() == 0) {
                        PlayerCommandsManager.playPause(context, PlayerConstants.PauseReasons.MEDIA_BUTTON_TAP);
                    }
                    break;
                case KeyEvent.KEYCODE_MEDIA_PAUSE:
                    PlayerCommandsManager.pause(context, PlayerConstants.PauseReasons.MEDIA_BUTTON_TAP);
                    break;
                case KeyEvent.KEYCODE_MEDIA_NEXT:
                case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                    PlayerCommandsManager.playNext(context);
                    break;
                case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                case KeyEvent.KEYCODE_MEDIA_REWIND:
                    PlayerCommandsManager.playPrevious(context);
                    break;
                case KeyEvent.KEYCODE_MEDIA_STOP:
                    PlayerCommandsManager.stop(context);
                    break;
                default:
                    break;
            }
            // Any key-down, even one no case handles, aborts an ordered broadcast so
            // lower-priority receivers do not also act on it.
            if (isOrderedBroadcast()) {
                abortBroadcast();
            }
        }
    }
}
