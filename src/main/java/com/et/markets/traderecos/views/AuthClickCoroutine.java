/*
 * A coroutine body that reports an authentication click to the trade-recommendation SDK: a
 * restore-purchase event when the SDK says a user is logged in, a login event otherwise. invoke
 * builds a fresh instance for the given continuation and runs its body at once, so the event is
 * sent without suspending.
 */
package com.et.markets.traderecos.views;

import kotlin.ResultKt;
import com.et.markets.traderecos.TradeRecoSdk;
import com.et.markets.traderecos.eventHandling.TradeRecoEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AuthClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The received value is ignored; 2 is the lambda's arity, matching Function2.
        return new AuthClickCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        return new AuthClickCoroutine(2, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed value is a failed Result, its exception is rethrown here, before any
        // event is sent.
        ResultKt.throwOnFailure(obj);
        // Logged-in users are offered a purchase restore, others a login.
        if (TradeRecoSdk.isUserLoggedIn()) {
            TradeRecoSdk.notifyEvent(new TradeRecoEvent.RestorePurchaseClick());
        } else {
            TradeRecoSdk.notifyEvent(new TradeRecoEvent.LoginClick());
        }
        return Unit.INSTANCE;
    }

    public AuthClickCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }
}
