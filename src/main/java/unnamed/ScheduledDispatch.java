/*
 * Runnable that passes work for a ListenerTask to its session's callback queue, carrying a start
 * and an end sequence value.
 */
package unnamed;

import java.util.Objects;

public final class ScheduledDispatch implements Runnable {
    public final ListenerTask host;
    public final long sequenceStart;
    public final long sequenceEnd;

    public ScheduledDispatch(final ListenerTask host, final long sequenceStart, final long sequenceEnd) {
        super();
        Objects.requireNonNull(host);
        this.host = host;
        this.sequenceStart = sequenceStart;
        this.sequenceEnd = sequenceEnd;
    }

    @Override
    public final void run() {
        // Reaches the session callback through the host's service and that service's owner. The
        // casts throw ClassCastException on any other type, and checkInitialized runs before
        // anything is queued.
        final SessionCallback sessionCallback = ((ComponentOwner) ((ServiceLink) this.host.service).owner).sessionCallback;
        ComponentOwner.checkInitialized(sessionCallback);
        sessionCallback.enqueue(new BackgroundTask3(this, 15));
    }
}
