/*
 * Binds the divider widget layout, whose only exposed view is the LinearLayout bottomDivider, and
 * offers the inflate and bind entry points through ViewDataBinding with
 * R.layout.widget_divider_view.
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
import com.et.reader.activities.R;

public abstract class WidgetDividerViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomDivider;

    @NonNull
    public static WidgetDividerViewBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Uses the shared default component from DataBindingUtil. The deprecated
        // overloads let a caller pass its own component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WidgetDividerViewBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object bindingComponent) {
        // With no parent and attachToRoot false, the root comes back detached, for the caller to
        // add to a container.
        return (WidgetDividerViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.widget_divider_view, null, false, bindingComponent);
    }

    /**
     * The subclass passes localFieldCount as zero because the layout observes no fields.
     */
    public WidgetDividerViewBinding(final Object bindingComponent, final View root, final int localFieldCount, final LinearLayout bottomDivider) {
        super(bindingComponent, root, localFieldCount);
        this.bottomDivider = bottomDivider;
    }

    public static WidgetDividerViewBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WidgetDividerViewBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // Attaches this binding type to a view already inflated from the divider layout.
        return (WidgetDividerViewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.widget_divider_view);
    }

    @NonNull
    public static WidgetDividerViewBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WidgetDividerViewBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // When attachToRoot is true the root is added to viewGroup, which must then be non-null.
        // With false, viewGroup only supplies layout params.
        return (WidgetDividerViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.widget_divider_view, viewGroup, attachToRoot, bindingComponent);
    }
}
