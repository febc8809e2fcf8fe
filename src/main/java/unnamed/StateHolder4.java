/*
 * ViewModel holding a lazily built state object and one live-data store exposed under two field
 * names.
 */
package unnamed;

public final class StateHolder4 extends androidx.lifecycle.ViewModel {
    public final SynchronizedLazy state = LazyFactory3.create(new SuspendInit(24));
    public final SettableLiveData store = new SettableLiveData();
    /**
     * Refers to the same object as store, so a write through either name is seen through both.
     */
    public final SettableLiveData storeAlias = store;

}
