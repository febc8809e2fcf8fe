/*
 * A ViewModel exposing three SettableLiveData values, each reachable through two fields that name
 * the same object, plus a lazily created value from ValueFactory(13).
 */
package unnamed;

public final class QueuePair extends androidx.lifecycle.ViewModel {
    public final SynchronizedLazy lazyPool = LazyFactory3.create(new ValueFactory(13));
    public final SettableLiveData queue = new SettableLiveData();
    public final SettableLiveData queueAlias = queue;
    public final SettableLiveData queue2 = new SettableLiveData();
    public final SettableLiveData queue2Alias = queue2;
    public final SettableLiveData queue3 = new SettableLiveData();
    public final SettableLiveData queue3Alias = queue3;
}
