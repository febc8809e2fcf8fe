/*
 * Declares the binding for R.layout.view_hightlight_item, exposing its description text view and
 * img image view as public final fields; it has no bindable variables. The overloads without a
 * component take DataBindingUtil's default and delegate to the deprecated ones. Those call
 * ViewDataBinding's bind or inflateInternal with this layout id and cast the result to this type.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewHightlightItemBinding extends ViewDataBinding {

    @NonNull
    public final MontserratRegularTextView description;

    @NonNull
    public final AppCompatImageView img;

    /**
     * Uses the component from DataBindingUtil.getDefaultComponent(); the matching inflate
     * overloads do the same.
     */
    public static ViewHightlightItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Root may be null; the inflated view is added to root only when attachToRoot is true.
     */
    @NonNull
    public static ViewHightlightItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
            final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHightlightItemBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // The cast assumes view was inflated from R.layout.view_hightlight_item.
        return (ViewHightlightItemBinding)bind(bindingComponent, view, R.layout.view_hightlight_item);
    }

    @Deprecated
    @NonNull
    public static ViewHightlightItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
            final boolean attachToRoot, @Nullable final Object bindingComponent) {
        return (ViewHightlightItemBinding)inflateInternal(inflater, R.layout.view_hightlight_item, root, attachToRoot, bindingComponent
        );
    }

    @NonNull
    public static ViewHightlightItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHightlightItemBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object bindingComponent) {
        // Passing a null parent and false returns the new view detached, and LayoutInflater
        // applies no parent layout params to its root.
        return (ViewHightlightItemBinding)inflateInternal(inflater, R.layout.view_hightlight_item, null, false, bindingComponent);
    }

    /**
     * Subclasses pass the views they located; the Impl here passes 0 for localFieldCount because
     * it watches no observable fields.
     */
    public ViewHightlightItemBinding(final Object bindingComponent, final View root, final int localFieldCount,
            final MontserratRegularTextView description, final AppCompatImageView img) {
        super(bindingComponent, root, localFieldCount);
        this.description = description;
        this.img = img;
    }
}
