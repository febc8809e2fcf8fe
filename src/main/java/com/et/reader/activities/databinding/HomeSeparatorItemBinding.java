/*
 * Entry points for the home_separator_item layout. Each bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with that layout id and casts the result to this type.
 * The type declares no views or variables of its own.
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

public abstract class HomeSeparatorItemBinding extends ViewDataBinding {
    public static HomeSeparatorItemBinding bind(@NonNull View view) {
        // The one-argument bind and the three-argument inflate take their component from
        // DataBindingUtil rather than from the caller.
        return HomeSeparatorItemBinding.bind(view,DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeSeparatorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    public static HomeSeparatorItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast narrows the general binding that bind returns to this type.
        return (HomeSeparatorItemBinding)bind(bindingComponent, view, R.layout.home_separator_item);
    }

    
    @Deprecated
    @NonNull
    public static HomeSeparatorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot is passed straight through: with true the inflated tree is added to root,
        // and with false root only supplies layout parameters.
        return (HomeSeparatorItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_separator_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeSeparatorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return HomeSeparatorItemBinding.inflate(inflater,DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static HomeSeparatorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false creates the view detached and without parent layout parameters.
        return (HomeSeparatorItemBinding)ViewDataBinding.inflateInternal(inflater,  R.layout.home_separator_item, null, false, bindingComponent);
    }

    public HomeSeparatorItemBinding(Object bindingComponent, View root, int localFieldCount) {
        // localFieldCount goes straight to ViewDataBinding; the implementing class passes 0.
        super(bindingComponent, root, localFieldCount);

    }
}
