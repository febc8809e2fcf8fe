package com.et.markets.traderecos.views;

import com.et.markets.traderecos.TradeRecoSdk;
import com.et.markets.traderecos.eventHandling.TradeRecoEvent;
import com.et.markets.traderecos.models.SubscribeData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.ContextProvider;
import unnamed.Continuation2;
import unnamed.CoroutineSingletons;
import unnamed.ResultUtils;
import unnamed.SuspendLambdaBase;

/**
 * Suspend block that sends the subscribe-now event with the blocker payload. It completes without
 * suspending.
 */
public final class SubscribeNowCoroutine extends SuspendLambdaBase implements Function2 {
    public final SubscribeData data;

    public SubscribeNowCoroutine(SubscribeData subscribeData, Continuation2 continuation) {
        super(2, continuation);
        this.data = subscribeData;
    }

    @Override // unnamed.SuspendLambdaBase
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // The payload is carried into each new instance, so every run sends the same data.
        return new SubscribeNowCoroutine(this.data, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SubscribeNowCoroutine) create((ContextProvider) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any event is sent.
        ResultUtils.throwOnFailure(obj);
        TradeRecoSdk.notifyEvent(new TradeRecoEvent.SubscribeNow(this.data));
        return Unit.INSTANCE;
    }
}
