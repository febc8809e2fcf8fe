/*
 * Static helpers for starting Kotlin coroutines from a two-argument suspending function.
 * createCoroutine builds the first continuation without running it. probeCoroutineIntercepted
 * returns the interceptor-wrapped form when one exists. startUndispatched runs the function at
 * once on the calling thread. Both builders pick a lighter wrapper when the context is the empty
 * one.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public class CoroutineIntrinsics {
  public CoroutineIntrinsics() {}
  
  public CoroutineIntrinsics(int i) {}
  
  /**
   * A compiled suspend lambda creates its own continuation from both arguments; any other function
   * is wrapped.
   */
  public static Continuation createCoroutine(Continuation paramContinuation21, Continuation paramContinuation22, Function2 paramFunction2) {
    if (paramFunction2 instanceof BaseContinuationImpl)
      return ((BaseContinuationImpl)paramFunction2).create(paramContinuation21, paramContinuation22); 
    CoroutineContext coroutineContext = paramContinuation22.getContext();
    if (coroutineContext == EmptyCoroutineContext.INSTANCE)
      return new EmptyContextStartContinuation(paramContinuation22, paramContinuation21, paramFunction2); 
    return new BuilderCoroutine(paramContinuation22, coroutineContext, paramFunction2, paramContinuation21);
  }
  
  public static Continuation probeCoroutineIntercepted(Continuation paramContinuation2) {
    InterceptableContinuation interceptable;
    if (paramContinuation2 instanceof InterceptableContinuation) {
      interceptable = (InterceptableContinuation)paramContinuation2;
    } else {
      interceptable = null;
    } 
    if (interceptable != null) {
      // Falls back to the given continuation when it is not interceptable or intercepted() yields
      // null.
      Continuation intercepted = interceptable.intercepted();
      if (intercepted != null)
        return intercepted; 
    } 
    return paramContinuation2;
  }
  
  public static Object startUndispatched(Function2 paramFunction2, Object paramObject, Continuation paramContinuation2) {
    CoroutineContext coroutineContext = paramContinuation2.getContext();
    Continuation wrapper;
    if (coroutineContext == EmptyCoroutineContext.INSTANCE) {
      wrapper = new EmptyContextContinuation(paramContinuation2);
    } else {
      wrapper = new ContextAwareContinuation(paramContinuation2, coroutineContext);
    } 
    // The arity check guards the unchecked invoke; the function's own return value is passed
    // straight back.
    CopyOnWriteUtil.checkFunctionArity(2, paramFunction2);
    return ((Function2)paramFunction2).invoke(paramObject, wrapper);
  }
}
