/*
 * Provider that builds a new CuiPingTask on each get call from a context, version info and an
 * AdInfoCache. Each of the three is pulled from its own supplier at call time.
 */
package unnamed;

import android.content.Context;


public final class ProviderFactory2 implements Provider2 {
    public final int kind;
    public final ContextProvider2 contextProvider;
    public final ScopedProvider2 dataSupplier;
    public final VersionInfoSupplier versionInfoProvider;

    public ProviderFactory2(ContextProvider2 contextProvider, ScopedProvider2 dataSupplier, VersionInfoSupplier versionInfoProvider) {
        this.kind = 0;
        this.contextProvider = contextProvider;
        this.dataSupplier = dataSupplier;
        this.versionInfoProvider = versionInfoProvider;
    }

    /**
     * Takes version info before the data supplier, the reverse of the first constructor, so
     * callers must match this order. Both constructors fill the same fields.
     */
    public ProviderFactory2(ContextProvider2 contextProvider, VersionInfoSupplier versionInfoProvider, ScopedProvider2 dataSupplier, int kind) {
        this.kind = kind;
        this.contextProvider = contextProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.dataSupplier = dataSupplier;
    }

    @Override
    public Object get() {
        switch (this.kind) {
        }
        // The suppliers are read on every call, so each task sees their current values. A data
        // supplier returning anything other than an AdInfoCache fails the cast below.
        Context context = this.contextProvider.getContext();
        VersionInfoParcel versionInfo = this.versionInfoProvider.getVersionInfo();
        AdInfoCache item = (AdInfoCache) this.dataSupplier.get();
        SdkFeatureBridge featureBridge = new SdkFeatureBridge(10);
        return new CuiPingTask(context, versionInfo, item, featureBridge);
    }
}
