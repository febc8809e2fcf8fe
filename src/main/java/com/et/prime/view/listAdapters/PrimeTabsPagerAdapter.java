package com.et.prime.view.listAdapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.et.prime.model.pojo.Tab;
import com.et.prime.model.pojo.TabSection;
import com.et.prime.view.fragment.common.BaseSectionFragment;
import com.et.prime.view.fragment.tabFragments.AuthorsFragment;
import com.et.prime.view.fragment.tabFragments.BrowseFragment;
import com.et.prime.view.fragment.tabFragments.PrimeSectionsFragment;
import com.et.prime.view.templates.TabTemplates;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per tab of the prime tabs config, titled with the tab's template name. Browse and
 * Authors tabs are lists of their first section; every other tab (Home among them) shows its
 * sections. Each page gets its tab's sections as arguments. Written from
 * ViewPagerBinding.bindViewPagerAdapter, as a guess.
 */
public class PrimeTabsPagerAdapter extends FragmentStatePagerAdapter {

    private final List<Tab> tabs;

    public PrimeTabsPagerAdapter(FragmentManager fragmentManager, List<Tab> tabs) {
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
