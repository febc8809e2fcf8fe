/*
 * Keeps per-stream state: a ConnectionHandle built from the media source and flag, listeners, a
 * count, a started flag and a dedicated lock. getConfig returns the handle's timeline.
 */
package unnamed;

import java.util.ArrayList;

public final class StreamState implements StateHolder {
    public final ConnectionHandle client;
    public int count;
    public final ArrayList listeners;
    public final Object lock;
    public boolean started;

    public StreamState(MediaSourceBase mediaSourceBase, boolean z) {
        this.client = new ConnectionHandle(mediaSourceBase, z);
        this.listeners = new ArrayList();
        this.lock = new Object();
    }

    @Override
    public final Object getLock() {
        return this.lock;
    }

    @Override
    public final Timeline2 getConfig() {
        return this.client.timeline;
    }
}
