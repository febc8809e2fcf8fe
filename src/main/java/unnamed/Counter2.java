/*
 * A LiveData whose behaviour is fixed by the kind chosen at construction. For kind 0 it acts as a
 * mediator. addSource records each source with its listener in a SafeIterableMap. onActive
 * subscribes every recorded source with observeForever, and onInactive removes those
 * subscriptions, so sources are only observed while this object has active observers. For kind 1
 * the state is an AtomicBoolean that setValue raises to true before publishing, and observe wraps
 * each observer in an ActiveObserverWrapper. The kind and the state object never change after
 * construction.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.arch.core.internal.SafeIterableMap;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class Counter2 extends SettableLiveData {

    public final int kind;

    // An AtomicBoolean for kind 1, otherwise the map of added sources
    public final Object state;

    /**
     * Status 1 selects the flag state. Any other status, not just 0, gets a source map, though
     * only kind 0 forwards activation and deactivation to the sources.
     */
    public Counter2(int status) {
        this.kind = status;
        switch (status) {
            case 1:
                this.state = new AtomicBoolean(false);
                return;
            default:
                this.state = new SafeIterableMap();
                return;
        }
    }

    /**
     * Requires the map state, so calling it on kind 1 fails the cast. Re-adding a source with the
     * same listener is a no-op. A new source added while observers are active is subscribed at
     * once; otherwise onActive subscribes it later.
     */
    public void addSource(LiveData source, ChangeListener onChanged) {
        if (source != null) {
            MediatorSource mediatorSource = new MediatorSource(source, onChanged);
            MediatorSource existing = (MediatorSource) ((SafeIterableMap) this.state).putIfAbsent(source, mediatorSource);
            if (existing != null && existing.observer != onChanged) {
                ArgumentErrors.illegalArgument("This source was already added with the different observer");
                return;
            }
            if (existing == null && hasActiveObservers()) {
                source.observeForever(mediatorSource);
                return;
            }
            return;
        }
        ErrorHelper.nullPointer("source cannot be null");
    }

    @Override
    public void observe(LifecycleOwner owner, androidx.lifecycle.Observer observer) {
        switch (this.kind) {
            case 1:
                hasActiveObservers();
                super.observe(owner, new ActiveObserverWrapper(this, observer));
                return;
            default:
                super.observe(owner, observer);
                return;
        }
    }

    @Override
    public void onActive() {
        Iterator mapIterator9;
        switch (this.kind) {
            case 0:
                Iterator it = ((SafeIterableMap) this.state).iterator();
                while (true) {
                    mapIterator9 = it;
                    if (mapIterator9.hasNext()) {
                        MediatorSource source = (MediatorSource) ((Map.Entry) mapIterator9.next()).getValue();
                        source.liveData.observeForever(source);
                    } else {
                        return;
                    }
                }
            default:
                super.onActive();
                return;
        }
    }

    @Override
    public void onInactive() {
        Iterator mapIterator9;
        switch (this.kind) {
            case 0:
                Iterator it = ((SafeIterableMap) this.state).iterator();
                while (true) {
                    mapIterator9 = it;
                    if (mapIterator9.hasNext()) {
                        MediatorSource source = (MediatorSource) ((Map.Entry) mapIterator9.next()).getValue();
                        source.liveData.removeObserver(source);
                    } else {
                        return;
                    }
                }
            default:
                super.onInactive();
                return;
        }
    }

    @Override
    public void setValue(Object value) {
        switch (this.kind) {
            case 1:
                ((AtomicBoolean) this.state).set(true);
                super.setValue(value);
                return;
            default:
                super.setValue(value);
                return;
        }
    }

    /**
     * Seeds the initial value through the superclass and always uses mediator mode with an empty
     * source map.
     */
    public Counter2(Object initValue) {
        super(initValue);
        this.kind = 0;
        this.state = new SafeIterableMap();
    }
}
