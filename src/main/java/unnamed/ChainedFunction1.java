package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Calls first and then second with the same argument, and returns Unit. The argument must not be
 * null.
 */
public final class ChainedFunction1 implements Function1 {
   public final int mode;
   public final Function1 first;
   public final Function1 second;

   public ChainedFunction1(Function1 first, Function1 second, int mode) {
      this.mode = mode;
      this.first = first;
      this.second = second;
   }

   public final Object invoke(Object it) {
      int mode = this.mode;
      final Function1 second = this.second;
      final Function1 first = this.first;
      switch (mode) {
         case 0:
            it.getClass();
            // In mode 0, first may be null and is then skipped. In other modes both functions are
            // required, and the argument must be non-null.
            if (first != null) first.invoke(it);
            second.invoke(it);
            return Unit.INSTANCE;
         default:
            Object state = it;
            state.getClass();
            first.invoke(state);
            second.invoke(state);
            return Unit.INSTANCE;
      }
   }
}
