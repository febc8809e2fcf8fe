/*
 * ViewModel holding a lazily created view state and one SettableLiveData store, exposed under both
 * store and storeData as the same object.
 */
package unnamed;

public final class SharedStateHolder extends androidx.lifecycle.ViewModel {
    public final SynchronizedLazy viewState;
    public final SettableLiveData store;
    public final SettableLiveData storeData;

    public SharedStateHolder() {
        this.viewState = LazyFactory3.create(new ValueFactory(20));
        this.store = new SettableLiveData();
        this.storeData = this.store;
    }
}
