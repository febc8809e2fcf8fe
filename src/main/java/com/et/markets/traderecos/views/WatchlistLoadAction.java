package com.et.markets.traderecos.views;

import kotlin.ResultKt;
import com.et.markets.traderecos.TradeRecoSdk;
import com.et.markets.traderecos.eventHandling.TradeRecoEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Suspend block run by the blocker's secondary action for a logged-in user: it reports a
 * restore-purchase click to the SDK. It never suspends, so each run finishes in one step.
 */
public final class WatchlistLoadAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public WatchlistLoadAction(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WatchlistLoadAction(2, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((WatchlistLoadAction) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TradeRecoSdk.notifyEvent(new TradeRecoEvent.RestorePurchaseClick());
        return Unit.INSTANCE;
    }
}
