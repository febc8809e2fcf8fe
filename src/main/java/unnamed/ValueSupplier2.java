package unnamed;

public final class ValueSupplier2 implements Provider2 {
   public final InstanceProvider provider;

   public ValueSupplier2(InstanceProvider provider) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      AdsInitializer value = (AdsInitializer)this.provider.get();
      dagger.internal.Preconditions.checkNotNull(value);
      return value;
   }
}
