/*
 * A subclass extends this base and overrides just the callbacks it forwards. Several callbacks
 * share a parameter list, such as the AdErrorParcel ones (loadAd, setAdRequestListener,
 * notifyAdError, onAdEventCallback, D, i0). Overriding one of them leaves the others as no-ops.
 */
package unnamed;

/**
 * Base of the mediation adapter listeners: receives an ad adapter's callbacks (load, failure,
 * clicks, app events, rewards, metadata). Every callback does nothing here; subclasses forward the
 * ones they handle.
 */
public abstract class AdListenerStub {
    public void setRewardedVideoListener(RewardItemParcel zzbwvVar) {}

    public void setAdRequestListener(AdErrorParcel error) {}

    public void onImpression() {}

    public void loadAd(AdErrorParcel error) {}

    public void onAdPayload(Object payload) {}

    public void onAppEvent(String str, String str2) {}

    /**
     * This overloads onCustomEvent(int, String) further down. A call with an int first argument
     * resolves to that overload, not this one.
     */
    public void onCustomEvent(Object template, String str) {}

    public void onErrorCode(int i) {}

    public void onCompleted() {}

    public void onErrorMessage(int i, String str) {}

    public void setLoadCallback(ResultData helper) {}

    /**
     * An override must match the exact name and parameters. Otherwise it adds a new method and
     * this no-op stays in place.
     */
    public void zze() {}

    public void zzf() {}

    public void zzg(int i) {}

    public void zzl(String str) {}

    public void zzm() {}

    public void zzn() {}

    public void zzo() {}

    public void zzp() {}

    public void zzu() {}

    public void zzv() {}

    public void zzx() {}

    public void notifyAdError(AdErrorParcel error) {}

    public void onRewardedAdEvent(Object ad, String name) {}

    public void onVideoStarted() {}

    public void onAdLoaded() {}

    public void onPaidEvent(ServiceInterface3 event) {}

    public void onAdFailedToLoadMessage(int errorCode) {}

    public void onMetadata(RewardItemParcel rewardItem) {}

    public void onCustomEvent(int developInfo, String event) {}

    public void onAdEventCallback(AdErrorParcel error) {}

    /**
     * C and onMetadata both take a RewardItemParcel, and each must be overridden on its own.
     */
    public void C(RewardItemParcel item) {}

    public void n(String first, String second) {}

    public void b() {}

    public void y() {}

    public void z(int code, String message) {}

    /**
     * l1 is the only callback that takes an AdResponse.
     */
    public void l1(AdResponse response) {}

    public void q0(Object ad, String name) {}

    public void x0(int code) {}

    public void D(AdErrorParcel error) {}

    public void i0(AdErrorParcel error) {}
}
