package com.et.markets.traderecos;

import com.et.markets.traderecos.eventHandling.TradeRecoEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.Continuation2;
import unnamed.CoroutineSingletons;
import unnamed.ResultUtils;
import unnamed.SuspendLambdaBase;

public final class LoginStateChangedCoroutine extends SuspendLambdaBase implements Function2 {
    /**
     * The arity comes from the caller. create always passes 2, which matches the Function2
     * interface.
     */
    public LoginStateChangedCoroutine(int i, Continuation2 continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // No state is captured, so a fresh instance needs nothing but the continuation.
        return new LoginStateChangedCoroutine(2, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoginStateChangedCoroutine) create(obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // The event always carries 0. Nothing from the invocation arguments reaches it.
        TradeRecoSdk.notifyEvent(new TradeRecoEvent.LoginStateChanged(0));
        return Unit.INSTANCE;
    }
}
