/*
 * Posts a WhatsAppSubscribe event carrying a subscribed flag to TradeRecoSdk from a coroutine.
 * create copies the flag into a new instance, invoke runs that instance with Unit, and
 * invokeSuspend sends the event once and returns Unit without suspending.
 */
package com.et.markets.traderecos;

import kotlin.ResultKt;
import com.et.markets.traderecos.eventHandling.TradeRecoEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class WhatsAppSubscribeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean subscribed;

    public WhatsAppSubscribeCoroutine(boolean z, Continuation continuation2) {
        super(2, continuation2);
        this.subscribed = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new WhatsAppSubscribeCoroutine(this.subscribed, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WhatsAppSubscribeCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The flag is passed as captured at construction; create never changes it, so both true
        // and false reach the event as given.
        TradeRecoSdk.notifyEvent(new TradeRecoEvent.WhatsAppSubscribe(this.subscribed));
        return Unit.INSTANCE;
    }
}
