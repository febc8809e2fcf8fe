/*
 * View model exposing one SettableLiveData under two field names, plus a synchronized lazy value.
 */
package unnamed;

public final class SearchViewModel extends androidx.lifecycle.ViewModel {
    public final SettableLiveData mutableState = new SettableLiveData();
    public final SettableLiveData state = this.mutableState;
    public final SynchronizedLazy lazyValue = LazyFactory3.lazy(new LambdaFactory(17));
}
