/*
 * Builds a new WebViewSettingsTask on every get() and pairs it with the main-thread executor. The
 * context, version info, lazy value and params are read from their suppliers at that moment, not
 * at construction. Which constructor was used picks the mode passed as the task's last argument:
 * the five-argument constructor gives 0 and the four-argument one gives 1.
 */
package unnamed;

import android.content.Context;

public final class ContextualProviderFactory implements Provider2 {
    /**
     * 0 from the five-argument constructor and 1 from the four-argument one. get() forwards it as
     * the WebViewSettingsTask mode.
     */
    public final int providerId;
    public final javax.inject.Provider contextProvider;
    public final javax.inject.Provider versionInfoProvider;
    public final LazyValueProvider2 adConfigProvider;
    public final javax.inject.Provider settingsProvider;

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
        // The casts below cannot fail, because the constructors only accept a VersionInfoSupplier
        // and an AdLoaderParamsProvider for these fields.
        javax.inject.Provider contextSupplier = this.settingsProvider;
        LazyValueProvider2 lazyValueProvider2 = this.adConfigProvider;
        javax.inject.Provider contextSupplier2 = this.versionInfoProvider;
        javax.inject.Provider contextSupplier3 = this.contextProvider;
        switch (providerId) {
            case 0:
                // Each call returns a fresh ValueWithExecutor, so callers never share a task
                // instance.
                return new ValueWithExecutor(new WebViewSettingsTask((Context) contextSupplier3.get(), ((VersionInfoSupplier) contextSupplier2).getVersionInfo(), lazyValueProvider2.getValue(), ((AdLoaderParamsProvider) contextSupplier).getParams(), 0), ThreadPools.mainExecutor);
            default:
                return new ValueWithExecutor(new WebViewSettingsTask((Context) contextSupplier3.get(), ((VersionInfoSupplier) contextSupplier2).getVersionInfo(), lazyValueProvider2.getValue(), ((AdLoaderParamsProvider) contextSupplier).getParams(), 1), ThreadPools.mainExecutor);
        }
    }
}
