package com.et.markets.traderecos.views;

import com.et.markets.traderecos.TradeRecoSdk;
import com.et.markets.traderecos.eventHandling.TradeRecoEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.ContextProvider;
import unnamed.Continuation2;
import unnamed.CoroutineSingletons;
import unnamed.ResultUtils;
import unnamed.SuspendLambdaBase;

/**
 * Suspend block that only reports a login click to the SDK. It never suspends, so each run
 * finishes in one step.
 */
public final class LoginClickCoroutine extends SuspendLambdaBase implements Function2 {
    public LoginClickCoroutine(int i, Continuation2 continuation) {
        super(i, continuation);
    }

    @Override // unnamed.SuspendLambdaBase
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // The receiver object is not used. Each run gets a new instance bound to the given
        // continuation.
        return new LoginClickCoroutine(2, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LoginClickCoroutine) create((ContextProvider) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so no login event is sent for it.
        ResultUtils.throwOnFailure(obj);
        TradeRecoSdk.notifyEvent(new TradeRecoEvent.LoginClick(0));
        return Unit.INSTANCE;
    }
}
