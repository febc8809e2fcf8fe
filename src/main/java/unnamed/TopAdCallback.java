package unnamed;

import static com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.et.reader.ads.listeners.Interfaces;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.feed.RootFeedManager;

/**
 * Result listener of a top banner ad request (the web screens' header ad): a loaded ad replaces
 * whatever the container held and shows it; a failed one empties and hides the container, so no
 * blank gap stays above the page. Both outcomes are tracked as "Ad Response" when GA ads
 * tracking is on. The int is the caller's request kind and does not change the handling.
 */
public final class TopAdCallback implements Interfaces.AdViewListener {
    public final ViewGroup adContainer;
    public final int kind;

    public TopAdCallback(ViewGroup adContainer, int kind) {
        this.adContainer = adContainer;
        this.kind = kind;
    }

    public TopAdCallback(ViewGroup adContainer) {
        this(adContainer, 0);
    }

    @Override
    public void onAdLoaded(View adView) {
        if (adContainer != null) {
            // Cleared first so a repeated load replaces the old ad instead of stacking a second.
            adContainer.removeAllViews();
            adContainer.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams viewAdParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            adContainer.addView(adView, viewAdParams);
        }
        if (RootFeedManager.getInstance().isShowGaAd()) {
            AnalyticsTracker.getInstance().trackEvent("Ad Response", "Top Banner", "Success", null, GA_SELDELIX);
        }
    }

    @Override
    public void onAdFailed(String errorCode) {
        if (RootFeedManager.getInstance().isShowGaAd()) {
            AnalyticsTracker.getInstance().trackEvent("Ad Response", "Top Banner", "Fail", null, GA_SELDELIX);
        }
        if (adContainer != null) {
            adContainer.removeAllViews();
            adContainer.setVisibility(View.GONE);
        }
    }
}
