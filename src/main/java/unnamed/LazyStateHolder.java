package unnamed;

import com.google.firebase.messaging.Store;

public final class LazyStateHolder extends androidx.lifecycle.ViewModel {
  
  public final LazyValue lazyValue = LazyFactory.create(new LazyInitializer(29));
  public final Store mainStore = new Store();
  /**
   * sharedStore is the same instance as mainStore, not a separate store.
   */
  public final Store sharedStore = mainStore;
}
