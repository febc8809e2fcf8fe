/*
 * Binding base type for the dialog_fragment_au_genric layout, exposing a close image, a divider
 * view, a headline text view and a LinearLayout container as final fields, with no bindable
 * variables. The static inflate and bind overloads are the entry points. The overloads without a
 * component fetch DataBindingUtil's default and forward to the deprecated ones, which call
 * ViewDataBinding with this layout id.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;

public abstract class DialogFragmentAuGenricBinding extends ViewDataBinding {

    @NonNull
    public final ImageView close;

    @NonNull
    public final View dividerView;

    @NonNull
    public final MontserratBoldTextView headline;

    /**
     * Typed as LinearLayout, so callers get ViewGroup methods such as addView without a cast.
     */
    @NonNull
    public final LinearLayout llContainer;

    @Deprecated
    @NonNull
    public static DialogFragmentAuGenricBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // root and attachToRoot go straight to inflateInternal; when attachToRoot is true the
        // inflated tree joins root.
        return ViewDataBinding.<DialogFragmentAuGenricBinding>inflateInternal(inflater, com.et.reader.activities.R.layout.dialog_fragment_au_genric, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFragmentAuGenricBinding inflate(@NonNull LayoutInflater inflater) {
        // Non-deprecated overloads use DataBindingUtil's default component. The
        // deprecated ones take it explicitly.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogFragmentAuGenricBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must place the returned root view.
        return ViewDataBinding.<DialogFragmentAuGenricBinding>inflateInternal(inflater, com.et.reader.activities.R.layout.dialog_fragment_au_genric, null, false, component);
    }

    @NonNull
    public static DialogFragmentAuGenricBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogFragmentAuGenricBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentAuGenricBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_fragment_au_genric, so its binding is
        // of this type.
        return (DialogFragmentAuGenricBinding)ViewDataBinding.bind(component, view, com.et.reader.activities.R.layout.dialog_fragment_au_genric);
    }

    /**
     * Stores the four views in the order the subclass passes them; _localFieldCount reaches
     * ViewDataBinding unchanged.
     */
    public DialogFragmentAuGenricBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView close, View dividerView,
        MontserratBoldTextView headline, LinearLayout llContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.dividerView = dividerView;
        this.headline = headline;
        this.llContainer = llContainer;
    }
}
