/*
 * Runs once the posted task reaches the UI thread. It moves the pager to the default page when tab
 * names exist, then links the tab bar to the pager and applies the app fonts to the resulting
 * tabs.
 */
package com.et.reader.fragments.market;

import unnamed.AppUtilities;

class MutualFundFragment$1 implements Runnable {
    public final MutualFundFragment fragment;


    public MutualFundFragment$1(final MutualFundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (fragment.tabNames != null && fragment.tabNames.length > 0) {
            fragment.viewPager.setCurrentItem(MutualFundFragment.DEFAULT_PAGE);
        }

        fragment.tabLayout.setupWithViewPager(fragment.viewPager);
        AppUtilities.applyFontsRecursively(fragment.hostContext, fragment.tabLayout);

    }
}
