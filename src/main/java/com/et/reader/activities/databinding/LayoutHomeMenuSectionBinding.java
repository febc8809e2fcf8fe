/*
 * Declares the binding for the home menu section layout. It exposes the RecyclerView and divider
 * views found in that layout and a bindable HomeMenuAdapter, and leaves how the adapter reaches
 * the list to the subclass that implements setAdapter. Static inflate and bind methods create or
 * attach a binding for that one layout.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.market.adapters.HomeMenuAdapter;

public abstract class LayoutHomeMenuSectionBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView dataScrollView;

    @NonNull
    public final View divider;

    @Bindable
    protected HomeMenuAdapter mAdapter;

    /**
     * Receives the views already located in the inflated tree; _localFieldCount is how many
     * observable fields the subclass tracks.
     */
    public LayoutHomeMenuSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dataScrollView, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataScrollView = dataScrollView;
        this.divider = divider;
    }

    /**
     * Implementations store the adapter and schedule a rebind; null is accepted.
     */
    public abstract void setAdapter(@Nullable HomeMenuAdapter adapter);

    @Nullable
    public HomeMenuAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Overloads without a component argument use DataBindingUtil's default component. The
     * deprecated overloads take an explicit component.
     */
    @NonNull
    public static LayoutHomeMenuSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutHomeMenuSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_home_menu_section and casts the result to this binding type.
        return ((LayoutHomeMenuSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_menu_section, root, attachToRoot, component));
    }

    @NonNull
    public static LayoutHomeMenuSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutHomeMenuSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the view is inflated without parent layout
        // params and is left unattached.
        return ((LayoutHomeMenuSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_menu_section, null, false, component));
    }

    /**
     * Attaches a binding to a view already inflated from layout_home_menu_section instead of
     * inflating a new one.
     */
    public static LayoutHomeMenuSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHomeMenuSectionBinding bind(@NonNull View view, @Nullable Object component) {
        return ((LayoutHomeMenuSectionBinding)bind(component, view, R.layout.layout_home_menu_section));
    }
}
