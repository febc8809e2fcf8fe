/*
 * Declares the view references for the holdings see-more layout, which are a border view, a
 * TabLayout and a ViewPager, together with the factory methods that create or attach its binding;
 * this binding has no bindable variables. The bind and inflate overloads that take no component
 * delegate to the deprecated variants with DataBindingUtil's default component. Those variants
 * pass this layout's resource id to the ViewDataBinding helpers and cast the result.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentBigsharkOverviewHoldingsSeeMoreBinding extends ViewDataBinding {

    @NonNull
    public final View border;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;
    
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static FragmentBigsharkOverviewHoldingsSeeMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBigsharkOverviewHoldingsSeeMoreBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBigsharkOverviewHoldingsSeeMoreBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (FragmentBigsharkOverviewHoldingsSeeMoreBinding)bind(bindingComponent, view, R.layout.fragment_bigshark_overview_holdings_see_more);
    }
    @Deprecated
    @NonNull
    public static FragmentBigsharkOverviewHoldingsSeeMoreBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (FragmentBigsharkOverviewHoldingsSeeMoreBinding)inflateInternal(inflater, com.et.reader.activities.R.layout.fragment_bigshark_overview_holdings_see_more, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * container itself.
     */
    @NonNull
    public static FragmentBigsharkOverviewHoldingsSeeMoreBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBigsharkOverviewHoldingsSeeMoreBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentBigsharkOverviewHoldingsSeeMoreBinding)inflateInternal(inflater, com.et.reader.activities.R.layout.fragment_bigshark_overview_holdings_see_more, null, false, bindingComponent);
    }
    /**
     * The three view references are final and set once here; _localFieldCount tells the base class
     * how many observed fields to reserve.
     */
    public FragmentBigsharkOverviewHoldingsSeeMoreBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View border, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.border = border;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
