/*
 * Answers zzb by casting the scoped provider's result to AdsServiceComponent and returning its
 * getUtil() value.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.zzj;

public final class Provider2Adapter implements Provider2 {
	public final ScopedProvider2 provider;

	public Provider2Adapter(ScopedProvider2 provider) {
		this.provider = provider;
	}

	@Override
	public final zzj zzb() {
		return ((AdsServiceComponent) provider.zzb()).getUtil();
	}
}
