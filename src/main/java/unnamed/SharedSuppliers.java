/*
 * Holds two shared LazyProvider instances, built once during class initialization around the
 * DefaultCodecs2 and DefaultProviders singletons.
 */
package unnamed;

public abstract class SharedSuppliers {
   public static final LazyProvider DEFAULT_CODECS;
   public static final LazyProvider DEFAULT_PROVIDERS;
   static {
      LazyProvider provider = new LazyProvider(DefaultCodecs2.INSTANCE);
      DEFAULT_CODECS = provider;
      provider = new LazyProvider(DefaultProviders.INSTANCE);
      DEFAULT_PROVIDERS = provider;
   }
}
