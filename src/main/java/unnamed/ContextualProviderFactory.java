package unnamed;

import android.content.Context;

public final class ContextualProviderFactory implements Provider2 {
    public final int providerId;
    public final ContextSupplier contextProvider;
    public final ContextSupplier versionInfoProvider;
    public final LazyValueProvider2 adConfigProvider;
    public final ContextSupplier settingsProvider;

    public ContextualProviderFactory(ScopedProvider2 scopedProvider2, VersionInfoSupplier versionInfoSupplier, LazyValueProvider2 lazyValueProvider2, AdLoaderParamsProvider adLoaderParamsProvider) {
        providerId = 1;
        contextProvider = scopedProvider2;
        versionInfoProvider = versionInfoSupplier;
        adConfigProvider = lazyValueProvider2;
        settingsProvider = adLoaderParamsProvider;
    }

    public ContextualProviderFactory(ProviderHolder2 providerHolder2, ScopedProvider2 scopedProvider2, VersionInfoSupplier versionInfoSupplier, LazyValueProvider2 lazyValueProvider2, AdLoaderParamsProvider adLoaderParamsProvider) {
        providerId = 0;
        contextProvider = scopedProvider2;
        versionInfoProvider = versionInfoSupplier;
        adConfigProvider = lazyValueProvider2;
        settingsProvider = adLoaderParamsProvider;
    }

    @Override
    public Object get() {
        int providerId = this.providerId;
        ContextSupplier contextSupplier = this.settingsProvider;
        LazyValueProvider2 lazyValueProvider2 = this.adConfigProvider;
        ContextSupplier contextSupplier2 = this.versionInfoProvider;
        ContextSupplier contextSupplier3 = this.contextProvider;
        switch (providerId) {
            case 0:
                return new ValueWithExecutor(new WebViewSettingsTask((Context) contextSupplier3.get(), ((VersionInfoSupplier) contextSupplier2).getVersionInfo(), lazyValueProvider2.getValue(), ((AdLoaderParamsProvider) contextSupplier).getParams(), 0), ThreadPools.mainExecutor);
            default:
                return new ValueWithExecutor(new WebViewSettingsTask((Context) contextSupplier3.get(), ((VersionInfoSupplier) contextSupplier2).getVersionInfo(), lazyValueProvider2.getValue(), ((AdLoaderParamsProvider) contextSupplier).getParams(), 1), ThreadPools.mainExecutor);
        }
    }
}
