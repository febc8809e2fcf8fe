package unnamed;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzeb;
import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.internal.ads.zzbfn;
import com.google.android.gms.internal.ads.zzbru;

import java.util.ArrayList;
import java.util.List;

/**
 * A Binder interface. Each call crosses to the adapter side, so arguments and results must be
 * parcelable or binder-backed.
 */
public interface MediationBannerAdapterService extends IInterface {
    /**
     * Load calls return nothing. The outcome arrives through the callback or listener passed in.
     */
    public void loadAppOpenAd(AdObjectWrapper context, zzm request, String adUnitId, AdServiceCallback callback);
    public void showInterstitial(AdObjectWrapper context);
    public void loadInterstitialAd(AdObjectWrapper context, zzm request, String adUnitId, AdServiceCallback callback);
    public DeviceInfoClient getVersionInfo();
    public AdInterfaceProxy getInterscrollerCallback();
    public boolean isInitialized();
    public void setMuted(boolean muted);
    /**
     * Interscroller and banner loads take an ad size. The other formats do not.
     */
    public void loadInterscrollerAd(AdObjectWrapper context, zzs adSize, zzm request, String adUnitId, String extras, AdServiceCallback callback);
    public void isTestDeviceHashed(zzm request, String adUnitId);
    /**
     * Gathers signals for the given configurations and reports them through the callback, not a
     * return value.
     */
    public void collectSignals(AdObjectWrapper context, SignalCollectionCallback callback, ArrayList configurations);
    public void dispose();
    public void pause(AdObjectWrapper context);
    public void showAd();
    public void loadMediationBannerAd(AdObjectWrapper context, zzs adSize, zzm request, String adUnitId, String extras, AdServiceCallback callback);
    public void setAppEventListener(AdObjectWrapper context);
    public void showVideo();
    public void clearAd();
    public zzeb getSdkConfig();
    public void loadRewardedAd(AdObjectWrapper context, zzm request, String adUnitId, AdServiceCallback callback);
    public void loadRewardedInterstitialAd(AdObjectWrapper context, zzm request, String adUnitId, String extras, AdServiceCallback callback);
    public void loadNativeAd(AdObjectWrapper context, zzm request, AdEventListener listener, String adUnitId);
    public void notifyListeners();
    public AdInfoInterface getVideoController();
    public boolean isLoaded();
    public zzbru getRewardedAdMapper();
    public void destroy(AdObjectWrapper context);
    public zzbru getNativeAdMapper();
    /**
     * Native loads may carry native options and a template list in addition to the usual request
     * arguments.
     */
    public void loadNativeAdWithExtras(AdObjectWrapper context, zzm request, String adUnitId, String extras, AdServiceCallback callback, zzbfn options, ArrayList templates);
    public AdObjectWrapper getWrappedContext();
    public void loadNativeAdMulti(AdObjectWrapper context, AdEventListener listener, List items);
    public AppSetIdServiceProxy getAdapterInfo();
}
