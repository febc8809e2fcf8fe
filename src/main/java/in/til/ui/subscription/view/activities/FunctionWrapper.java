/*
 * Adapts a Kotlin one-argument function into a ChangeListener, passing each changed value straight
 * to that function. Equality and hashing both defer to the wrapped function, so two wrappers
 * around the same function compare equal and hash alike.
 */
package in.til.ui.subscription.view.activities;

import kotlin.jvm.functions.Function1;

import unnamed.ChangeListener;
import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionWrapper implements ChangeListener, FunctionAdapter {
   /**
    * Both values of mode take the same path in every method here.
    */
   public final int mode;
   public final Function1 function;

   public FunctionWrapper(int mode, Function1 function) {
      super();
      this.mode = mode;
      this.function = function;
   }

   @Override
   public final boolean equals(Object other) {
      switch(this.mode) {
      case 0:
         // Equal to any object that is both a ChangeListener and a FunctionAdapter whose delegate
         // equals this function. Anything else, null included, gives false.
         if (other instanceof ChangeListener && other instanceof FunctionAdapter) {
            return this.function.equals(((FunctionAdapter)other).getFunctionDelegate());
         }

         return false;
      default:
         if (other instanceof ChangeListener && other instanceof FunctionAdapter) {
            return this.function.equals(((FunctionAdapter)other).getFunctionDelegate());
         }

         return false;
      }
   }

   @Override
   public final kotlin.Function getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final int hashCode() {
      switch(this.mode) {
         case 0:
            return this.function.hashCode();
         default:
            return this.function.hashCode();
      }
   }

   @Override
   public final void onChanged(Object object) {
      switch(this.mode) {
         case 0:
            // The function's return value is dropped.
            this.function.invoke(object);
            return;
         default:
            this.function.invoke(object);
      }
   }
}
