/*
 * Base type for the icon-with-text layout, exposing its image and text views as public final
 * fields, with no bindable variables. Every static inflate and bind factory resolves to
 * ViewDataBinding.inflateInternal or bind against R.layout.view_icon_text, and the forms without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewIconTextBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final MontserratMediumTextView iconText;

    /**
     * The views arrive already resolved by the subclass; this constructor only stores them.
     */
    public ViewIconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView iconImage, MontserratMediumTextView iconText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.iconText = iconText;
    }

    @NonNull
    public static ViewIconTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component, the default from DataBindingUtil is used, the same one as
        // in the other overloads.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot true adds the inflated view to root, and has an effect only when root is
     * non-null.
     */
    @Deprecated
    @NonNull
    public static ViewIconTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return androidx.databinding.ViewDataBinding
                .inflateInternal(inflater, R.layout.view_icon_text, root, attachToRoot, component);
    }

    @NonNull
    public static ViewIconTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with no parent to supply layout params.
     */
    @Deprecated
    @NonNull
    public static ViewIconTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return androidx.databinding.ViewDataBinding
                .inflateInternal(inflater, R.layout.view_icon_text, null, false, component);
    }

    public static ViewIconTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewIconTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from view_icon_text.
        return (ViewIconTextBinding) bind(component, view, R.layout.view_icon_text);
    }
}
