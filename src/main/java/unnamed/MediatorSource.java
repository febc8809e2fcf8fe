package unnamed;

import androidx.lifecycle.LiveData;

/**
 * One source added to a {@link Counter2} in source-map mode: while the mediator is active it
 * observes liveData and hands each value to the listener it was added with.
 */
public final class MediatorSource implements androidx.lifecycle.Observer<Object> {
    public final LiveData liveData;
    public final ChangeListener observer;

    public MediatorSource(LiveData liveData, ChangeListener observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    @Override
    public void onChanged(Object value) {
        this.observer.onChanged(value);
    }
}
