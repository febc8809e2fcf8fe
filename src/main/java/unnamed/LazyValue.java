/*
 * Converter2 that ignores the CompositionLocalMap it is given and returns the value held by a lazy
 * created from init.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyValue implements Converter2 {
   public final SynchronizedLazy lazy;

   public LazyValue(Function0 init) {
      this.lazy = LazyFactory3.create(init);
   }

   @Override
   public final Object convert(androidx.compose.runtime.CompositionLocalMap entry) {
      return this.lazy.getValue();
   }
}
