/*
 * Runs a body that reports a restore-purchase click when a user is logged in and a login click
 * when none is, through TradeRecoSdk.notifyEvent. Both create and invoke build a fresh instance
 * with arity 2 around the given completion and ignore the passed value, and invoke runs the body
 * at once.
 */
package com.et.markets.traderecos.views;

import com.et.markets.traderecos.TradeRecoSdk;
import com.et.markets.traderecos.eventHandling.TradeRecoEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.bb2;
import unnamed.cb2;
import unnamed.s82;
import unnamed.saf;
import unnamed.vfc;

public final class LoginOrRestoreCoroutine extends vfc
        implements Function2 {

    public LoginOrRestoreCoroutine(int arity, s82 completion) {
        super(arity, completion);
    }

    @Override
    public final s82 create(Object value, s82 completion) {
        return new LoginOrRestoreCoroutine(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        bb2 coroutineScope = (bb2) scope;
        s82 continuation = (s82) completion;
        return new LoginOrRestoreCoroutine(2, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        cb2 coroutineSingletons = cb2.COROUTINE_SUSPENDED;
        saf.x(result);

        // Login state is read when the body runs, not when the instance is built.
        if (TradeRecoSdk.isUserLoggedIn()) {
            TradeRecoSdk.notifyEvent(new TradeRecoEvent.RestorePurchaseClick());
        } else {
            TradeRecoSdk.notifyEvent(new TradeRecoEvent.LoginClick());
        }
        // Returns Unit without suspending, so the work finishes in one call.
        return Unit.INSTANCE;
    }
}
