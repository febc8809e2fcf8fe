/*
 * Wraps a single ConstraintLayout root together with a variant number that is stored but does not
 * change what getRoot returns.
 */
package com.et.markets.traderecos.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.RootViewProvider;

public final class SingleLayoutBinding implements RootViewProvider {

    public final ConstraintLayout root;

    public final int variant;

    public SingleLayoutBinding(ConstraintLayout constraintLayoutArg, int variant) {
        this.variant = variant;
        this.root = constraintLayoutArg;
    }

    /**
     * Both branches return the same root, so any variant value is accepted.
     */
    @Override // unnamed.RootViewProvider
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }
}
