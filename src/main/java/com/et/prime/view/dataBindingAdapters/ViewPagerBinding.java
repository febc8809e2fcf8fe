package com.et.prime.view.dataBindingAdapters;

import androidx.databinding.BindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding adapters that link a TabLayout to the ViewPager it shows tabs for.
 */
public class ViewPagerBinding {

    /**
     * The tabs follow the pager's adapter, and are rebuilt whenever that adapter changes.
     */
    @BindingAdapter("bind:pager")
    public static void bindViewPagerTabs(TabLayout view, ViewPager pagerView) {
        view.setupWithViewPager(pagerView, true);
    }
}
