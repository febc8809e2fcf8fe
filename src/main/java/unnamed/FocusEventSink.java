package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The player's internal playback side as its helpers see it (audio focus, media source list,
 * player messages): whether it has been released, the looper of its playback thread, and the
 * handlers that carry messages to that thread. Messages are handled by the implementation.
 */
public abstract class FocusEventSink implements Handler.Callback {
    /** Set once the playback side has been released; later messages are not queued. */
    public volatile boolean released;
    /** Looper of the playback thread; messages are queued only while its thread is alive. */
    public Looper playbackThread;
    /** Handler of the playback thread, used for messages that carry an object. */
    public Handler handler;
    /** The same playback thread's queue, used for empty messages (e.g. 22 source refresh, 34 volume). */
    public MessageQueueHandler messageHandler;
}
