/*
 * Sends transfer events to a list of distinct listeners, each tagged with the isLocal flag.
 * startTransfer stores the session that the byte and end events pass along, and
 * notifyTransferEnded clears it. Events reported before start or after end therefore pass a null
 * session.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ListenerDispatcher implements zq2 {
    public final boolean isLocal;
    public final ArrayList listeners;
    public int listenerCount;
    public gr2 session;

    @Override
    public final void addListener(c3d listener) {
        // A null listener throws NullPointerException. A listener already present is ignored, so
        // each listener gets one call per event.
        listener.getClass();
        ArrayList listeners = this.listeners;
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            ++this.listenerCount;
        }

    }

    public final void notifyBytesTransferred(int bytesTransferred) {
        gr2 session = this.session;
        int ignored = yhd.a;

        // Visits the first listenerCount entries; the count rises only when an add is accepted.
        for (int i = 0; i < this.listenerCount; ++i) {
            ((c3d) this.listeners.get(i)).c(session, this.isLocal, bytesTransferred);
        }

    }

    public final void notifyTransferEnded() {
        gr2 session = this.session;
        int ignored = yhd.a;

        for (int i = 0; i < this.listenerCount; ++i) {
            ((c3d) this.listeners.get(i)).f(session, this.isLocal);
        }

        // Cleared after the end event, so the next transfer needs startTransfer again.
        this.session = null;
    }

    public final void notifyTransferInitializing(gr2 session) {
        for (int i = 0; i < this.listenerCount; ++i) {
            ((c3d) this.listeners.get(i)).getClass();
        }

    }

    public final void startTransfer(gr2 session) {
        this.session = session;

        for (int i = 0; i < this.listenerCount; ++i) {
            ((c3d) this.listeners.get(i)).g(session, this.isLocal);
        }

    }

    public ListenerDispatcher(boolean isLocal) {
        this.isLocal = isLocal;
        this.listeners = new ArrayList(1);
    }
}
