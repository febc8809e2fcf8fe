package unnamed;

import android.os.Handler;

/** One registered media event listener and the handler its events are posted on. */
public final class EventListenerEntry {
    public final Handler handler;
    public final MediaEventListener2 listener;

    public EventListenerEntry(Handler handler, MediaEventListener2 listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
