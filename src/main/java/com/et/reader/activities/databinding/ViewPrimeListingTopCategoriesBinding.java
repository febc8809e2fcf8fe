/*
 * Holds the four views of the top categories section (a divider, a view pager, a shadow and a tab
 * layout), with no bindable variables. It offers static helpers to inflate that layout or bind to
 * an existing view. The constructor only stores the views its subclass passes in. All overloads
 * route to inflateInternal or bind with view_prime_listing_top_categories.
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

public abstract class ViewPrimeListingTopCategoriesBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final ViewPager pagerTopCategories;

    @NonNull
    public final View shadow;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the four view arguments are stored as
     * final fields and are never reassigned.
     */
    public ViewPrimeListingTopCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View divider, ViewPager pagerTopCategories, View shadow, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.pagerTopCategories = pagerTopCategories;
        this.shadow = shadow;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static ViewPrimeListingTopCategoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPrimeListingTopCategoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params, and attachToRoot decides whether the view is
        // added to it.
        return ViewDataBinding.<ViewPrimeListingTopCategoriesBinding>inflateInternal(inflater, R.layout.view_prime_listing_top_categories, root, attachToRoot, component);
    }

    @NonNull
    public static ViewPrimeListingTopCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller must add the returned root to a hierarchy
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPrimeListingTopCategoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewPrimeListingTopCategoriesBinding>inflateInternal(inflater, R.layout.view_prime_listing_top_categories, null, false, component);
    }

    public static ViewPrimeListingTopCategoriesBinding bind(@NonNull View view) {
        // Binds to a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPrimeListingTopCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of view_prime_listing_top_categories.
        return (ViewPrimeListingTopCategoriesBinding)bind(component, view, R.layout.view_prime_listing_top_categories);
    }
}
