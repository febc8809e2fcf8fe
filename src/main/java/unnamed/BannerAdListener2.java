/*
 * Places a loaded ad view into a container, branching on a slot type fixed at construction. For
 * slot type 0 a load clears the container, makes it visible and fills it with the ad at full size,
 * while a failure clears and hides it; both paths track an analytics event when the feed config
 * allows. Other slot types append the view on load and do nothing on failure, since onAdFailed2
 * handles only case 0.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class BannerAdListener2 implements AdLoadCallback4, com.et.reader.ads.listeners.Interfaces.AdViewListener {
    public final int adSlotType;
    public final ViewGroup container;

    public BannerAdListener2(ViewGroup container, int adSlotType) {
        this.adSlotType = adSlotType;
        this.container = container;
    }

    @Override
    public void onAdLoaded(View adView) {

        switch (adSlotType) {
            case 0: {

                // Clearing first keeps a reload from leaving the previous ad beside the new one.
                container.removeAllViews();
                container.setVisibility(View.VISIBLE);
                container.addView(adView, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));
                if (FeedConfigRepository.shared.isShowGaAd()) {
                    AnalyticsTracker2.getInstance().track("Ad Response", "Top Banner", "Success", null, AnalyticsTarget.GA_SELDELIX);
                }
                break;
            }
            default: {
                // Nothing is removed here, so repeated loads add one more child to the container
                // each time.
                container.addView(adView);
            }
        }
    }

    @Override
    public void onAdFailed(String errorCode) {
        // Both failure callbacks end in onAdFailed2, so the slot-type handling lives in one place.
        onAdFailed2(errorCode);
    }

    @Override
    public void onAdFailed2(String errorCode) {
        switch (adSlotType) {
            case 0: {
                if (FeedConfigRepository.shared.isShowGaAd()) {
                    AnalyticsTracker2.getInstance().track("Ad Response", "Top Banner", "Fail", null, AnalyticsTarget.GA_SELDELIX);
                }
                container.removeAllViews();
                container.setVisibility(View.GONE);
            }
        }
    }

    private void onAdEvent(String event) {
    }
}
