package unnamed;

import androidx.lifecycle.MediatorLiveData;

/**
 * MediatorLiveData created with a variant tag: callers pass 0 where they add sources to it and 1
 * where they only set or post values themselves. Both variants behave the same.
 */
public class SourceMediatorLiveData<T> extends MediatorLiveData<T> {
    public final int variant;

    public SourceMediatorLiveData() {
        this(1);
    }

    public SourceMediatorLiveData(int variant) {
        this.variant = variant;
    }
}
