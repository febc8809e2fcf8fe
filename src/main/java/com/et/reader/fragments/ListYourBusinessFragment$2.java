/*
 * Ad listener for the top banner. A loaded ad replaces whatever the container held, and a failure
 * empties the container and hides it. Each outcome is reported to analytics only when the root
 * feed enables ad tracking.
 */
package com.et.reader.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.et.reader.ads.listeners.Interfaces;
import com.et.reader.feed.RootFeedManager;
import unnamed.AnalyticsTarget;
import unnamed.AnalyticsTracker2;

class ListYourBusinessFragment$2
implements Interfaces.AdViewListener {
    /**
     * Only the container is kept; the fragment argument is not stored.
     */
    public final ViewGroup container;

    public ListYourBusinessFragment$2(final ListYourBusinessFragment listYourBusinessFragment, final ViewGroup viewGroup) {
        this.container = viewGroup;
    }

    @Override
    public final void onAdLoaded(View adView) {
        if (this.container != null) {
            this.container.removeAllViews();
            this.container.setVisibility(View.VISIBLE);
            // -1 is MATCH_PARENT for both width and height, so the ad fills the container.
            this.container.addView(adView, new FrameLayout.LayoutParams(-1, -1));
        }
        if (RootFeedManager.getInstance().isShowGaAd()) {
            AnalyticsTracker2.getInstance().track("Ad Response", "Top Banner", "Success", null, AnalyticsTarget.GA_SELDELIX);
        }
    }

    @Override
    public final void onAdFailed(String reason) {
        if (RootFeedManager.getInstance().isShowGaAd()) {
            AnalyticsTracker2.getInstance().track("Ad Response", "Top Banner", "Fail", null, AnalyticsTarget.GA_SELDELIX);
        }
        if (this.container != null) {
            this.container.removeAllViews();
            // GONE rather than INVISIBLE, so the empty slot takes no space.
            this.container.setVisibility(View.GONE);
        }
    }
}
