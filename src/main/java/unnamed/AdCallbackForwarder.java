/*
 * Passes a custom-template ad event on to the listener stored in the shared AsyncHolder. The ad is
 * wrapped in a NativeAdViewHolder that the holder caches, so later events receive the same
 * wrapper. When the holder has no listener, the event is dropped.
 */
package unnamed;

public final class AdCallbackForwarder extends CustomClickListenerStub {

    public final AsyncHolder holder;

    public AdCallbackForwarder(AsyncHolder asyncHolder) {
        this.holder = asyncHolder;
    }

    @Override
    public final void onCustomEvent(CustomTemplateAd customTemplateAd, String str) {
        AsyncHolder asyncHolder = this.holder;
        com.google.android.gms.ads.formats.zzf listener = (com.google.android.gms.ads.formats.zzf) asyncHolder.listener;
        if (listener != null) {
            // Locking on the holder below stops two concurrent events from each building and
            // storing a separate wrapper.
            NativeAdViewHolder nativeAdViewHolder;
            // The wrapper is created once and reused for later events.
            synchronized (asyncHolder) {
                nativeAdViewHolder = (NativeAdViewHolder) asyncHolder.adWrapper;
                // Once the wrapper is set, it keeps the ad it was first built with, and the ad
                // passed to later events is not wrapped.
                if (nativeAdViewHolder == null) {
                    nativeAdViewHolder = new NativeAdViewHolder(customTemplateAd);
                    asyncHolder.adWrapper = nativeAdViewHolder;
                }
            }
            listener.zzb(nativeAdViewHolder, str);
        }
    }
}
