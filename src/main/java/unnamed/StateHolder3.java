/*
 * ViewModel holding one lazily created value and a single SettableLiveData reachable through both
 * store and mainStore.
 */
package unnamed;

public final class StateHolder3 extends androidx.lifecycle.ViewModel {
    public final SynchronizedLazy lazyValue = LazyFactory3.createLazy(new LambdaFactory(29));
    public final SettableLiveData store = new SettableLiveData();
    public final SettableLiveData mainStore = store;
}
