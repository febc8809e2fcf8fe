package unnamed;

import androidx.lifecycle.LiveData;

/**
 * Adds no state; the overrides and both constructors only defer to LiveData.
 */
public class SettableLiveData extends LiveData {
    @Override
    public void postValue(Object obj) {
        super.postValue(obj);
    }

    @Override
    public void setValue(Object obj) {
        super.setValue(obj);
    }

    public SettableLiveData() {
    }

    public SettableLiveData(Object value) {
        super(value);
    }
}
