package unnamed;

/**
 * Base class for observable objects. Callbacks are kept in a {@link CallbackList} that is
 * only created when the first callback is added, and {@link #notifyChange()} and
 * {@link #notifyPropertyChanged(int)} tell the registered callbacks about changes.
 */
public abstract class ObservableBase implements PropertyObservable {
    /**
     * Transient keeps the callbacks out of Java serialization, so a deserialized instance has
     * none. The field stays null until the first callback is added.
     */
    private transient CallbackList mCallbacks;

    /**
     * Adds a callback that is notified of property changes.
     *
     * @param callback The callback to add.
     */
    @Override
    public void addOnPropertyChangedCallback(
            ObservableWrapper callback) {
        // Creating the list under the lock stops two concurrent first adds from each making a
        // list, which would lose one of the callbacks.
        synchronized (this) {
            if (mCallbacks == null) {
                mCallbacks = new CallbackList();
            }
        }
        mCallbacks.add(callback);
    }

    /**
     * Removes a callback. Does nothing if no callback was ever added.
     *
     * @param callback The callback to remove.
     */
    @Override
    public void removeOnPropertyChangedCallback(
            ObservableWrapper callback) {
        ListenerRegistry callbacks;
        synchronized (this) {
            // The list is copied under the lock and used outside it, so callbacks run without this
            // object's monitor held.
            callbacks = mCallbacks;
            if (callbacks == null) {
                return;
            }
        }
        callbacks.remove(callback);
    }

    /**
     * Notifies listeners that all properties of this instance have changed.
     */
    public void notifyChange() {
        ListenerRegistry callbacks;
        synchronized (this) {
            callbacks = mCallbacks;
            if (callbacks == null) {
                return;
            }
        }
        // Id 0 stands for all properties, so notifyPropertyChanged(0) has the same effect as this
        // call.
        callbacks.dispatch(this, 0);
    }

    /**
     * Notifies listeners that a specific property has changed.
     *
     * @param fieldId The id of the changed property.
     */
    public void notifyPropertyChanged(int fieldId) {
        ListenerRegistry callbacks;
        synchronized (this) {
            callbacks = mCallbacks;
            if (callbacks == null) {
                return;
            }
        }
        callbacks.dispatch(this, fieldId);
    }
}
