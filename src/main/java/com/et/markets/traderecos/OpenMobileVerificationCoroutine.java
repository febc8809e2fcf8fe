/*
 * Carries a mobile number into a coroutine that posts an OpenMobileVerification event to
 * TradeRecoSdk. invoke goes through create, which copies the captured number into a new instance,
 * and invokeSuspend sends the event in one step and returns Unit, never suspending.
 */
package com.et.markets.traderecos;

import kotlin.ResultKt;
import com.et.markets.traderecos.eventHandling.TradeRecoEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class OpenMobileVerificationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String mobileNumber;

    public OpenMobileVerificationCoroutine(String str, Continuation continuation2) {
        super(2, continuation2);
        this.mobileNumber = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The first argument is not used; only the captured number is carried into the new
        // instance, so each run posts the same number.
        return new OpenMobileVerificationCoroutine(this.mobileNumber, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OpenMobileVerificationCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TradeRecoSdk.notifyEvent(new TradeRecoEvent.OpenMobileVerification(this.mobileNumber));
        return Unit.INSTANCE;
    }
}
