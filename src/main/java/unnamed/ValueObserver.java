package unnamed;

import androidx.lifecycle.Observer;

/**
 * Untyped LiveData observer of the app's result streams: implementors take the raw value in
 * onChanged(Object) and cast it themselves (usually to UiResult), so one class can watch
 * LiveData of any element type.
 */
public interface ValueObserver extends Observer<Object> {
}
