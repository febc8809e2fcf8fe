/*
 * Handles a banner ad's load result by placing the loaded view in a held container, or by hiding
 * that container on failure. The behaviour depends on a mode number fixed at construction. Mode 0
 * only appends the loaded view and ignores failures. Every other mode first clears the container
 * and then sets its visibility. When FeedConfigRepository.shared.isShowGaAd() is true, those modes
 * also log an "Ad Response" / "Top Banner" event with "Success" or "Fail".
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class BannerAdListener3 implements AdLoadCallback4 {
    /**
     * Picks the branch in both callbacks; 1 and any other non-zero value take identical paths.
     */
    public final int mode;
    /**
     * Non-zero modes check this for null before using it, while mode 0 adds to it directly, so it
     * must be non-null in that mode.
     */
    public final ViewGroup container;

    public BannerAdListener3(ViewGroup container, int mode) {
        this.mode = mode;
        this.container = container;
    }

    private final void logEvent(String msg) {
    }

    @Override
    public final void onAdFailed2(String msg) {
        int mode = this.mode;
        AnalyticsTarget analyticsTarget = AnalyticsTarget.GA_SELDELIX;
        ViewGroup container = this.container;
        switch (mode) {
            case 0: {
                break;
            }
            case 1: {
                if (FeedConfigRepository.shared.isShowGaAd()) {
                    AnalyticsTracker2.getInstance().logGaAnalytics("Ad Response", "Top Banner", "Fail", null, analyticsTarget);
                }
                // Removing the children before hiding means no earlier ad view stays inside the
                // hidden container.
                if (container != null) {
                    container.removeAllViews();
                    container.setVisibility(View.GONE);
                }
                break;
            }
            default: {
                if (FeedConfigRepository.shared.isShowGaAd()) {
                    AnalyticsTracker2 instance = AnalyticsTracker2.getInstance();
                    instance.logGaAnalytics("Ad Response", "Top Banner", "Fail", null, analyticsTarget);
                }
                if (container != null) {
                    container.removeAllViews();
                    container.setVisibility(View.GONE);
                }
                break;
            }
        }
        return;
    }

    @Override
    public final void onAdLoaded(View view) {
        int mode = this.mode;
        AnalyticsTarget analyticsTarget = AnalyticsTarget.GA_SELDELIX;
        ViewGroup container = this.container;
        switch (mode) {
            case 0: {
                // Appends without removing existing children or changing the container's
                // visibility.
                container.addView(view);
                break;
            }
            case 1: {
                if (container != null) {
                    // Old children go first, so the container holds exactly one view afterwards;
                    // -1 for both dimensions is MATCH_PARENT, so the ad fills the container.
                    container.removeAllViews();
                    container.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
                    container.addView(view, layoutParams);
                }
                // Logging follows the attach step and depends only on the analytics switch, not on
                // whether a container was present.
                if (FeedConfigRepository.shared.isShowGaAd()) {
                    AnalyticsTracker2 instance = AnalyticsTracker2.getInstance();
                    instance.logGaAnalytics("Ad Response", "Top Banner", "Success", null, analyticsTarget);
                }
                break;
            }
            default: {
                if (container != null) {
                    container.removeAllViews();
                    container.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
                    container.addView(view, layoutParams);
                }
                if (FeedConfigRepository.shared.isShowGaAd()) {
                    AnalyticsTracker2 instance2 = AnalyticsTracker2.getInstance();
                    instance2.logGaAnalytics("Ad Response", "Top Banner", "Success", null, analyticsTarget);
                }
                break;
            }
        }
        return;
    }
}
