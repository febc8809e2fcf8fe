/*
 * Binding base type for the dialog_fragment_au_read_more layout. It holds a close image, a
 * description text view, a headline text view and a plain view as final fields, with no bindable
 * variables. The static inflate and bind overloads create instances. The overloads without a
 * component argument fetch DataBindingUtil's default and delegate to the deprecated forms, which
 * pass this layout id to ViewDataBinding.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaRegularTextView;
import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;

public abstract class DialogFragmentAuReadMoreBinding extends ViewDataBinding {

    @NonNull
    public final ImageView close;

    @NonNull
    public final FaustinaRegularTextView description;

    @NonNull
    public final MontserratBoldTextView headline;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View view;

    @Deprecated
    @NonNull
    public static DialogFragmentAuReadMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // root and attachToRoot pass straight through; when attachToRoot is true the inflated tree
        // is added to root.
        return ViewDataBinding.<DialogFragmentAuReadMoreBinding>inflateInternal(inflater, com.et.reader.activities.R.layout.dialog_fragment_au_read_more, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFragmentAuReadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Non-deprecated overloads use DataBindingUtil's default component. The
        // deprecated ones take it explicitly.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogFragmentAuReadMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must place the returned root view.
        return ViewDataBinding.<DialogFragmentAuReadMoreBinding>inflateInternal(inflater, com.et.reader.activities.R.layout.dialog_fragment_au_read_more, null, false, component);
    }

    @NonNull
    public static DialogFragmentAuReadMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogFragmentAuReadMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentAuReadMoreBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view's binding belongs to this layout type.
        return (DialogFragmentAuReadMoreBinding)ViewDataBinding.bind(component, view, com.et.reader.activities.R.layout.dialog_fragment_au_read_more);
    }

    /**
     * Assigns the four views in the order the subclass passes them; _localFieldCount goes
     * unchanged to ViewDataBinding.
     */
    public DialogFragmentAuReadMoreBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView close, FaustinaRegularTextView description,
        MontserratBoldTextView headline, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.description = description;
        this.headline = headline;
        this.view = view;
    }
}
