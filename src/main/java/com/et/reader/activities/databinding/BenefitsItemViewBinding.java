/*
 * Declares the binding contract for the benefits_item_view layout: a single bindable string, the
 * item text, whose setter a subclass implements. The static inflate and bind factories pass the
 * layout id to ViewDataBinding.inflateInternal or bind. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

import androidx.databinding.DataBindingUtil;

public abstract class BenefitsItemViewBinding extends ViewDataBinding {

    /**
     * The subclass writes this in setItemText and reads it in executeBindings; getItemText returns
     * it as last set, possibly null.
     */
    @Bindable
    protected String mItemText;

    public BenefitsItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItemText(@Nullable String ItemText);

    @Nullable
    public String getItemText() {
        return mItemText;
    }

    @NonNull
    public static BenefitsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // This form uses the component returned by DataBindingUtil.getDefaultComponent().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BenefitsItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is inflated unattached, and
        // LayoutInflater does not apply parent layout params from the root element.
        return ViewDataBinding.<BenefitsItemViewBinding>inflateInternal(inflater, R.layout.benefits_item_view, null, false, component);
    }

    @NonNull
    public static BenefitsItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BenefitsItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BenefitsItemViewBinding>inflateInternal(inflater, R.layout.benefits_item_view, root, attachToRoot, component);
    }

    /**
     * This wraps a view already inflated from benefits_item_view, for example a list row, instead
     * of inflating a new one.
     */
    public static BenefitsItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BenefitsItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (BenefitsItemViewBinding)bind(component, view, R.layout.benefits_item_view);
    }
}
