package com.et.markets.traderecos;

import com.et.markets.traderecos.eventHandling.TradeRecoEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.Continuation2;
import unnamed.CoroutineSingletons;
import unnamed.ResultUtils;
import unnamed.SuspendLambdaBase;

/**
 * Two-argument suspend lambda that shows a snack bar with only a message.
 */
public final class ShowSnackBarCoroutine extends SuspendLambdaBase implements Function2 {
    public final String message;

    public ShowSnackBarCoroutine(String str, Continuation2 continuation2) {
        super(2, continuation2);
        this.message = str;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ShowSnackBarCoroutine(this.message, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowSnackBarCoroutine) create(obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // Title and duration are always null here. ShowSnackBarWithDurationCoroutine is the
        // variant that sets them.
        TradeRecoSdk.notifyEvent(new TradeRecoEvent.ShowSnackBar(null, this.message, null));
        return Unit.INSTANCE;
    }
}
