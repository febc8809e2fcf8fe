package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * Adds no state; the overrides and both constructors only defer to MutableLiveData.
 */
public class SettableLiveData<T> extends MutableLiveData<T> {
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
