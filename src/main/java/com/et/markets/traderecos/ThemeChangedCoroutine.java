/*
 * Posts a ThemeChanged event carrying a theme name to TradeRecoSdk from a coroutine. invoke builds
 * a fresh instance through create, which keeps only the captured name, and invokeSuspend sends the
 * event in a single step and returns Unit without suspending.
 */
package com.et.markets.traderecos;

import kotlin.ResultKt;
import com.et.markets.traderecos.eventHandling.TradeRecoEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ThemeChangedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String themeName;

    public ThemeChangedCoroutine(String str, Continuation continuation2) {
        super(2, continuation2);
        this.themeName = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ThemeChangedCoroutine(this.themeName, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ThemeChangedCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the value this step resumes with is a failure, its exception is rethrown here and no
        // event is sent.
        ResultKt.throwOnFailure(obj);
        TradeRecoSdk.notifyEvent(new TradeRecoEvent.ThemeChanged(this.themeName));
        return Unit.INSTANCE;
    }
}
