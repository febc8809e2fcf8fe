/*
 * Posts a snack bar event with title, message and duration to TradeRecoSdk from a coroutine.
 * create copies all three captured values into a new instance, invoke runs it with Unit, and
 * invokeSuspend rethrows a failed resume result before sending the event once and returning Unit.
 */
package com.et.markets.traderecos;

import kotlin.ResultKt;
import com.et.markets.traderecos.eventHandling.TradeRecoEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShowSnackBarWithDurationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Boxed so it may be null; it is passed through to the event unchanged, as are title and
     * message.
     */
    public final Integer duration;
    public final String message;
    public final String title;

    public ShowSnackBarWithDurationCoroutine(String str, String str2, Integer num, Continuation continuation2) {
        super(2, continuation2);
        this.title = str;
        this.message = str2;
        this.duration = num;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ShowSnackBarWithDurationCoroutine(this.title, this.message, this.duration, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowSnackBarWithDurationCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TradeRecoSdk.notifyEvent(new TradeRecoEvent.ShowSnackBar(this.title, this.message, this.duration));
        return Unit.INSTANCE;
    }
}
