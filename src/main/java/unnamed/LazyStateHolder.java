package unnamed;


public final class LazyStateHolder extends androidx.lifecycle.ViewModel {
  
  // The lazily built value (an initializer of kind 29 that no file of the project defines), which
  // no code of the project reads, is in LazyStateHolderLibraryKinds.
  public final SettableLiveData mainStore = new SettableLiveData();
  /**
   * sharedStore is the same instance as mainStore, not a separate store.
   */
  public final SettableLiveData sharedStore = mainStore;
}
