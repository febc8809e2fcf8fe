/*
 * LazyStateHolderLibraryKinds: the member of LazyStateHolder that no code of the project reads: a
 * lazy value whose initializer (LazyInitializer kind 29) no file of the project defines. Moved here
 * unchanged from LazyStateHolder; not built. LazyStateHolder itself is reached only through
 * ProviderFunction kinds 12 and 19, which no file creates.
 */
package unnamed;

public final class LazyStateHolderLibraryKinds extends androidx.lifecycle.ViewModel {
  public final LazyValue lazyValue = LazyFactory.create(new LazyInitializer(29));
}
