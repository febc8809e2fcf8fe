/*
 * Declares the typed holder for a layout whose one exposed view is a TableLayout, along with
 * static entry points that either attach the holder to an existing view or inflate the layout.
 * Each short overload fills in DataBindingUtil's default component and forwards to a deprecated
 * overload. That overload calls ViewDataBinding with this layout's resource id and casts the
 * result to this type.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewItemStoryTableBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the view the subclass maps, and public for direct
     * access.
     */
    @NonNull
    public final TableLayout llTable;

    public ViewItemStoryTableBinding(Object _bindingComponent, View _root, int _localFieldCount, TableLayout llTable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTable = llTable;
    }

    public static ViewItemStoryTableBinding bind(@NonNull View view) {
        // This uses the default component from DataBindingUtil; the deprecated overloads
        // below take one explicitly.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemStoryTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemStoryTableBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view inflated from this layout. With a view from another
        // layout, the cast fails.
        return (ViewItemStoryTableBinding) ViewDataBinding.bind(component, view, R.layout.view_item_story_table);
    }

    @Deprecated
    @NonNull
    public static ViewItemStoryTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When a parent is given, it supplies the layout params. attachToRoot decides whether the
        // new view is also added to that parent.
        return (ViewItemStoryTableBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_story_table, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemStoryTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemStoryTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root that has no layout params
        // from any parent.
        return (ViewItemStoryTableBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_story_table, null, false, component);
    }
}
