/*
 * Holds the eight views of the view_home_forex_layout layout as final fields and provides static
 * ways to inflate or bind that layout. The layout-specific work happens in the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.view_home_forex_layout and cast the result to this type. The overloads without a
 * component supply DataBindingUtil's default component and forward to them. A subclass constructor
 * sets each field once.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewHomeForexLayoutBinding extends ViewDataBinding {

    // Views
    @NonNull
    public final CardView cardView;
    /**
     * Assigned once in the constructor and never reassigned, as for every view field here.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final ProgressBar forexProgressBar;
    @NonNull
    public final LinearLayout llParent;
    @NonNull
    public final View shadow;
    @NonNull
    public final MontserratBoldTextView tvTitle;
    @NonNull
    public final LinearLayout viewAllContainer;
    @NonNull
    public final MontserratSemiBoldTextView viewAllTv;

    /**
     * The view parameters are in alphabetical field order, and each one is stored unchanged.
     * _localFieldCount goes to ViewDataBinding as the number of observed fields.
     */
    public ViewHomeForexLayoutBinding(Object _bindingComponent, View _root
    , int _localFieldCount
    , CardView cardView, View divider, ProgressBar forexProgressBar
    , LinearLayout llParent, View shadow, MontserratBoldTextView tvTitle
    , LinearLayout viewAllContainer, MontserratSemiBoldTextView viewAllTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.divider = divider;
        this.forexProgressBar = forexProgressBar;
        this.llParent = llParent;
        this.shadow = shadow;
        this.tvTitle = tvTitle;
        this.viewAllContainer = viewAllContainer;
        this.viewAllTv = viewAllTv;
    }

    @NonNull
    public static ViewHomeForexLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching.
     */
    @NonNull
    public static ViewHomeForexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects view to be the root of a view_home_forex_layout layout.
     */
    public static ViewHomeForexLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHomeForexLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is attached to root only when attachToRoot is true; the cast requires the
        // layout's binding to be this class.
        return (ViewHomeForexLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_home_forex_layout, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ViewHomeForexLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and attachToRoot false.
        return (ViewHomeForexLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_home_forex_layout, null, false, component);
    }
    @Deprecated
    public static ViewHomeForexLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for the view through the component, typed as this class.
        return (ViewHomeForexLayoutBinding)ViewDataBinding.bind(component, view, R.layout.view_home_forex_layout);
    }
}
