/*
 * Holds a root ViewGroup and two child views for several scrolling or stacked layouts. A
 * caller-supplied variant tells getRoot which concrete root type to cast to, and the two
 * constructors differ only in which argument lands in which child slot.
 */
package com.et.markets.traderecos.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import unnamed.RootViewProvider;

public final class ScrollableContentBinding implements RootViewProvider {

    public final int variant;

    public final ViewGroup root;

    public final View contentView;

    public final View footerView;

    /**
     * The variant must match the class of scrollView. Use 0 for a NestedScrollView, 2, 5 or 6 for
     * a LinearLayout, and any other value for a ConstraintLayout; otherwise getRoot throws
     * ClassCastException.
     */
    public ScrollableContentBinding(ViewGroup scrollView, View contentViewArg, View footerViewArg, int variant) {
        this.variant = variant;
        this.root = scrollView;
        this.contentView = contentViewArg;
        this.footerView = footerViewArg;
    }

    @Override // unnamed.RootViewProvider
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return (NestedScrollView) this.root;
            case 1:
                return (ConstraintLayout) this.root;
            case 2:
                return (LinearLayout) this.root;
            case 3:
                return (ConstraintLayout) this.root;
            case 4:
                return (ConstraintLayout) this.root;
            case 5:
                return (LinearLayout) this.root;
            case 6:
                return (LinearLayout) this.root;
            case 7:
                return (ConstraintLayout) this.root;
            case 8:
                return (ConstraintLayout) this.root;
            case 9:
                return (ConstraintLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }

    /**
     * Stores the plain View as footerView and the image as contentView, which reverses the
     * argument order of the first constructor.
     */
    public ScrollableContentBinding(ViewGroup viewGroup, View view, AppCompatImageView appCompatImageView, int variant) {
        this.variant = variant;
        this.root = viewGroup;
        this.footerView = view;
        this.contentView = appCompatImageView;
    }
}
