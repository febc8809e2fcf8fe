package com.et.prime.view.dataBindingAdapters;

import androidx.databinding.BindingAdapter;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.et.prime.model.feed.TabsFeed;
import com.et.prime.model.pojo.Tab;
import com.et.prime.model.pojo.TabSection;
import com.et.prime.view.fragment.common.BaseSectionFragment;
import com.et.prime.view.fragment.tabFragments.AuthorsFragment;
import com.et.prime.view.fragment.tabFragments.BrowseFragment;
import com.et.prime.view.fragment.tabFragments.PrimeSectionsFragment;
import com.et.prime.view.templates.TabTemplates;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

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
        viewPager.setAdapter(new PrimeHomePagerAdapter(fragmentManager, tabs));
        if (tabPos >= 0 && tabPos < tabs.size()) {
            viewPager.setCurrentItem(tabPos);
        }
    }

    /**
     * One page per tab of the prime tabs config, titled with the tab's template name. Browse and
     * Authors tabs are lists of their first section; every other tab (Home among them) shows its
     * sections. Each page gets its tab's sections as arguments. TabsFragment reads the shown page's
     * title for its screen name. Written from bindViewPagerAdapter and TabsFragment, as a guess.
     */
    public static class PrimeHomePagerAdapter extends FragmentStatePagerAdapter {

        private final List<Tab> tabs;

        public PrimeHomePagerAdapter(FragmentManager fragmentManager, List<Tab> tabs) {
            super(fragmentManager);
            this.tabs = tabs;
        }

        @Override
        public int getCount() {
            return tabs.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String template = tabs.get(position).getTemplate();
            return template == null ? "" : template;
        }

        @Override
        public Fragment getItem(int position) {
            Tab tab = tabs.get(position);
            ArrayList<TabSection> sections = new ArrayList<>();
            if (tab.getTabSections() != null) {
                sections.addAll(tab.getTabSections());
            }
            Fragment fragment;
            // The list pages read their first section, so a tab without sections shows as sections.
            TabTemplates template = sections.isEmpty() ? TabTemplates.NOT_SUPPORTED : TabTemplates.getEnum(tab.getTemplate());
            switch (template) {
                case BROWSE:
                    fragment = new BrowseFragment();
                    break;
                case AUTHORS:
                    fragment = new AuthorsFragment();
                    break;
                default:
                    fragment = new PrimeSectionsFragment();
                    break;
            }
            Bundle args = new Bundle();
            args.putParcelableArrayList(BaseSectionFragment.Args.SECTIONS, sections);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
