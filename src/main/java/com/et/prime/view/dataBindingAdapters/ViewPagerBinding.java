package com.et.prime.view.dataBindingAdapters;

import androidx.databinding.BindingAdapter;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.et.prime.model.feed.TabsFeed;
import com.et.prime.model.pojo.Tab;
import com.et.prime.view.listAdapters.PrimeTabsPagerAdapter;

import java.util.List;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding adapters of the prime tabs screen: the pager's pages and the TabLayout that shows them.
 */
public class ViewPagerBinding {

    /**
     * The tabs follow the pager's adapter, and are rebuilt whenever that adapter changes.
     */
    @BindingAdapter("bind:pager")
    public static void bindViewPagerTabs(TabLayout view, ViewPager pagerView) {
        view.setupWithViewPager(pagerView, true);
    }

    /**
     * One page per tab of the feed's config, starting on tabPos when it names a tab. Without a
     * feed, its config or a fragment manager the pager is left as it is.
     */
    @BindingAdapter({"bind:tabFeed", "bind:fragmentManager", "bind:tabPos"})
    public static void bindViewPagerAdapter(ViewPager viewPager, TabsFeed tabFeed, FragmentManager fragmentManager, int tabPos) {
        if (tabFeed == null || tabFeed.getData() == null || tabFeed.getData().getConfig() == null || fragmentManager == null) {
            return;
        }
        List<Tab> tabs = tabFeed.getData().getConfig();
        viewPager.setAdapter(new PrimeTabsPagerAdapter(fragmentManager, tabs));
        if (tabPos >= 0 && tabPos < tabs.size()) {
            viewPager.setCurrentItem(tabPos);
        }
    }
}
