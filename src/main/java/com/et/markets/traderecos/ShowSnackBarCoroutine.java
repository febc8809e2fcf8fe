/*
 * Posts a snack bar event carrying only a message to TradeRecoSdk from a coroutine. create copies
 * the message into a fresh instance, invoke runs it with Unit, and invokeSuspend sends the event
 * once without suspending.
 */
package com.et.markets.traderecos;

import kotlin.ResultKt;
import com.et.markets.traderecos.eventHandling.TradeRecoEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShowSnackBarCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String message;

    public ShowSnackBarCoroutine(String str, Continuation continuation2) {
        super(2, continuation2);
        this.message = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ShowSnackBarCoroutine(this.message, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowSnackBarCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Title and duration go in as null, so only the message is set;
        // ShowSnackBarWithDurationCoroutine fills all three.
        TradeRecoSdk.notifyEvent(new TradeRecoEvent.ShowSnackBar(null, this.message, null));
        return Unit.INSTANCE;
    }
}
