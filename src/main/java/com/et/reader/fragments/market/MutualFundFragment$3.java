/*
 * Creates one MutualFundSectionView per tab from the fragment's section item and that tab's name.
 * It hides the host activity's progress bar each time a page is built.
 */
package com.et.reader.fragments.market;

import android.view.View;

import unnamed.BaseActivity2;
import unnamed.MutualFundSectionView;
import unnamed.PageViewFactory;

class MutualFundFragment$3 implements PageViewFactory {
    public final MutualFundFragment fragment;


    public MutualFundFragment$3(final MutualFundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final View createPageView(int position) {
        int pos = position;
        ((BaseActivity2)fragment.hostContext).hideProgressBar();
        MutualFundSectionView mutualfundView = new MutualFundSectionView(fragment.hostContext, fragment.sectionItem, fragment.tabNames[position]);
        mutualfundView.setNavigationControl(fragment.navigationControl, "", fragment.tabNames[pos]);
        // Tags the view with its page index, for example 2 for the Hybrid tab.
        mutualfundView.setTag(pos);
        return mutualfundView;
    }
}
