/*
 * Passes a CustomTemplateAd click on to the NativeCustomFormatAd.OnCustomClickListener held by an
 * AdHolder, wrapping the ad once and reusing that wrapper.
 */
package unnamed;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

public final class CustomClickForwarder extends CustomClickListenerStub {
    public final AdHolder owner;

    public CustomClickForwarder(AdHolder owner) {
        this.owner = owner;
    }

    @Override // CustomClickListenerStub
    public final void onCustomClick(CustomTemplateAd customTemplateAd, String assetName) {
        CustomFormatAdWrapper customFormatAdWrapper;
        NativeCustomFormatAd.OnCustomClickListener onCustomClickListener = this.owner.listener;
        // With no listener registered, the click is dropped and no wrapper is created.
        if (onCustomClickListener == null) {
            return;
        }
        AdHolder adHolder = this.owner;
        // The holder's lock makes the check-and-create of cachedAd atomic, so concurrent clicks
        // share one wrapper; the listener runs after the lock is released.
        synchronized (adHolder) {
            customFormatAdWrapper = adHolder.cachedAd;
            if (customFormatAdWrapper == null) {
                customFormatAdWrapper = new CustomFormatAdWrapper(customTemplateAd);
                adHolder.cachedAd = customFormatAdWrapper;
            }
        }
        onCustomClickListener.onCustomClick(customFormatAdWrapper, assetName);
    }
}
