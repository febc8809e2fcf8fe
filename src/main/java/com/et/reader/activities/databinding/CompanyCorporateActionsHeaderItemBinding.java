/*
 * Declares the fields for a corporate-actions header row, an adView LinearLayout and a bold
 * heading text view, along with the static factories. The short bind and inflate overloads add the
 * default binding component and delegate to deprecated overloads. Those hand this layout's id to
 * ViewDataBinding and cast what it returns. A concrete subclass finds the two views and passes
 * them to the constructor.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class CompanyCorporateActionsHeaderItemBinding extends ViewDataBinding {

    /**
     * Both fields are final and non-null, and are assigned only in the constructor.
     */
    @NonNull
    public final LinearLayout adView;
    @NonNull
    public final MontserratBoldTextView heading;

    public static CompanyCorporateActionsHeaderItemBinding bind(@NonNull View root) {
        // Uses the default component set on DataBindingUtil, which may be null.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CompanyCorporateActionsHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CompanyCorporateActionsHeaderItemBinding bind(@NonNull View root, @Nullable Object component) {
        return (CompanyCorporateActionsHeaderItemBinding)ViewDataBinding.bind(component, root, R.layout.company_corporate_actions_header_item);
    }

    @Deprecated
    @NonNull
    public static CompanyCorporateActionsHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root, while the binding still
        // refers to the inflated layout's own views.
        return (CompanyCorporateActionsHeaderItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.company_corporate_actions_header_item, root, attachToRoot, component);
    }

    @NonNull
    public static CompanyCorporateActionsHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CompanyCorporateActionsHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached hierarchy, and the caller is responsible for adding getRoot() to a
        // parent.
        return (CompanyCorporateActionsHeaderItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.company_corporate_actions_header_item, null, false, component);
    }

    public CompanyCorporateActionsHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout adView, MontserratBoldTextView heading) {
        // A local field count of 0 here means no observables are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.heading = heading;
    }
}
