/*
 * Adapts a LazyValue into a no-argument Kotlin function. invoke reads the delegate's value, and
 * the same delegate serves as both the callable and the bound receiver.
 */
package unnamed;

import kotlin.reflect.jvm.internal.calls.CallerImpl;
import kotlin.reflect.KCallable;

import kotlin.jvm.functions.Function0;

public final class LazyValueFunction extends CallerImpl implements Function0 {
   public final LazyValue delegate;

   public LazyValueFunction(LazyValue tracker) {
      super();
      this.delegate = tracker;
   }

   @Override
   public final Object invoke() {
      return this.delegate.get();
   }

   @Override
   public final KCallable getCallable() {
      return this.delegate;
   }

   @Override
   public final PropertyImpl getBoundReceiver() {
      return this.delegate;
   }
}
