/*
 * Binds the list_item_details_dur_da layout, whose root is a single MontserratRegularTextView; no
 * child views or bindable variables are exposed here. inflate and bind pass the view to
 * ViewDataBinding, which builds the subclass for this layout and calls the protected constructor.
 */
package com.talrivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.talrivo.R;

import unnamed.RootViewProvider;

public abstract class ListItemDetailsDurDaBinding extends ViewDataBinding implements RootViewProvider {
    @NonNull
    private final MontserratRegularTextView rootView;

    protected ListItemDetailsDurDaBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
        // Because the text view is the root, it is reached through getRoot rather than a separate
        // field. This cast throws ClassCastException if the layout root is any other type.
        this.rootView = (MontserratRegularTextView) _root;
    }

    @Override
    @NonNull
    public MontserratRegularTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemDetailsDurDaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemDetailsDurDaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the view to parent when attachToParent is true;
        // that case needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_details_dur_da, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Deprecated
    public static ListItemDetailsDurDaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The deprecated overload lets inflateInternal inflate, attach and bind in one call with
        // the given component.
        return (ListItemDetailsDurDaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_details_dur_da, parent, attachToParent, component);
    }

    @NonNull
    public static ListItemDetailsDurDaBinding bind(@NonNull View rootView) {
        // The default component is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return bind(rootView, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemDetailsDurDaBinding bind(@NonNull View view, @Nullable Object component) {
        // The mapper picks ListItemDetailsDurDaBindingImpl from the root tag "layout/list_item_details_dur_da_0".
        return (ListItemDetailsDurDaBinding) ViewDataBinding.bind(component, view, R.layout.list_item_details_dur_da);
    }
}
