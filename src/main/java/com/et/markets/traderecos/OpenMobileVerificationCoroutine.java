package com.et.markets.traderecos;

import com.et.markets.traderecos.eventHandling.TradeRecoEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.Continuation2;
import unnamed.CoroutineSingletons;
import unnamed.ResultUtils;
import unnamed.SuspendLambdaBase;

/**
 * Two-argument suspend lambda that posts an OpenMobileVerification event with the mobile number
 * given at construction.
 */
public final class OpenMobileVerificationCoroutine extends SuspendLambdaBase implements Function2 {
    public final String mobileNumber;

    public OpenMobileVerificationCoroutine(String str, Continuation2 continuation2) {
        super(2, continuation2);
        this.mobileNumber = str;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // The first argument is ignored. Each invocation runs on a new instance that carries the
        // same number.
        return new OpenMobileVerificationCoroutine(this.mobileNumber, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OpenMobileVerificationCoroutine) create(obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // The number is passed on as stored, with no check for null or empty input.
        TradeRecoSdk.notifyEvent(new TradeRecoEvent.OpenMobileVerification(this.mobileNumber));
        return Unit.INSTANCE;
    }
}
