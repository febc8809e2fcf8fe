/*
 * Reacts to Forex tab changes. It re-sends deep-link data, points navigation at the newly chosen
 * section, logs the view, refreshes the footer ad, and shows the refresh menu item only on pages
 * that can refresh. Scroll callbacks are ignored.
 */
package com.et.reader.fragments.market;

import unnamed.AnalyticsSession;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

class ForexFragment$3 implements OnPageChangeListener {
    public final ForexFragment fragment;


    public ForexFragment$3(final ForexFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // Section URLs are re-sent on every page switch, before any navigation update.
        fragment.initSectionUrls();
        String[] pageNames = fragment.sectionNames;
        if (fragment.navigationControl != null) {
            fragment.navigationControl.setCurrentSection(pageNames[position]);
            fragment.trackSectionView(pageNames[position]);
            fragment.refreshFooterAdForSection();
            if (fragment.navigationControl != null) {
                fragment.navigationControl.setPersonlisedCurrentSection(pageNames[position]);
                AnalyticsSession.trackNavigation(fragment.hostContext, fragment.navigationControl);
            }
        }

        // The menu item stays null until onCreateOptionsMenu runs. It is hidden on the converter
        // page because onRefresh has no case for page 1.
        if (fragment.refreshMenuItem != null) {
            if (position == 0) {
                fragment.refreshMenuItem.setVisible(true);
            } else if (position == 1) {
                fragment.refreshMenuItem.setVisible(false);
            } else if (position == 2) {
                fragment.refreshMenuItem.setVisible(true);
            }
        }

    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
