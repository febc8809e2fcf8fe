/*
 * Declares the binding for layout_overview_view_more: a root ConstraintLayout named viewAll and a
 * bold text view, with no bindable variables. The static bind and inflate overloads create or
 * attach the binding through ViewDataBinding. The short forms delegate to the deprecated ones
 * using DataBindingUtil.getDefaultComponent().
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class LayoutOverviewViewMoreBinding extends ViewDataBinding {
    // views
    @NonNull
    public final MontserratBoldTextView tvViewAll;
    /**
     * This is also the layout's root view; the implementation passes bindings slot 0 here.
     */
    @NonNull
    public final ConstraintLayout viewAll;

    /**
     * Receives views the subclass has already found; _localFieldCount is passed straight to
     * ViewDataBinding.
     */
    public LayoutOverviewViewMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            MontserratBoldTextView tvViewAll, ConstraintLayout viewAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvViewAll = tvViewAll;
        this.viewAll = viewAll;
    }

    public static LayoutOverviewViewMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutOverviewViewMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutOverviewViewMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from layout_overview_view_more, cast to
        // this type.
        return (LayoutOverviewViewMoreBinding) ViewDataBinding.bind(component, view, R.layout.layout_overview_view_more);
    }

    @Deprecated
    @NonNull
    public static LayoutOverviewViewMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable Object component) {
        return (LayoutOverviewViewMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_overview_view_more,
                root, attachToRoot, component);
    }

    @NonNull
    public static LayoutOverviewViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutOverviewViewMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller adds the returned root to a
        // container.
        return (LayoutOverviewViewMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_overview_view_more, null,
                false, component);
    }

}
