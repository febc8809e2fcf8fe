/*
 * Declares the binding for the overview disclaimer layout, whose only state is one bindable text
 * value; it has no view fields. Its static inflate and bind overloads resolve to
 * R.layout.br_overview_disclaimer_view and use DataBindingUtil's default component when none is
 * given, and the concrete class implements setText.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class BrOverviewDisclaimerViewBinding extends ViewDataBinding {

    @Bindable
    protected String mText;

    /**
     * Uses the default component from DataBindingUtil.
     */
    @NonNull
    public static BrOverviewDisclaimerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BrOverviewDisclaimerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BrOverviewDisclaimerViewBinding>inflateInternal(inflater, R.layout.br_overview_disclaimer_view,
                root, attachToRoot, component);
    }

    @NonNull
    public static BrOverviewDisclaimerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BrOverviewDisclaimerViewBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        // Inflates detached and with no parent; the caller attaches the returned root.
        return ViewDataBinding.<BrOverviewDisclaimerViewBinding>inflateInternal(inflater, R.layout.br_overview_disclaimer_view, null, false, component);
    }

    public static BrOverviewDisclaimerViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BrOverviewDisclaimerViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (BrOverviewDisclaimerViewBinding)bind(component, view, R.layout.br_overview_disclaimer_view);
    }

    public BrOverviewDisclaimerViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {

        // There are no view references to store, so construction is only the base call.
        super(_bindingComponent, _root, _localFieldCount);

    }
    /**
     * Abstract, so the concrete class decides whether setting the text triggers a rebind.
     */
    public abstract void setText(@Nullable String Text);
    @Nullable
    public String getText() {
        return mText;
    }
}
