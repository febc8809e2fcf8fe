/*
 * Exposes the four views of the custom-topics top snackbar layout: the message text, the read-now
 * container, its action text and a shadow. It also offers static helpers that inflate the layout
 * or bind an existing view of it. Overloads without a component argument pass DataBindingUtil's
 * default component on to the deprecated overloads that take one. The concrete subclass supplies
 * the views through the constructor.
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
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class TopSnackbarCustomTopicsBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once from the constructor.
     */
    @NonNull
    public final LinearLayout llReadnow;
    @NonNull
    public final View shadow;
    @NonNull
    public final MontserratBoldTextView tvActionMessage;
    @NonNull
    public final MontserratRegularTextView tvMessage;

    /**
     * Binds an already inflated view of this layout using the default component from
     * DataBindingUtil.
     */
    public static TopSnackbarCustomTopicsBinding bind(
            @NonNull View view) {
        // The view must belong to this layout, since the result is cast to this binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopSnackbarCustomTopicsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TopSnackbarCustomTopicsBinding bind(
            @NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding for this layout id from the given view.
        return (TopSnackbarCustomTopicsBinding)ViewDataBinding
                .bind(component, view, R.layout.top_snackbar_custom_topics);
    }

    @Deprecated
    @NonNull
    public static TopSnackbarCustomTopicsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout and creates its binding through the given component.
        return (TopSnackbarCustomTopicsBinding)ViewDataBinding
                .inflateInternal(inflater, R.layout.top_snackbar_custom_topics, root, attachToRoot, component);
    }

    @NonNull
    public static TopSnackbarCustomTopicsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TopSnackbarCustomTopicsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller places the returned root view
        // itself.
        return (TopSnackbarCustomTopicsBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.top_snackbar_custom_topics, null, false, component);
    }

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the views are stored
     * in the order given.
     */
    public TopSnackbarCustomTopicsBinding(Object _bindingComponent, View _root,
            int _localFieldCount
            , LinearLayout llReadnow
            , View shadow
            , MontserratBoldTextView tvActionMessage
            , MontserratRegularTextView tvMessage
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llReadnow = llReadnow;
        this.shadow = shadow;
        this.tvActionMessage = tvActionMessage;
        this.tvMessage = tvMessage;
    }

}
