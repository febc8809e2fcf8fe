/*
 * Passes the load result of one banner AdView back to its BannerAdController, tagging each
 * callback with the slot id so the controller can tell which banner finished.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdListener extends AdListener {
    public final String adUnitId;
    public final AdView adView;
    public final String slotId;
    public final BannerAdController owner;

    public BannerAdListener(BannerAdController owner, String adUnitId, AdView adView, String slotId) {
        this.adUnitId = adUnitId;
        this.adView = adView;
        this.slotId = slotId;
        this.owner = owner;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // On failure only the described message and the slot id go back; the ad unit id and the
        // view itself are not passed on.
        String message = BannerAdController.describeLoadError(loadAdError);
        String str = this.slotId;
        this.owner.onBannerFailed(message, str);
    }

    @Override
    public final void onAdLoaded() {
        AdView adView = this.adView;
        String str = this.slotId;
        this.owner.onBannerLoaded(this.adUnitId, adView, str);
    }
}
