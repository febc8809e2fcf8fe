/*
 * Function1 adapter that calls readFrom on the Transformer held as receiver, passing its argument
 * through as the Continuation.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CoroutineInvoker extends FunctionReferenceBase implements Function1 {
   public CoroutineInvoker(int arity, int flags, Class owner, Object receiver, String name, String signature) {
      super(arity, flags, owner, receiver, name, signature);
   }

   @Override
   public final Object invoke(Object o) {
      Continuation continuation = (Continuation) o;
      Transformer transformer = (Transformer)super.receiver;
      Object result = transformer.readFrom(continuation);
      // The suspension marker passes through so the caller suspends; any other result is dropped
      // and reported as Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
