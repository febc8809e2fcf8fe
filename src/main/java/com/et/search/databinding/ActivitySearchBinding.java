/*
 * Declares the view handles and the one bindable value for the activity_search layout, plus the
 * static entry points that create a binding for it. A caller either inflates the layout or binds a
 * view that is already inflated. Both routes hand the layout id and a component to
 * ViewDataBinding, and the non-deprecated forms fill in the component from DataBindingUtil. The
 * constructor sets the five view fields once and nothing reassigns them. fetchStatus is read here
 * and written only through the subclass's setFetchStatus.
 */
package com.et.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.DataBindingUtil;
import com.et.search.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar searchProgressBar;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final ViewPager viewpager;
    /**
     * Holds 0 until setFetchStatus runs, because Java gives int fields that default. The
     * subclass's setVariable sends the fetchStatus variable here.
     */
    @Bindable
    protected int mFetchStatus;

    public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar searchProgressBar, SearchView searchView, TabLayout tabs, Toolbar toolBar, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchProgressBar = searchProgressBar;
        this.searchView = searchView;
        this.tabs = tabs;
        this.toolBar = toolBar;
        this.viewpager = viewpager;
    }

    /**
     * Uses the component from DataBindingUtil. The deprecated overloads let a caller pass
     * its own component, or null.
     */
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySearchBinding) bind(component, view, R.layout.activity_search);
    }

    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }

    /**
     * Passes no parent and attachToRoot false, so the returned root view is detached and takes no
     * layout parameters from a parent.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }

    public int getFetchStatus() {
        return this.mFetchStatus;
    }

    /**
     * The subclass implements this, and the value it stores is what getFetchStatus returns.
     */
    public abstract void setFetchStatus(int fetchStatus);
}
