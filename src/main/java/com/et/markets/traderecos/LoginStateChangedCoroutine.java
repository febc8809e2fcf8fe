/*
 * Posts a login-state-changed event to TradeRecoSdk from a coroutine: invoke builds a fresh
 * instance through create, then invokeSuspend rethrows any failed resume result and calls
 * notifyEvent once, returning Unit without ever suspending.
 */
package com.et.markets.traderecos;

import kotlin.ResultKt;
import com.et.markets.traderecos.eventHandling.TradeRecoEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoginStateChangedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The int is the lambda arity handed to SuspendLambda; create always passes 2, matching
     * Function2.
     */
    public LoginStateChangedCoroutine(int i, Continuation continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LoginStateChangedCoroutine(2, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoginStateChangedCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TradeRecoSdk.notifyEvent(new TradeRecoEvent.LoginStateChanged());
        return Unit.INSTANCE;
    }
}
