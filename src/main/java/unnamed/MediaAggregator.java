/*
 * Base for a media source built from child sources kept in registrations under ids the caller
 * chooses. attachChild wires a child in: it adds one forwarding listener for ordinary and DRM
 * events on the aggregator's handler and prepares the child with the aggregator's player id. It
 * disables the child straight away when the aggregator has no enabled listeners. The lifecycle
 * overrides pass enable, disable, error checks and release to every registered child, and release
 * also removes the listeners and empties the map. Subclasses supply bindSource and adaptSource,
 * and may override the time and index mappings, which by default return their input.
 */
package unnamed;

import androidx.media3.exoplayer.analytics.PlayerId;

import android.os.Handler;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class MediaAggregator extends MediaSourceBase {
    /**
     * Listener entries copy this handler when a child is attached, so changing it later does not
     * affect existing children.
     */
    public Handler handler;
    /**
     * Maps each child id to its ChildSource, which holds the source, its caller and its forwarding
     * listener.
     */
    public final HashMap registrations;
    /**
     * Passed to every child's prepareSource.
     */
    public TransportListener scheduler;

    public MediaAggregator() {
        this.registrations = new HashMap();
    }

    public long transformTime(long j, Object obj) {
        return j;
    }

    public abstract void bindSource(Object obj, MediaSourceBase mediaSourceBase, Timeline2 timeline2);

    public abstract ItemKey adaptSource(Object obj, ItemKey itemKey);

    public int transformIndex(int i, Object obj) {
        return i;
    }

    @Override
    public void onDisabled() {
        for (ChildSource child : (Collection<ChildSource>) this.registrations.values()) {
            child.source.disable(child.caller);
        }
    }

    @Override
    public void onEnabled() {
        for (ChildSource child : (Collection<ChildSource>) this.registrations.values()) {
            child.source.enable(child.caller);
        }
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() {
        for (ChildSource child : (Collection<ChildSource>) this.registrations.values()) {
            child.source.maybeThrowSourceInfoRefreshError();
        }
    }

    @Override
    public void releaseSourceInternal() {
        for (ChildSource child : (Collection<ChildSource>) this.registrations.values()) {
            MediaSourceBase source = child.source;
            ForwardingEventListener listener = child.eventListener;
            source.releaseSource(child.caller);
            source.removeEventListener(listener);
            source.removeDrmEventListener(listener);
        }

        // The map is cleared after the loop so the same ids can be attached again after release.
        this.registrations.clear();
    }

    public final void attachChild(Object id, MediaSourceBase source) {
        // Each id may be attached once; a duplicate fails the argument check before anything is
        // registered.
        Preconditions2.checkArgument(!this.registrations.containsKey(id));
        ChildSourceCaller caller = new ChildSourceCaller(this, id);
        ForwardingEventListener listener = new ForwardingEventListener(this, id);
        this.registrations.put(id, new ChildSource(source, caller, listener));
        CopyOnWriteArrayList eventListeners = (CopyOnWriteArrayList) source.eventDispatcher.listeners;
        SourceListenerEntry eventEntry = new SourceListenerEntry();
        eventEntry.handler = this.handler;
        eventEntry.listener = listener;
        eventListeners.add(eventEntry);
        CopyOnWriteArrayList drmListeners = source.drmEventDispatcher.listeners;
        DrmListenerEntry drmEntry = new DrmListenerEntry();
        drmEntry.handler = this.handler;
        drmEntry.listener = listener;
        drmListeners.add(drmEntry);
        PlayerId playerId = this.transferListener;
        // The aggregator's player id must be set by now, or the state check fails after the
        // listeners are already added.
        Preconditions2.checkStateNotNull(playerId);
        source.prepareSource(caller, this.scheduler, playerId);
        // With no enabled listeners the child is disabled right after preparing, keeping it in
        // step with onEnabled and onDisabled.
        if (this.enabledListeners.isEmpty()) {
            source.disable(caller);
        }
    }
}
