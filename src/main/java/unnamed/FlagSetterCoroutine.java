/*
 * One suspend lambda class covers eight behaviours chosen by kind; each one marks a shared
 * StateHolder as started or finished and then calls the holder's callback with null. create copies
 * the lambda for a new continuation with the same holder and kind, invoke builds such a copy and
 * runs it straight to completion with Unit, and invokeSuspend does the work without ever
 * suspending. Kinds 0 and 3 and every kind outside 0 to 6 set finished; kinds 1, 2, 4, 5 and 6 set
 * started. Nothing is awaited, so the callback runs on whatever thread resumes the lambda.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagSetterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

   /**
    * Fixed at construction and carried into every copy that create makes; create turns any value
    * outside 0 to 6 into 7.
    */
   public final int kind;

   /**
    * Shared by every copy, so the flag a copy sets is visible through the same holder object.
    */
   public final StateHolder holder;

   public FlagSetterCoroutine(StateHolder holder, Continuation continuation, int kind) {
      // Arity 2 matches Function2: the scope and the continuation.
      super(2, continuation);
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      int kind = this.kind;
      StateHolder holder = this.holder;
      switch (kind) {
         case 0: {
            return new FlagSetterCoroutine(holder, (Continuation) continuation,0);
         }
         case 1: {
            return new FlagSetterCoroutine(holder, (Continuation) continuation,1);
         }
         case 2: {
            return new FlagSetterCoroutine(holder, (Continuation) continuation,2);
         }
         case 3: {
            return new FlagSetterCoroutine(holder, (Continuation) continuation,3);
         }
         case 4: {
            return new FlagSetterCoroutine(holder, (Continuation) continuation,4);
         }
         case 5: {
            return new FlagSetterCoroutine(holder, (Continuation) continuation,5);
         }
         case 6: {
            return new FlagSetterCoroutine(holder, (Continuation) continuation,6);
         }
         default: {
            return new FlagSetterCoroutine(holder, (Continuation) continuation,7);
         }
      }
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int kind = this.kind;
      ContextProvider scope = (ContextProvider) first;
      Continuation continuation = (Continuation) second;
      switch (kind) {
         case 0: {
            return ((FlagSetterCoroutine)this.create((Object)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
         }
         case 1: {
            return ((FlagSetterCoroutine)this.create((Object)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
         }
         case 2: {
            return ((FlagSetterCoroutine)this.create((Object)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
         }
         case 3: {
            return ((FlagSetterCoroutine)this.create((Object)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
         }
         case 4: {
            return ((FlagSetterCoroutine)this.create((Object)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
         }
         case 5: {
            return ((FlagSetterCoroutine)this.create((Object)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
         }
         case 6: {
            return ((FlagSetterCoroutine)this.create((Object)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
         }
         default: {
            return ((FlagSetterCoroutine)this.create((Object)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int kind = this.kind;
      StateHolder holder = this.holder;
      // each kind sets one of the two flags and then notifies the callback
      switch (kind) {
         case 0: {
            CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            // The flag is set before the callback runs, so the callback already sees the new
            // state.
            holder.finished = true;
            holder.callback.onResult(null);
            return Unit.INSTANCE;
         }
         case 1: {
            CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            holder.started = true;
            holder.callback.onResult(null);
            return Unit.INSTANCE;
         }
         case 2: {
            CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            holder.started = true;
            holder.callback.onResult(null);
            return Unit.INSTANCE;
         }
         case 3: {
            CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            holder.finished = true;
            holder.callback.onResult(null);
            return Unit.INSTANCE;
         }
         case 4: {
            CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            holder.started = true;
            holder.callback.onResult(null);
            return Unit.INSTANCE;
         }
         case 5: {
            CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            holder.started = true;
            holder.callback.onResult(null);
            return Unit.INSTANCE;
         }
         case 6: {
            CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            holder.started = true;
            holder.callback.onResult(null);
            return Unit.INSTANCE;
         }
         default: {
            CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            holder.finished = true;
            holder.callback.onResult(null);
            return Unit.INSTANCE;
         }
      }

   }


}
