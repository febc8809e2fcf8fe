/*
 * Responds to the system's audio-becoming-noisy broadcast, sent for example when headphones are
 * unplugged. It posts a task that carries this receiver to the dispatcher, so the work runs on
 * that queue rather than inside onReceive.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

public final class AudioNoisyReceiver extends BroadcastReceiver {

    public final TabBuilder session;
    public final MessageQueueHandler dispatcher;
    public final SurfaceCallbacks noisyListener;

    public AudioNoisyReceiver(TabBuilder session, MessageQueueHandler dispatcher, SurfaceCallbacks noisyListener) {
        this.session = session;
        this.dispatcher = dispatcher;
        this.noisyListener = noisyListener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored.
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
            dispatcher.post(new PostRunnable(this, 12));
        }
    }
}
