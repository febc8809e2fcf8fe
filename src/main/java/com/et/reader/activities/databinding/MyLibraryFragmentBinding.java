/*
 * Declares the binding type for the my_library_fragment layout and exposes its tab strip, its
 * pager and their LinearLayout parent as final fields. It has no bound variables, so callers only
 * use the view references. The static bind and inflate methods cast whatever binding
 * ViewDataBinding builds for that layout id. The overloads without an Object argument pass
 * DataBindingUtil's default component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.google.android.material.tabs.TabLayout;

public abstract class MyLibraryFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager pagerTabs;
    @NonNull
    public final LinearLayout parentTabs;
    @NonNull
    public final TabLayout tabs;

    /**
     * Uses the default binding component from DataBindingUtil. The overloads taking an
     * Object let the caller supply one explicitly.
     */
    public static MyLibraryFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyLibraryFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // As with LayoutInflater.inflate, the boolean decides whether the inflated root is
        // attached to viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyLibraryFragmentBinding bind(@NonNull View view, @Nullable Object obj) {
        // The layout id tells ViewDataBinding which binding class to build for the given view.
        return (MyLibraryFragmentBinding) ViewDataBinding.bind(obj, view, R.layout.my_library_fragment);
    }

    @Deprecated
    @NonNull
    public static MyLibraryFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (MyLibraryFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.my_library_fragment, viewGroup, z, obj);
    }

    @NonNull
    public static MyLibraryFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyLibraryFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so no parent supplies layout params for
        // the root.
        return (MyLibraryFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.my_library_fragment, null, false, obj);
    }

    /**
     * Public so the subclass can pass in the views it took from the mapped array. i goes to
     * ViewDataBinding as the count of observed fields.
     */
    public MyLibraryFragmentBinding(Object obj, View view, int i, ViewPager viewPager, LinearLayout linearLayout, TabLayout tabLayout) {
        super(obj, view, i);
        this.pagerTabs = viewPager;
        this.parentTabs = linearLayout;
        this.tabs = tabLayout;
    }
}
