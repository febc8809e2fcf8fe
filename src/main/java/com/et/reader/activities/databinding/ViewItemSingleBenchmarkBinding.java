/*
 * Declares the binding for the single benchmark row layout. It holds six view references fixed at
 * construction and three bindable values: an item, a bottom-divider flag and a selector flag,
 * whose setters a subclass implements. The static inflate and bind methods create or attach a
 * binding for R.layout.view_item_single_benchmark through ViewDataBinding, using DataBindingUtil's
 * default component when none is given.
 */
package com.et.reader.activities.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.market.model.ItemList;
import com.google.android.material.textview.MaterialTextView;

public abstract class ViewItemSingleBenchmarkBinding extends ViewDataBinding {

    /**
     * View references are final and are assigned once from constructor arguments, so they cannot
     * be replaced after the binding exists.
     */
    @NonNull
    public final MaterialTextView change;
    @NonNull
    public final ConstraintLayout clCryptoBenchmarkItemContainer;
    @NonNull
    public final MaterialTextView header;
    @NonNull
    public final android.view.View horizontalView;
    @NonNull
    public final MaterialTextView value;
    @NonNull
    public final android.view.View verticallView;
    /**
     * Written by the subclass setters; the getters below return the stored value, which stays null
     * until its setter runs.
     */
    @Bindable
    protected ItemList mItem;
    @Bindable
    protected Boolean mShowBottomDivider;
    @Bindable
    protected Boolean mShowSelector;
    public ViewItemSingleBenchmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          MaterialTextView change, ConstraintLayout clCryptoBenchmarkItemContainer,
                                          MaterialTextView header, android.view.View horizontalView,
                                          MaterialTextView value, android.view.View verticallView) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.change = change;
        this.clCryptoBenchmarkItemContainer = clCryptoBenchmarkItemContainer;
        this.header = header;
        this.horizontalView = horizontalView;
        this.value = value;
        this.verticallView = verticallView;
    }

    public abstract void setItem(@Nullable ItemList Item);

    @Nullable
    public ItemList getItem() {
        return mItem;
    }

    public abstract void setShowBottomDivider(@Nullable Boolean ShowBottomDivider);

    @Nullable
    public Boolean getShowBottomDivider() {
        return mShowBottomDivider;
    }

    public abstract void setShowSelector(@Nullable Boolean ShowSelector);

    @Nullable
    public Boolean getShowSelector() {
        return mShowSelector;
    }

    @NonNull
    public static ViewItemSingleBenchmarkBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemSingleBenchmarkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the row is inflated detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_single_benchmark, null, false, component);
    }

    @NonNull
    public static ViewItemSingleBenchmarkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemSingleBenchmarkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_single_benchmark, root, attachToRoot, component);
    }

    public static ViewItemSingleBenchmarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemSingleBenchmarkBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout and casts the result to this binding
        // type.
        return (ViewItemSingleBenchmarkBinding)ViewDataBinding.bind(component, view, R.layout.view_item_single_benchmark);
    }
}
