package unnamed;

/**
 * Holds one IndexedFactory and one StateRegistry, both created with the model.
 */
public final class CacheViewModel extends androidx.lifecycle.ViewModel {
   public final IndexedFactory factory = new IndexedFactory(26);
   public final StateRegistry registry = new StateRegistry();
}
