/*
 * Gives typed access to the two divider views of section_divider_item. The inflate overloads
 * supply DataBindingUtil's default component when none is given and reach
 * ViewDataBinding.inflateInternal with the layout id, stating the binding type explicitly. bind
 * wraps an already inflated root. SectionDividerItemBindingImpl locates both views and passes them
 * to the constructor.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class SectionDividerItemBinding extends ViewDataBinding {

    /**
     * Both fields are plain View instances, set once and never reassigned.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final View dividerBottom;

    /**
     * divider must come before dividerBottom; the subclass casts slots 1 and 2 in that order.
     */
    public SectionDividerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, View dividerBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.dividerBottom = dividerBottom;
    }

    /**
     * Passes the default component from DataBindingUtil.
     */
    @NonNull
    public static SectionDividerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the view is detached and the root's layout_ attributes are not applied by a
     * parent.
     */
    @NonNull
    public static SectionDividerItemBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SectionDividerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        return ViewDataBinding.<SectionDividerItemBinding>inflateInternal(inflater, R.layout.section_divider_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static SectionDividerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SectionDividerItemBinding>inflateInternal(inflater, R.layout.section_divider_item, root, attachToRoot, component);
    }

    /**
     * The view is expected to be the root of section_divider_item.
     */
    public static SectionDividerItemBinding bind(@NonNull View view) {
        return SectionDividerItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SectionDividerItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (SectionDividerItemBinding)ViewDataBinding.<SectionDividerItemBinding>bind(component, view, R.layout.section_divider_item);
    }
}
