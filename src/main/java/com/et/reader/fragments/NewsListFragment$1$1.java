/*
 * One-shot global-layout listener. On the first layout pass after it is registered, it refreshes
 * the footer ad for the fragment's section, if there is one, and then removes itself from the
 * container's observer so later layouts do not repeat it.
 */
package com.et.reader.fragments;

import android.view.ViewTreeObserver;

import com.et.reader.models.SectionItem;

class NewsListFragment$1$1 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NewsListFragment$1 owner;

    public NewsListFragment$1$1(final NewsListFragment$1 owner) {
        this.owner = owner;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        final NewsListFragment$1 runnable = this.owner;
        NewsListFragment fragment = runnable.fragment;
        SectionItem sectionItem = fragment.sectionItem;
        if (sectionItem != null) {
            fragment.refreshFooterAd(sectionItem);
        }
        runnable.fragment.container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
