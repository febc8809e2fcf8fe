/*
 * Binding base type for dialog_fragment_bottom_sheet_custom, whose only exposed view is a
 * LinearLayout container. Instances come from the static inflate and bind overloads. The forms
 * without a component use DataBindingUtil's default and forward to the deprecated ones, which pass
 * this layout id to ViewDataBinding.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

public abstract class DialogFragmentBottomSheetCustomBinding extends ViewDataBinding {

    /**
     * The subclass fills this from slot 0, the mapped root, so it is the same view the binding was
     * created on.
     */
    @NonNull
    public final LinearLayout llContainer;

    @Deprecated
    @NonNull
    public static DialogFragmentBottomSheetCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with root null it stays
        // parentless.
        return ViewDataBinding.<DialogFragmentBottomSheetCustomBinding>inflateInternal(inflater, com.et.reader.activities.R.layout.dialog_fragment_bottom_sheet_custom, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFragmentBottomSheetCustomBinding inflate(@NonNull LayoutInflater inflater) {
        // Non-deprecated overloads use DataBindingUtil's default component. The
        // deprecated ones take it explicitly.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogFragmentBottomSheetCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must place the returned view.
        return ViewDataBinding.<DialogFragmentBottomSheetCustomBinding>inflateInternal(inflater, com.et.reader.activities.R.layout.dialog_fragment_bottom_sheet_custom, null, false, component);
    }

    @NonNull
    public static DialogFragmentBottomSheetCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogFragmentBottomSheetCustomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentBottomSheetCustomBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from this layout, so its binding is of this type.
        return (DialogFragmentBottomSheetCustomBinding)ViewDataBinding.bind(component, view, com.et.reader.activities.R.layout.dialog_fragment_bottom_sheet_custom);
    }

    /**
     * Passes _localFieldCount to ViewDataBinding and keeps the container as a final field.
     */
    public DialogFragmentBottomSheetCustomBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout llContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContainer = llContainer;
    }
}
