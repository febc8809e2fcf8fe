/*
 * A coroutine body that reports an open-PDF event carrying a URL and the analyst name of a
 * recommendation, then finishes without suspending. The URL and data are captured at construction
 * and passed on to each fresh instance that create makes for invoke.
 */
package com.et.markets.traderecos.views;

import kotlin.ResultKt;
import com.et.markets.traderecos.TradeRecoSdk;
import com.et.markets.traderecos.eventHandling.TradeRecoEvent;
import com.et.markets.traderecos.models.TrListData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.ContextProvider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class OpenPdfCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String url;
    public final TrListData data;

    public OpenPdfCoroutine(String str, TrListData trListData, Continuation continuation) {
        super(2, continuation);
        this.url = str;
        this.data = trListData;
    }

    @Override // unnamed.SuspendLambdaBase
    public final Continuation create(Object obj, Continuation continuation) {
        // Passes the same url and data references on, so every run reports the values given to the
        // first constructor.
        return new OpenPdfCoroutine(this.url, this.data, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((OpenPdfCoroutine) create((ContextProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A null url is sent as an empty string; data must be non-null because its analyst name is
        // read directly.
        TradeRecoSdk.notifyEvent(new TradeRecoEvent.OpenPdf(this.url == null ? "" : this.url, this.data.getAnalystName()));
        return Unit.INSTANCE;
    }
}
