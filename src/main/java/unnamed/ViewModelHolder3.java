/*
 * Holds a lazily created value and one live data object exposed under two field names.
 */
package unnamed;

public final class ViewModelHolder3 extends androidx.lifecycle.ViewModel {
   public final LazyValue lazyValue = LazyValues.create(new IndexedInitializer(19));
   public final SettableLiveData sharedData = new SettableLiveData();
   public final SettableLiveData sharedDataAlias = sharedData;
}
