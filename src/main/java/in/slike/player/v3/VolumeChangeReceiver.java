package in.slike.player.v3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import in.slike.player.v3core.ConfigLoader;

/**
 * Follows the device media volume: at volume 0 the current player is muted, and when the volume
 * comes back it is unmuted unless the player config asks for mute.
 */
public class VolumeChangeReceiver extends BroadcastReceiver {
    public static final String ACTION_VOLUME_CHANGED = "android.media.VOLUME_CHANGED_ACTION";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ACTION_VOLUME_CHANGED.equals(intent.getAction())) {
            return;
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return;
        }
        boolean silent = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0;
        SlikePlayer2.get().mute(silent || ConfigLoader.get().getPlayerConfig().isMute());
    }
}
