/*
 * Abstract binding for the home_trading_view layout that exposes its two text views as final
 * fields filled by a concrete subclass through the constructor. Every static inflate and bind
 * overload ends in inflateInternal or bind with this layout id and casts the result to this type.
 * When no component is passed, DataBindingUtil's default component is used.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class HomeTradingViewBinding extends ViewDataBinding {

    @NonNull
    public final MontserratBoldTextView ideas;
    @NonNull
    public final MontserratRegularTextView trade;
    /**
     * _localFieldCount is the number of observed fields the subclass tracks. Both views must
     * already be found in the inflated tree, since they are stored as final and marked non-null.
     */
    public HomeTradingViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MontserratBoldTextView ideas
        , MontserratRegularTextView trade
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ideas = ideas;
        this.trade = trade;
    }


    @NonNull
    public static HomeTradingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default, so callers
        // never pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomeTradingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root. The cast assumes this
        // layout id resolves to this binding type.
        return ((HomeTradingViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_trading_view, root, attachToRoot, component));
    }
    @NonNull
    public static HomeTradingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomeTradingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view comes back detached and no parent
        // layout params are applied.
        return ((HomeTradingViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_trading_view, null, false, component));
    }
    public static HomeTradingViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeTradingViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated rather than inflating a new one; the view must
        // come from this same layout.
        return (HomeTradingViewBinding)bind(component, view, R.layout.home_trading_view);
    }
}
