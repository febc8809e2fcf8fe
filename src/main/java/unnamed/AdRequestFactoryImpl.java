/*
 * Builds a ClientAdInstance on each create call. It uses the shared default executor, plus a
 * context, version info and SDK version string that it reads fresh from three injected providers
 * every time.
 */
package unnamed;

import android.content.Context;


public final class AdRequestFactoryImpl implements Provider2 {
    public final javax.inject.Provider contextProvider;
    public final javax.inject.Provider versionProvider;
    public final javax.inject.Provider stringProvider;

    /**
     * Each provider is kept as given. create casts each field back to the type accepted here.
     */
    public AdRequestFactoryImpl(ContextProvider2 contextProvider, VersionInfoSupplier versionProvider, LiteSdkVersionProvider stringProvider2) {
        this.contextProvider = contextProvider;
        this.versionProvider = versionProvider;
        this.stringProvider = stringProvider2;
    }

    @Override
    public ClientAdInstance create() {
        AdExecutorService adRequestExecutorService = ThreadPools.defaultExecutor;
        Checks.checkNotNull(adRequestExecutorService);
        Context context = ((ContextProvider2) contextProvider).getContext();
        VersionInfoParcel adRequestParcel = ((VersionInfoSupplier) versionProvider).getVersionInfo();
        String timeoutForCall = ((LiteSdkVersionProvider) stringProvider).getSdkVersion();
        return new ClientAdInstance(adRequestExecutorService, context, adRequestParcel, timeoutForCall, 7);
    }
}
