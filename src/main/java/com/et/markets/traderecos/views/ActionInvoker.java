/*
 * Wraps a manage-alerts fragment as a no-argument Kotlin function, so calling it reloads that
 * fragment and returns Unit, whatever mode was given at construction.
 */
package com.et.markets.traderecos.views;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0 {
    public final int mode;
    public final TRManageAlertsFragment target;

    public ActionInvoker(TRManageAlertsFragment alertsFragment, int i) {
        this.mode = i;
        this.target = alertsFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        TRManageAlertsFragment alertsFragment = this.target;
        // Every mode runs the same fragment action.
        switch (i) {
            case 0:
                alertsFragment.reload();
                return Unit.INSTANCE;
            default:
                alertsFragment.reload();
                return Unit.INSTANCE;
        }
    }
}
