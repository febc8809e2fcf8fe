/*
 * Declares the icon and bold text view fields for a corporate-actions group row, together with the
 * factories that produce the binding. Each bind or inflate overload without a component argument
 * forwards to the deprecated one with the default component. That overload asks ViewDataBinding to
 * bind or inflate this specific layout and casts the result. The concrete subclass locates both
 * views and passes them to the constructor, which stores them in final fields.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class CompanyCorporateActionsGroupItemBinding extends ViewDataBinding {

    /**
     * Set once in the constructor and never reassigned.
     */
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final MontserratBoldTextView textView;

    public static CompanyCorporateActionsGroupItemBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CompanyCorporateActionsGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false still lets that parent supply layout
        // parameters, without adding the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CompanyCorporateActionsGroupItemBinding bind(@NonNull View root, @Nullable Object component) {
        return (CompanyCorporateActionsGroupItemBinding)ViewDataBinding.bind(component, root, R.layout.company_corporate_actions_group_item);
    }

    @Deprecated
    @NonNull
    public static CompanyCorporateActionsGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the library returning the binding registered for this layout id.
        return (CompanyCorporateActionsGroupItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.company_corporate_actions_group_item, root, attachToRoot, component);
    }

    @NonNull
    public static CompanyCorporateActionsGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CompanyCorporateActionsGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CompanyCorporateActionsGroupItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.company_corporate_actions_group_item, null, false, component);
    }

    public CompanyCorporateActionsGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, MontserratBoldTextView textView) {
        // The subclass passes 0 local fields, since nothing observable is tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.textView = textView;
    }
}
