package com.et.markets.traderecos;

import com.et.markets.traderecos.eventHandling.TradeRecoEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.Continuation2;
import unnamed.CoroutineSingletons;
import unnamed.ResultUtils;
import unnamed.SuspendLambdaBase;

/**
 * Two-argument suspend lambda that posts a ThemeChanged event with the theme name given at
 * construction.
 */
public final class ThemeChangedCoroutine extends SuspendLambdaBase implements Function2 {
    public final String themeName;

    public ThemeChangedCoroutine(String str, Continuation2 continuation2) {
        super(2, continuation2);
        this.themeName = str;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // The first argument is ignored. The copy keeps the same theme name.
        return new ThemeChangedCoroutine(this.themeName, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ThemeChangedCoroutine) create(obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // The name is forwarded as stored, so null or unknown names reach the SDK unchanged.
        TradeRecoSdk.notifyEvent(new TradeRecoEvent.ThemeChanged(this.themeName));
        return Unit.INSTANCE;
    }
}
