/*
 * ProviderFactory2LibraryKinds: the kinds 0, 1 of ProviderFactory2, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from ProviderFactory2; not built (build/library-kinds.txt, README).
 */
package unnamed;

import android.content.Context;


public final class ProviderFactory2LibraryKinds implements Provider2 {
    /**
     * Selects what get builds: 0 an AdInitializer, 1 an AdRequestFactory, and any other value a
     * CuiPingTask.
     */
    public final int kind;
    public final ContextProvider2 contextProvider;
    public final ScopedProvider2 dataSupplier;
    public final VersionInfoSupplier versionInfoProvider;

    /**
     * Fixes kind at 0, so get builds an AdInitializer from these three suppliers.
     */
    public ProviderFactory2LibraryKinds(ContextProvider2 contextProvider, ScopedProvider2 dataSupplier, VersionInfoSupplier versionInfoProvider) {
        this.kind = 0;
        this.contextProvider = contextProvider;
        this.dataSupplier = dataSupplier;
        this.versionInfoProvider = versionInfoProvider;
    }

    /**
     * Takes the version supplier before the data supplier, the reverse of the three-argument
     * constructor, and keeps kind as given.
     */
    public ProviderFactory2LibraryKinds(ContextProvider2 contextProvider, VersionInfoSupplier versionInfoProvider, ScopedProvider2 dataSupplier, int kind) {
        this.kind = kind;
        this.contextProvider = contextProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.dataSupplier = dataSupplier;
    }

    @Override
    public Object get() {
        // Each case returns from inside its block, so only kinds other than 0 and 1 reach the code
        // after the switch.
        switch (this.kind) {
            case 0: {
                Context context = this.contextProvider.getContext();
                // For kinds 0 and 1 the data supplier must yield a CuiPingTask, for other kinds an
                // AdInfoCache; a supplier of the wrong type fails at the cast.
                CuiPingTask pinger = (CuiPingTask) this.dataSupplier.get();
                VersionInfoParcel versionInfo = this.versionInfoProvider.getVersionInfo();
                AdExecutor executor = ThreadPools.defaultExecutor;
                ProviderChecks.checkNotNull(executor);
                return new AdInitializer(context, pinger, versionInfo, executor);
            }
            case 1: {
                Context context = this.contextProvider.getContext();
                VersionInfoParcel versionInfo = this.versionInfoProvider.getVersionInfo();
                CuiPingTask pinger = (CuiPingTask) this.dataSupplier.get();
                synchronized (new Object()) {
                    // The given context is used itself when it has no application context.
                    Context appContext = context.getApplicationContext();
                    if (appContext == null) {
                        appContext = context;
                    }
                    String networkConfig = (String) AdConfigKeys.get(AdConfigKeys.configKey);
                    return new AdRequestFactory(appContext, versionInfo, networkConfig, pinger);
                }
            }
        }
        // Reached for every kind except 0 and 1, negatives included; this path builds the
        // CuiPingTask that kinds 0 and 1 instead take from the data supplier.
        Context context = this.contextProvider.getContext();
        VersionInfoParcel versionInfo = this.versionInfoProvider.getVersionInfo();
        AdInfoCache item = (AdInfoCache) this.dataSupplier.get();
        SdkFeatureBridge featureBridge = new SdkFeatureBridge(10);
        return new CuiPingTask(context, versionInfo, item, featureBridge);
    }
}
