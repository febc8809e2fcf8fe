/*
 * Supplies, through get(), a newly built com.google.android.gms.ads.internal.zza wrapping a fresh
 * InternalAdsClient and Placeholder, so each call returns a new instance.
 */
package unnamed;

public final class AdsInternalSupplier implements Provider2 {
    public final SdkFeatureBridge source;

    public AdsInternalSupplier(SdkFeatureBridge source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return createInternalAds();
    }

    public static com.google.android.gms.ads.internal.zza createInternalAds() {
        return new com.google.android.gms.ads.internal.zza(new InternalAdsClient(), new Placeholder());
    }
}
