/*
 * Builds a new ad object on every get call from six injected providers, and kind picks which
 * object. Kind 0 builds an AdSignalLoader, and any other kind builds an AdInfoProvider. Each
 * provider is cast to the concrete type that kind needs, so providers wired in the wrong order
 * fail with ClassCastException only when get runs. The field names do not describe what each kind
 * reads from them.
 */
package unnamed;

import com.bumptech.glide.manager.RequestTracker;

import android.content.Context;

import com.google.android.gms.ads.internal.util.zzj;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory7
        implements Provider2 {

    // Selects which object get() builds
    public final int kind;
    /**
     * Kind 0 takes a RequestTracker from get(), and other kinds read VersionInfoParcel from it.
     */
    public final javax.inject.Provider versionFactory;
    /**
     * Kind 0 takes a SignalSource2 from get(), and other kinds read AdLoaderParams from it.
     */
    public final javax.inject.Provider settingsFactory;
    /**
     * Kind 0 uses it as the AdServiceProvider, and other kinds use it as a ContextModule whose
     * contextSource supplies a Context.
     */
    public final javax.inject.Provider clientFactory;
    /**
     * Kind 0 reads VersionInfoParcel from it, and other kinds take a ScheduledExecutorService from
     * get().
     */
    public final javax.inject.Provider serviceFactory;
    /**
     * Kind 0 reads AdLoaderParams from it, and other kinds read a Context from it.
     */
    public final javax.inject.Provider executorFactory;
    /**
     * Kind 0 reads a Context from it, and other kinds use it as the AdServiceProvider.
     */
    public final javax.inject.Provider contextFactory;

    public ServiceFactory7(Provider2 contextProvider,
                           Provider2 executorProvider,
                           SignalSource3 serviceProvider,
                           Provider2 clientProvider,
                           SignalSource3 settingsProvider,
                           SignalSource3 versionProvider,
                           int kind) {
        this.kind = kind;
        this.contextFactory = contextProvider;
        this.executorFactory = executorProvider;
        this.serviceFactory = serviceProvider;
        this.clientFactory = clientProvider;
        this.settingsFactory = settingsProvider;
        this.versionFactory = versionProvider;
    }

    @Override
    public final Object get() {

        switch (this.kind){
            case 0:
            {
                Context context = ((ContextProvider2)this.contextFactory).getContext();
                AdLoaderParams adLoaderParams = ((AdLoaderParamsProvider)this.executorFactory).getParams();
                VersionInfoParcel versionInfo = ((VersionInfoSupplier)this.serviceFactory).getVersionInfo();
                zzj utilInstance = ((AdServiceProvider)this.clientFactory).get();
                SignalSource2 signalSource = (SignalSource2)this.settingsFactory.get();
                RequestTracker requestTracker = (RequestTracker)this.versionFactory.get();
                return new AdSignalLoader(context, adLoaderParams, versionInfo, utilInstance, signalSource, requestTracker);
            }
            default: {
                zzj utilInstance = ((AdServiceProvider) this.contextFactory).get();
                Context context = ((ContextProvider2) this.executorFactory).getContext();
                // This executor comes from the static ThreadPools.shared, not from any injected
                // provider.
                AdExecutor executor = ThreadPools.shared;
                Checks.requireNonNull(executor);
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.serviceFactory.get();

                // The callback's Context comes through the module's contextSource, not from the
                // Context read just above.
                Context context1 = ((ContextProvider2) ((ContextModule) this.clientFactory).contextSource).getContext();
                ContextCallback contextCallback = new ContextCallback(context1);

                AdLoaderParams adLoaderParams = ((AdLoaderParamsProvider) this.settingsFactory).getParams();
                VersionInfoParcel versionInfo = ((VersionInfoSupplier) this.versionFactory).getVersionInfo();

                return new AdInfoProvider(utilInstance, context, executor, scheduledExecutorService, contextCallback, adLoaderParams, versionInfo);
            }
        }

    }
}
