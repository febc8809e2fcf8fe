package unnamed;


public final class LazyStateHolder extends androidx.lifecycle.ViewModel {
  
  public final LazyValue lazyValue = LazyFactory.create(new LazyInitializer(29));
  public final SettableLiveData mainStore = new SettableLiveData();
  /**
   * sharedStore is the same instance as mainStore, not a separate store.
   */
  public final SettableLiveData sharedStore = mainStore;
}
