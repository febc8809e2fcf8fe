/*
 * Base type for the insight-item layout, exposing a title and a description text view and no
 * bindable variables. All inflate and bind factories target R.layout.view_insight_item, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewInsightItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final MontserratRegularTextView description;
    @NonNull
    public final MontserratBoldTextView title;

    /**
     * The parameter order is description then title, the reverse of their slot order in the
     * subclass (title 1, description 2); swapping the arguments swaps the fields.
     */
    public ViewInsightItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MontserratRegularTextView description, MontserratBoldTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.title = title;
    }

    @NonNull
    public static ViewInsightItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component, DataBindingUtil.getDefaultComponent() is used, the same
        // one as in the other entry points.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true and a non-null root, the inflated view is added to root.
     */
    @Deprecated
    @NonNull
    public static ViewInsightItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return androidx.databinding.ViewDataBinding
                .inflateInternal(inflater, R.layout.view_insight_item, root, attachToRoot,
                        component);
    }

    @NonNull
    public static ViewInsightItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the layout's root gets no parent layout params.
     */
    @Deprecated
    @NonNull
    public static ViewInsightItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return androidx.databinding.ViewDataBinding
                .inflateInternal(inflater, R.layout.view_insight_item, null, false, component);
    }

    public static ViewInsightItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewInsightItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from view_insight_item.
        return (ViewInsightItemBinding) bind(component, view, R.layout.view_insight_item);
    }
}
