package unnamed;

import androidx.lifecycle.LiveData;

/**
 * Adds no state; the override and both constructors only defer to LiveData.
 */
public class SettableLiveData extends LiveData {
    @Override
    public void postValue(Object obj) {
        super.postValue(obj);
    }

    public SettableLiveData() {
    }

    public SettableLiveData(Object value) {
        super(value);
    }
}
