/*
 * Produces one of three descriptor-derived values by mode. Mode 0 gives the generated serializer's
 * descriptor value or a fallback. Mode 1 builds from an empty list or null, depending on whether a
 * serializer exists. Other modes combine the owner with its lazily computed type-parameter array.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class LazyValueSupplier implements Function0 {
   public final int mode;
   public final GeneratedDescriptor owner;

   public LazyValueSupplier(GeneratedDescriptor owner, int nmode) {
      this.mode = nmode;
      this.owner = owner;
   }

   public final Object invoke() {
      int mode = this.mode;
      GeneratedDescriptor owner = this.owner;
      switch(mode) {
      case 0: {
         GeneratedSerializerHandle serializer = owner.generatedSerializer;
         return serializer != null ? serializer.descriptorValue() : EmptyDescriptors.fallback;
      }
      case 1:
         return RoundedRectUtils.fromList(owner.generatedSerializer != null ? new ArrayList<>(0) : null);
      default:
         return DescriptorHashing.combine(owner, (ugb[])owner.lazyTypeParameters.getValue());
      }
   }
}
