/*
 * ViewModel with a lazily built uiState and one SettableLiveData that both eventChannel and events
 * point to.
 */
package unnamed;

public final class SharedStateViewModel2
        extends androidx.lifecycle.ViewModel {
    public final SynchronizedLazy uiState = LazyFactory3.lazy(new ValueFactory(12));
    public final SettableLiveData eventChannel = new SettableLiveData();
    public final SettableLiveData events = this.eventChannel;
}
