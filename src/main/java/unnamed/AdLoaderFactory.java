/*
 * Builds one of several ad-related objects from three injected providers, and the int type decides
 * which one get() returns. Types 0 and 1 build a runner or a mapper directly from provider values.
 * Type 2 and every other value go to createAdInstance, which builds an app-open loader for type 2
 * and a rewarded loader otherwise. Each loader path first checks runtime config keys and returns a
 * plain fallback loader when the ad count is not positive or required app settings are off. Only
 * past that check does it fetch a cached entry and wrap it for buffered delivery.
 */
package unnamed;

import com.library.tasks.TaskExecutor;
import com.google.android.gms.ads.AdLoader;
import com.google.android.datatransport.runtime.dagger.internal.InstanceFactory;
import com.google.crypto.tink.PrimitiveSet;

import android.content.Context;

import com.google.android.gms.internal.ads.zzfhj;

import java.util.concurrent.Executor;

public final class AdLoaderFactory implements Provider2 {
    /**
     * Picks the branch in both get() and createAdInstance; values other than 0, 1 and 2 take the
     * rewarded path.
     */
    public final int type;
    public final javax.inject.Provider firstProvider;
    /**
     * Read as the Context in createAdInstance but cast to AdClientConfig in get() types 0 and 1,
     * which take their Context from firstProvider instead.
     */
    public final InstanceFactory contextProvider;
    public final javax.inject.Provider secondProvider;

    public AdLoaderFactory(int i, CachedProvider cachedProvider, InstanceFactory instanceFactory, DelegateProvider delegateProvider) {
        this.type = i;
        this.firstProvider = cachedProvider;
        this.contextProvider = instanceFactory;
        this.secondProvider = delegateProvider;
    }

    /**
     * Fills the same four fields as the other constructor; only the parameter order differs, so
     * callers must match types to positions.
     */
    public AdLoaderFactory(InstanceFactory instanceFactory, CachedProvider cachedProvider, CachedProvider cachedProvider2, int i) {
        this.type = i;
        this.contextProvider = instanceFactory;
        this.firstProvider = cachedProvider;
        this.secondProvider = cachedProvider2;
    }

    public AdLoader createAdInstance() {
        boolean settingsEnabled;
        boolean settingsEnabled2;
        switch (this.type) {
            case 2:
                Context context = (Context) this.contextProvider.get();
                AdRequestSpec adRequestSpec = (AdRequestSpec) this.firstProvider.get();
                AdSignalProviderCache adSignalProviderCache = (AdSignalProviderCache) this.secondProvider.get();
                // The USE_PRIMARY_APP_SETTINGS flag picks which settings source is read; either
                // may return null, which counts as disabled below.
                AppSettings settings = ((Boolean) AdConfigKeys.get(AdConfigKeys.USE_PRIMARY_APP_SETTINGS)) ? AdsRuntime.appSettings() : AdsRuntime.secondaryAppSettings();
                if (settings == null || !settings.enabled) {
                    settingsEnabled2 = false;
                } else {
                    settingsEnabled2 = true;
                }
                // Falls back when the app-open count is zero or negative, or when the config
                // requires enabled settings and they are absent or off; for example a count of 0
                // returns the fallback even with settings enabled.
                if (((Integer) AdConfigKeys.get(AdConfigKeys.APP_OPEN_COUNT)).intValue() <= 0 || (((Boolean) AdConfigKeys.get(AdConfigKeys.REQUIRE_APP_SETTINGS_FLAG)).booleanValue() && !settingsEnabled2)) {
                    return new DefaultAdLoader(14);
                }
                ArticleService articleService = new ArticleService(15);
                UtilityHelper utilityHelper = new UtilityHelper(articleService, 19);
                AdLoaderEntry entry = adSignalProviderCache.getOrCreate(AdType2.AppOpen, context, adRequestSpec, utilityHelper);
                PrimitiveSet primitives = entry.primitives;
                TaskExecutor executor = ThreadPools.defaultExecutor;
                // The buffered loader gets a fresh PrimitiveSet built over the cached entry's
                // primitives and the shared default executor, the entry's options, a value read
                // from the primitives' source, and that same executor.
                return new BufferedAdLoader(new WrappingAdLoader(new DefaultAdLoader(14)), new PrimitiveSet(primitives, executor), entry.options, ((zzfhj) primitives.source).g, executor);
            default:
                Context context2 = (Context) this.contextProvider.get();
                AdRequestSpec adRequestSpec2 = (AdRequestSpec) this.firstProvider.get();
                AdSignalProviderCache adSignalProviderCache2 = (AdSignalProviderCache) this.secondProvider.get();
                AppSettings settings2 = ((Boolean) AdConfigKeys.get(AdConfigKeys.USE_PRIMARY_APP_SETTINGS)) ? AdsRuntime.appSettings() : AdsRuntime.secondaryAppSettings();
                if (settings2 == null || !settings2.enabled) {
                    settingsEnabled = false;
                } else {
                    settingsEnabled = true;
                }
                // Same check as the app-open branch, but keyed on the rewarded count.
                if (((Integer) AdConfigKeys.get(AdConfigKeys.REWARDED_COUNT)).intValue() <= 0 || (((Boolean) AdConfigKeys.get(AdConfigKeys.REQUIRE_APP_SETTINGS_FLAG)).booleanValue() && !settingsEnabled)) {
                    return new DefaultAdLoader(14);
                }
                ArticleService articleService2 = new ArticleService(15);
                UtilityHelper utilityHelper2 = new UtilityHelper(articleService2, 19);
                AdLoaderEntry entry2 = adSignalProviderCache2.getOrCreate(AdType2.Rewarded, context2, adRequestSpec2, utilityHelper2);
                PrimitiveSet primitives2 = entry2.primitives;
                TaskExecutor executor2 = ThreadPools.defaultExecutor;
                return new BufferedAdLoader(new WrappingAdLoader(new DefaultAdLoader(14)), new PrimitiveSet(primitives2, executor2), entry2.options, ((zzfhj) primitives2.source).g, executor2);
        }
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return new ContextTaskRunner((Context) this.firstProvider.get(), (AdClientConfig) this.contextProvider.get(), (Executor) this.secondProvider.get(), 2);
            case 1:
                return new MapperHolder((Context) this.firstProvider.get(), (AdClientConfig) this.contextProvider.get(), ((VersionInfoSupplier) this.secondProvider).getVersionInfo());
            case 2:
                // Type 2 and the default both delegate; createAdInstance then tells type 2 apart
                // from the rest.
                return createAdInstance();
            default:
                return createAdInstance();
        }
    }
}
