/*
 * Wraps a lifecycle Observer so each value reaches it only if the gate's pending flag is still
 * set.
 */
package in.til.ui.subscription.model.common;

import unnamed.ChangeListener;
import unnamed.ObservableLiveData;

public final class SingleEventObserver implements ChangeListener {
    public final ObservableLiveData gate;
    public final androidx.lifecycle.Observer observer;

    public SingleEventObserver(ObservableLiveData gate, androidx.lifecycle.Observer observer) {
        this.gate = gate;
        this.observer = observer;
    }

    @Override // unnamed.ChangeListener
    public final void onChanged(Object value) {
        ObservableLiveData observableLiveData = this.gate;
        // The atomic swap lets only one listener sharing this gate forward each flagged value, and
        // later calls are dropped.
        if (observableLiveData.pending.compareAndSet(true, false)) {
            this.observer.onChanged(value);
        }
    }
}
