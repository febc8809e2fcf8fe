/*
 * Declares the typed handle for the no-data item layout, exposing its error image, error message
 * and root ConstraintLayout. Its bind and inflate entry points resolve to ViewDataBinding calls
 * for R.layout.corporate_actions_no_data_item. Overloads without a component use DataBindingUtil's
 * default and forward to the deprecated ones.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class CorporateActionsNoDataItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView errorImage;
    @NonNull
    public final MontserratMediumTextView errorMessage;
    /**
     * The root view; the subclass takes it from slot 0.
     */
    @NonNull
    public final ConstraintLayout parentView;

    /**
     * Falls back to the default component from DataBindingUtil.
     */
    public static CorporateActionsNoDataItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CorporateActionsNoDataItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot decides whether the result is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CorporateActionsNoDataItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of this layout.
        return (CorporateActionsNoDataItemBinding) ViewDataBinding.bind(component, view,
                R.layout.corporate_actions_no_data_item);
    }

    @Deprecated
    @NonNull
    public static CorporateActionsNoDataItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id tells inflateInternal which binding class to create.
        return (CorporateActionsNoDataItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.corporate_actions_no_data_item, root, attachToRoot, component);
    }

    @NonNull
    public static CorporateActionsNoDataItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CorporateActionsNoDataItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false give a detached tree.
        return (CorporateActionsNoDataItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.corporate_actions_no_data_item, null, false, component);
    }

    public CorporateActionsNoDataItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView errorImage, MontserratMediumTextView errorMessage, ConstraintLayout parentView) {
        // The subclass passes 0 as _localFieldCount, so nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.errorImage = errorImage;
        this.errorMessage = errorMessage;
        this.parentView = parentView;
    }
}
