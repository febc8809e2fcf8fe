package unnamed;

import android.view.View;

/**
 * Banner callbacks of the Amazon publisher ads SDK (its DTBAdBannerListener), which is not part
 * of this build: own interface with the callbacks CallbackDispatcher6 handles.
 */
public interface DTBAdBannerListener {

    void onAdClicked(View view);

    void onAdClosed(View view);

    void onAdError(View view);

    void onAdFailed(View view);

    void onAdLeftApplication(View view);

    void onAdLoaded(View view);

    void onAdOpen(View view);

    void onImpressionFired(View view);
}
