/*
 * A coroutine body that sends a subscribe-now event carrying subscription data to the SDK, then
 * completes without suspending. The data is captured at construction; invoke builds a fresh
 * instance through create, which passes the same data on, and runs it with a Unit result.
 */
package com.et.markets.traderecos.views;

import kotlin.ResultKt;
import com.et.markets.traderecos.TradeRecoSdk;
import com.et.markets.traderecos.eventHandling.TradeRecoEvent;
import com.et.markets.traderecos.models.SubscribeData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.ContextProvider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SubscribeNowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscribeData data;

    public SubscribeNowCoroutine(SubscribeData subscribeData, Continuation continuation) {
        super(2, continuation);
        // Stores the reference it is given, so changes the caller makes to that object before the
        // run appear in the event.
        this.data = subscribeData;
    }

    @Override // unnamed.SuspendLambdaBase
    public final Continuation create(Object obj, Continuation continuation) {
        return new SubscribeNowCoroutine(this.data, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SubscribeNowCoroutine) create((ContextProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, so no event is sent in that case.
        ResultKt.throwOnFailure(obj);
        TradeRecoSdk.notifyEvent(new TradeRecoEvent.SubscribeNow(this.data));
        return Unit.INSTANCE;
    }
}
