/*
 * Adapts PreloadAdManager to the zzch interface and gives each call one ad format: zze and zzj
 * serve app-open ads, zzf and zzk interstitials, and zzg and zzl rewarded ads. zze to zzg take the
 * next preloaded ad for a string key, or return null when there is none. zzj to zzl only ask
 * whether such an ad is ready. Polls and checks lock the shared manager so they do not interleave,
 * while zzi locks this stub as it starts a preload of the given list.
 */
package unnamed;

import com.google.android.gms.ads.AdFormat;
import android.os.IInterface;
import com.google.android.gms.ads.internal.client.zzcf;
import com.google.android.gms.ads.internal.client.zzch;

import java.util.List;

public final class AdLoaderServiceStub extends zzch
{
	public final PreloadAdManager adService;

	public AdLoaderServiceStub(PreloadAdManager adService) {
		this.adService = adService;
	}

	@Override
	public final IAdLoaderService zze(String str) {
		synchronized (this.adService)
		{
			return (IAdLoaderService)this.adService.pollAd(IAdLoaderService.class, str, AdFormat.APP_OPEN_AD).orElse(null);
		}
	}

	@Override
	public final IInterface zzf(String str)
	{
		synchronized (this.adService)
		{
			return (IInterface)this.adService.pollAd(IInterface.class, str, AdFormat.INTERSTITIAL).orElse(null);
		}
	}

	@Override
	public final AdLoaderInterface2 zzg(String str)
	{
		synchronized (this.adService)
		{
			return (AdLoaderInterface2)this.adService.pollAd(AdLoaderInterface2.class, str, AdFormat.REWARDED).orElse(null);
		}
	}

	@Override
	public final void zzh(AdRequestConfig2 fa)
	{
		// Replaces the request configuration held by the manager's session factory; later requests
		// made through that factory see the new value.
		this.adService.adSessionFactory.requestConfig = fa;
	}

	@Override
	public final synchronized void zzi(List list, zzcf zzf)
	{
		this.adService.preloadAds(list, zzf);
	}

	@Override
	public final boolean zzj(String str)
	{
		synchronized (this.adService)
		{
			return this.adService.isAdReady(str, AdFormat.APP_OPEN_AD);
		}
	}

	@Override
	public final boolean zzk(String str)
	{
		synchronized (this.adService)
		{
			return this.adService.isAdReady(str, AdFormat.INTERSTITIAL);
		}
	}

	@Override
	public final boolean zzl(String str)
	{
		synchronized (this.adService)
		{
			return this.adService.isAdReady(str, AdFormat.REWARDED);
		}
	}
}
