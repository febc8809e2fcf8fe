package unnamed;

public final class ValueSupplier2 implements Provider2 {
   public final ProviderHolder provider;

   public ValueSupplier2(ProviderHolder provider) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      AdsInitializer value = (AdsInitializer)this.provider.value;
      NullChecks.checkNotNull(value);
      return value;
   }
}
