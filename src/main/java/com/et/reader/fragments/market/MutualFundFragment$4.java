/*
 * Handles mutual fund tab switches. It re-sends deep-link data and, when a navigation control
 * exists, marks the new tab as the current and personalised section, logs its screen view,
 * refreshes the footer ad and reports navigation. Scroll callbacks do nothing.
 */
package com.et.reader.fragments.market;

import unnamed.AnalyticsSession;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

class MutualFundFragment$4 implements OnPageChangeListener {
    public final MutualFundFragment fragment;


    public MutualFundFragment$4(final MutualFundFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        fragment.initSectionUrls();
        String[] pageNames = fragment.tabNames;
        // Without a navigation control, only the deep-link step runs, so no screen view is logged
        // and the footer ad is not refreshed.
        if (fragment.navigationControl != null) {
            fragment.navigationControl.setCurrentSection(pageNames[position]);
            fragment.trackSectionView(pageNames[position]);
            fragment.refreshFooterAdForSection();
            if (fragment.navigationControl != null) {
                fragment.navigationControl.setPersonlisedCurrentSection(pageNames[position]);
                AnalyticsSession.trackNavigation(fragment.hostContext, fragment.navigationControl);
            }

        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
