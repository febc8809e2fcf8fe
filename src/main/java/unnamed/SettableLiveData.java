package unnamed;

import androidx.lifecycle.LiveData;

/**
 * Adds no state; the overrides and both constructors only defer to LiveData.
 */
public class SettableLiveData<T> extends LiveData<T> {
    @Override
    public void postValue(T obj) {
        super.postValue(obj);
    }

    @Override
    public void setValue(T obj) {
        super.setValue(obj);
    }

    public SettableLiveData() {
    }

    public SettableLiveData(T value) {
        super(value);
    }
}
