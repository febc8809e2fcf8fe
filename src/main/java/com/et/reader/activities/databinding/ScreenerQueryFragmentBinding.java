/*
 * Gives typed access to the six id-bearing views of the screener_query_fragment layout, so screen
 * code reads them as fields rather than searching the view tree. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap a tree that is
 * already inflated. The overloads that take no component pass DataBindingUtil's default one to the
 * deprecated overloads that do. ScreenerQueryFragmentBindingImpl hands the located views to the
 * constructor, and the final fields then stay fixed for the life of the binding.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract, so inflate and bind can return this type while the subclass keeps the dirty-flag
 * bookkeeping.
 */
public abstract class ScreenerQueryFragmentBinding extends ViewDataBinding {

    /**
     * Each final field is set once in the constructor and is marked non-null because its id is
     * mapped from the layout.
     */
    @NonNull
    public final MaterialTextView applyBtn;

    @NonNull
    public final ConstraintLayout dialogBottom;

    @NonNull
    public final MontserratMediumTextView stocksCount;

    @NonNull
    public final MontserratMediumTextView tv2;

    @NonNull
    public final MontserratMediumTextView tvHeader;

    @NonNull
    public final MontserratRegularTextView tvQuery;

    /**
     * _localFieldCount is passed straight to ViewDataBinding; the subclass passes 0.
     */
    public ScreenerQueryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView applyBtn, ConstraintLayout dialogBottom, MontserratMediumTextView stocksCount, MontserratMediumTextView tv2, MontserratMediumTextView tvHeader, MontserratRegularTextView tvQuery) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyBtn = applyBtn;
        this.dialogBottom = dialogBottom;
        this.stocksCount = stocksCount;
        this.tv2 = tv2;
        this.tvHeader = tvHeader;
        this.tvQuery = tvQuery;
    }

    /**
     * Passes the app-wide default component from DataBindingUtil, so callers need not
     * supply one.
     */
    @NonNull
    public static ScreenerQueryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, nothing is attached, and the root's layout_ attributes have no parent to
     * apply them.
     */
    @NonNull
    public static ScreenerQueryFragmentBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScreenerQueryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        // Always inflates detached, with a null parent and attachToRoot false, whatever component
        // is given.
        return ViewDataBinding.inflateInternal(inflater, R.layout.screener_query_fragment, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ScreenerQueryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.screener_query_fragment, root, attachToRoot, component);
    }

    public static ScreenerQueryFragmentBinding bind(@NonNull View view) {
        return ScreenerQueryFragmentBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScreenerQueryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ScreenerQueryFragmentBinding)ViewDataBinding.bind(component, view, R.layout.screener_query_fragment);
    }
}
