package in.til.ui.subscription.model.common;

import androidx.lifecycle.Observer;
import unnamed.OneShotFlag;

/**
 * compareAndSet makes clearing the flag atomic, so concurrent changes forward at most one value
 * per time the flag is set.
 */
public final class OneShotObserver implements Observer {

    public final OneShotFlag pending;

    public final Observer observer;

    public OneShotObserver(OneShotFlag oneShotFlag, Observer observer) {
        this.pending = oneShotFlag;
        this.observer = observer;
    }

    // Forwards the value only while the pending flag is set, clearing it.
    @Override
    public final void onChanged(Object value) {
        if (this.pending.flag.compareAndSet(true, false)) {
            this.observer.onChanged(value);
        }
    }
}
