/*
 * Zero-argument Kotlin function whose result depends on kind: 0 gives a new LazyDelegateFunction
 * over owner, and any other value calls owner.provide().
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ProviderFunction2 extends Lambda implements Function0 {
   public final int kind;
   public final ProviderOwner owner;

   public ProviderFunction2(ProviderOwner owner, int kind) {
      // The 0 is the lambda's arity, matching Function0.
      super(0);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return new LazyDelegateFunction(this.owner);
         default:
            return this.owner.provide();
      }
   }
}
