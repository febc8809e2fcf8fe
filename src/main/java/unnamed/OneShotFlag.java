package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * LiveData whose flag is set on every new value; OneShotObserver clears it to forward each value once.
 */
public final class OneShotFlag extends MutableLiveData {
    public final AtomicBoolean flag = new AtomicBoolean(false);

    @Override
    public void setValue(Object value) {
        this.flag.set(true);
        super.setValue(value);
    }
}
