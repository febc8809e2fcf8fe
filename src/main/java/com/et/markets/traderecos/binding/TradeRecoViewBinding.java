/*
 * Holds a root ViewGroup and six child views for a small family of layouts. A caller-supplied
 * variant tells getRoot which concrete type to cast the root to.
 */
package com.et.markets.traderecos.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.RootViewProvider;

public final class TradeRecoViewBinding implements RootViewProvider {

    public final int variant;

    public final ViewGroup rootLayout;

    public final View titleView;

    public final View subtitleView;

    public final View iconView;

    public final View actionView;

    public final TextView descriptionText;

    public final View dividerView;

    /**
     * The variant must match the root's class: 0 to 2 for a ConstraintLayout, any other value for
     * a ScrollView. descriptionText is the only child slot typed as TextView.
     */
    public TradeRecoViewBinding(ViewGroup rootLayout, View titleViewArg, View subtitleViewArg, View iconViewArg, View actionViewArg, TextView descriptionTextArg, View dividerViewArg, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.titleView = titleViewArg;
        this.subtitleView = subtitleViewArg;
        this.iconView = iconViewArg;
        this.actionView = actionViewArg;
        this.descriptionText = descriptionTextArg;
        this.dividerView = dividerViewArg;
    }

    /**
     * Variants outside 0 to 2, negative ones included, take the default ScrollView cast, which
     * throws ClassCastException if the root is a ConstraintLayout.
     */
    @Override // unnamed.RootViewProvider
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.rootLayout;
            case 1:
                return (ConstraintLayout) this.rootLayout;
            case 2:
                return (ConstraintLayout) this.rootLayout;
            default:
                return (ScrollView) this.rootLayout;
        }
    }
}
