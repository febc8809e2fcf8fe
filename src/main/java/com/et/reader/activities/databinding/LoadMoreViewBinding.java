/*
 * Holds the three views of the load_more_view layout: a ProgressBar, the LinearLayout root and a
 * message TextView. It creates the binding either from an existing view or by inflating the
 * layout. No bindable values are declared, so nothing in the binding sets the state of these
 * views.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class LoadMoreViewBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar emptyListView;

    @NonNull
    public final LinearLayout llLoadMore;

    @NonNull
    public final TextView tvMessage;

    /**
     * The fields are final and set once here from the views that the subclass located.
     */
    public LoadMoreViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar emptyListView, LinearLayout llLoadMore, TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyListView = emptyListView;
        this.llLoadMore = llLoadMore;
        this.tvMessage = tvMessage;
    }

    /**
     * Uses the default component from DataBindingUtil. The view must come from
     * load_more_view.
     */
    public static LoadMoreViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoadMoreViewBinding bind(@NonNull View view,
                                           @Nullable Object component) {
        // The cast assumes the binding found for the view belongs to this layout.
        return (LoadMoreViewBinding)bind(component, view, R.layout.load_more_view);
    }

    @NonNull
    public static LoadMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LoadMoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent together with attachToRoot false returns the inflated layout unattached.
        return (LoadMoreViewBinding)inflateInternal(inflater, R.layout.load_more_view, null, false, component);
    }

    @NonNull
    public static LoadMoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LoadMoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root.
        return (LoadMoreViewBinding)inflateInternal(inflater, R.layout.load_more_view, root, attachToRoot, component);
    }
}
