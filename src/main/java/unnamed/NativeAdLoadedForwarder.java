/*
 * Adapts an IAdLoader result to the Google Mobile Ads native ad callback, wrapping each result in
 * a NativeAdWrapper for the stored listener.
 */
package unnamed;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadedForwarder extends UnifiedNativeAdLoadedListenerStub {

    public final NativeAd.OnNativeAdLoadedListener listener;

    public NativeAdLoadedForwarder(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onResult(IAdLoader adLoader) {
        NativeAdWrapper ad = new NativeAdWrapper(adLoader);
        listener.onNativeAdLoaded(ad);
    }
}
