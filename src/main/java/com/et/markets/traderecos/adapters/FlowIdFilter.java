/*
 * Predicate that returns Boolean true for any view whose id differs from the given Flow's id, so
 * the Flow helper itself can be excluded from a set of views.
 */
package com.et.markets.traderecos.adapters;

import android.view.View;

import androidx.constraintlayout.helper.widget.Flow;

import kotlin.jvm.functions.Function1;

public final class FlowIdFilter implements Function1 {
    public final int mode;
    public final Flow flow;

    public FlowIdFilter(Flow flow, int mode) {
        this.mode = mode;
        this.flow = flow;
    }

    @Override
    public final Object invoke(Object view) {
        boolean z = false;
        View view2;
        // Both mode branches are identical, so mode has no effect on the result. A view sharing
        // the flow's id, including both having View.NO_ID, counts as the flow and gives false.
        switch (mode) {
            case 0:
                view.getClass();
                int id = ((View) view).getId();
                view2 = this.flow;
                if (id != view2.getId()) {
                    z = true;
                    break;
                }
                break;

            default:
                view.getClass();
                int id2 = ((View) view).getId();
                view2 = this.flow;
                if (id2 != view2.getId()) {
                    z = true;
                    break;
                }
                break;
        }
        return z;
    }
}
