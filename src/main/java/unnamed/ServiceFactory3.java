/*
 * Acts as five providers in one class: the constructor that runs fixes switchId, and zzb builds a
 * new object of the matching kind on every call from the seven provider fields. The fields are
 * reused across the kinds, so a field's name does not say what it holds. Each case casts a field
 * to the type that case needs, and each constructor's parameter types decide which kind it makes.
 * Case 0 builds an AdServiceImpl, 1 an AdInfoService, 2 an AdQueryService through
 * createQueryService, 3 an AdRenderer, and every other value a BannerServiceImpl.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.ads.internal.zzk;

import java.util.concurrent.Executor;

public final class ServiceFactory3 implements Provider2 {
    /**
     * Set only by the constructors, to a value from 0 through 4; it picks the case in zzb.
     */
    public final int switchId;
    public final javax.inject.Provider configProvider;
    public final SignalSource3 contextProvider;
    public final javax.inject.Provider executorProvider;
    public final SignalSource3 builderProvider;
    public final javax.inject.Provider paramsProvider;
    public final SignalSource3 mapperProvider;
    public final javax.inject.Provider serviceProvider;

    /**
     * switchId 0: executorProvider yields the Context, contextProvider's module supplies the
     * listener, builderProvider the callback and mapperProvider a String.
     */
    public ServiceFactory3(ContextProvider2 executorProvider, ScopedProvider2 paramsProvider, ScopedProvider2 serviceProvider, LazyValueProvider2 contextProvider, LazyValueProvider2 builderProvider, ScopedProvider2 configProvider, Provider2 mapperProvider) {
        this.switchId = 0;
        this.executorProvider = executorProvider;
        this.paramsProvider = paramsProvider;
        this.serviceProvider = serviceProvider;
        this.contextProvider = contextProvider;
        this.builderProvider = builderProvider;
        this.configProvider = configProvider;
        this.mapperProvider = mapperProvider;
    }

    /**
     * Used for switchId 2. configProvider holds a fixed value read straight from
     * RawProvider.value, while the other dependencies are fetched through get or getParams on each
     * call.
     */
    public AdQueryService createQueryService() {
        BaseMarker3 marker = (BaseMarker3) ((RawProvider) configProvider).value;
        Context context = (Context) ((ScopedProvider2) contextProvider).get();
        Executor executor = (Executor) executorProvider.get();
        AdRequestBuilder requestBuilder = (AdRequestBuilder) ((ScopedProvider2) builderProvider).get();
        AdLoaderParams params = ((AdLoaderParamsProvider) paramsProvider).getParams();
        Mapper mapper = (Mapper) ((ScopedProvider2) mapperProvider).get();
        AdInfoService infoService = (AdInfoService) serviceProvider.get();
        return new AdQueryService(marker, context, executor, requestBuilder, params, mapper, infoService);
    }

    @Override
    public final Object zzb() {
        switch (this.switchId) {
            case 0: {
                Context context = ((ContextProvider2) this.executorProvider).getContext();
                CompiledPatternHolder patternHolder = (CompiledPatternHolder) this.paramsProvider.zzb();
                PlatformInfo platformInfo = (PlatformInfo) this.serviceProvider.zzb();
                SignalListener signalListener = (SignalListener) ((LazyValueProvider2) this.contextProvider).module.listener;
                ProviderChecks.checkNotNull(signalListener);
                SignalCallback2 signalCallback = ((LazyValueProvider2) this.builderProvider).getValue();
                SettingsHolder settingsHolder = (SettingsHolder) this.configProvider.zzb();
                String value = (String) ((Provider2) this.mapperProvider).zzb();
                return new AdServiceImpl(context, patternHolder, platformInfo, signalListener, signalCallback, settingsHolder, value);
            }
            case 1:
                // switchId 1: the Context comes from executorProvider, the params from
                // contextProvider and the zzk value from configProvider.
                return new AdInfoService(((ContextProvider2) this.executorProvider).getContext(), (TaskRunner) this.paramsProvider.zzb(), ((ManagerFactory) this.serviceProvider).zzb(), ((AdLoaderParamsProvider) this.contextProvider).getParams(), (String) ((ScopedProvider2) this.builderProvider).zzb(), (String) this.mapperProvider.zzb(), (zzk) this.configProvider.zzb());
            case 2:
                return createQueryService();
            case 3:
                // switchId 3: configProvider and contextProvider hold fixed values, a Context and
                // a String, and paramsProvider supplies the version info.
                return new AdRenderer((AdsInitializer) this.executorProvider.zzb(), (Context) ((RawProvider) this.configProvider).value, (String) ((RawProvider) this.contextProvider).value, (SignalReporter) ((ScopedProvider2) this.builderProvider).zzb(), (AdEventDispatcher) ((ScopedProvider2) this.mapperProvider).zzb(), ((VersionInfoSupplier) this.paramsProvider).getVersionInfo(), (PlatformInfo) this.serviceProvider.zzb());
            default:
                // Reached for switchId 4 and for any other value; only this case creates a fresh
                // AdRequestBuilder2 instead of taking one from a provider.
                return new BannerServiceImpl((Context) ((RawProvider) this.serviceProvider).value, (Executor) this.executorProvider.zzb(), (zzs) ((RawProvider) this.configProvider).value, (AdsInitializer) this.paramsProvider.zzb(), (AdLoaderOptions) ((ScopedProvider2) this.contextProvider).zzb(), (AdOptionsHolder) ((ScopedProvider2) this.builderProvider).zzb(), new AdRequestBuilder2(), (AdSizeListener) ((ScopedProvider2) this.mapperProvider).zzb());
        }
    }

    /**
     * switchId 2: configProvider must be a RawProvider and paramsProvider an
     * AdLoaderParamsProvider, which match the casts in createQueryService.
     */
    public ServiceFactory3(RawProvider configProvider, ScopedProvider2 contextProvider, ScopedProvider2 executorProvider, ScopedProvider2 builderProvider, AdLoaderParamsProvider paramsProvider, ScopedProvider2 mapperProvider, ScopedProvider2 serviceProvider) {
        this.switchId = 2;
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.builderProvider = builderProvider;
        this.paramsProvider = paramsProvider;
        this.mapperProvider = mapperProvider;
        this.serviceProvider = serviceProvider;
    }

    /**
     * switchId 4: serviceProvider holds the Context and configProvider a zzs value, both read as
     * fixed values.
     */
    public ServiceFactory3(RawProvider serviceProvider, ScopedProvider2 executorProvider, RawProvider configProvider, RawProvider paramsProvider, ScopedProvider2 contextProvider, ScopedProvider2 builderProvider, ScopedProvider2 mapperProvider) {
        this.switchId = 4;
        this.serviceProvider = serviceProvider;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
        this.paramsProvider = paramsProvider;
        this.contextProvider = contextProvider;
        this.builderProvider = builderProvider;
        this.mapperProvider = mapperProvider;
    }

    /**
     * switchId 3: the VersionInfoSupplier parameter is stored in paramsProvider, where case 3
     * reads it.
     */
    public ServiceFactory3(RawProvider executorProvider, RawProvider configProvider, RawProvider contextProvider, ScopedProvider2 builderProvider, ScopedProvider2 mapperProvider, VersionInfoSupplier paramsProvider, ScopedProvider2 serviceProvider) {
        this.switchId = 3;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
        this.builderProvider = builderProvider;
        this.mapperProvider = mapperProvider;
        this.paramsProvider = paramsProvider;
        this.serviceProvider = serviceProvider;
    }

    /**
     * switchId 1: the AdLoaderParamsProvider is stored in contextProvider, where case 1 reads the
     * params.
     */
    public ServiceFactory3(javax.inject.Provider executorProvider, javax.inject.Provider paramsProvider, javax.inject.Provider serviceProvider, AdLoaderParamsProvider contextProvider, ScopedProvider2 builderProvider, SignalSource3 mapperProvider, javax.inject.Provider configProvider) {
        this.switchId = 1;
        this.executorProvider = executorProvider;
        this.paramsProvider = paramsProvider;
        this.serviceProvider = serviceProvider;
        this.contextProvider = contextProvider;
        this.builderProvider = builderProvider;
        this.mapperProvider = mapperProvider;
        this.configProvider = configProvider;
    }
}
