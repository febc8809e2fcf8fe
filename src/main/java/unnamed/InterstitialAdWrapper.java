package unnamed;

import com.amazon.aps.ads.ApsAd;
import com.amazon.aps.ads.listeners.ApsAdListener;

/**
 * An APS interstitial as the ad-event routers (CallbackRouter, MainCallbackHub) see it: the
 * listener its events go to and the ad they are reported with. The SDK's own ad view keeps both
 * private, so this holds them.
 */
public class InterstitialAdWrapper {

    public ApsAdListener listener;

    public ApsAd ad;

    public InterstitialAdWrapper(ApsAdListener listener) {
        this.listener = listener;
    }

    public static ApsAd getAd(InterstitialAdWrapper wrapper) {
        return wrapper.ad;
    }

    public static ApsAd adOf(InterstitialAdWrapper wrapper) {
        return getAd(wrapper);
    }
}
