/*
 * Builds one of two ad loader objects from injected providers, with the choice fixed by which
 * constructor ran: the first constructor sets kind 1 and get() returns an AdRendererLoader, the
 * second sets kind 0 and get() returns an AdSourceLoader. Both constructors fill the same eight
 * fields, but in different argument orders and with the roles of versionInfo and executorProvider
 * exchanged, so each branch of get() reads those fields with the cast matching its constructor.
 * Every get() call asks the providers again and creates a new AdDataStore.
 */
package unnamed;

import android.content.Context;


import java.util.concurrent.Executor;

public final class ServiceFactory5
        implements Provider2 {

    /**
     * 1 for the renderer path, 0 for the source path; read only by get().
     */
    public final int kind;

    public final ScopedProvider2 contextProvider;
    public final javax.inject.Provider versionInfo;
    public final ConfigModule configProvider;
    public final javax.inject.Provider executorProvider;
    public final ScopedProvider2 sessionProvider;
    public final javax.inject.Provider clientProvider;
    public final javax.inject.Provider storageProvider;
    public final InstanceProvider serviceProvider;

    /**
     * Renderer-path constructor: versionInfo is a VersionInfoSupplier and executorProvider yields
     * the Executor, matching the default branch of get().
     */
    public ServiceFactory5(ScopedProvider2 contextProvider,
                           VersionInfoSupplier versionInfo, ConfigModule configProvider,
                           ScopedProvider2 executorProvider,
                           InstanceProvider serviceProvider,
                           ScopedProvider2 sessionProvider,
                           ScopedProvider2 clientProvider,
                           ScopedProvider2 storageProvider) {

        kind = 1;
        this.contextProvider = contextProvider;
        this.versionInfo = versionInfo;
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
        this.serviceProvider = serviceProvider;
        this.sessionProvider = sessionProvider;
        this.clientProvider = clientProvider;
        this.storageProvider = storageProvider;
    }

    /**
     * Source-path constructor: here versionInfo yields the Executor and executorProvider holds the
     * VersionInfoSupplier, which is what the case 0 branch expects.
     */
    public ServiceFactory5(InstanceProvider serviceProvider, ScopedProvider2 contextProvider,
                           ScopedProvider2 versionInfo,
                           ScopedProvider2 sessionProvider,
                           ConfigModule configProvider,
                           VersionInfoSupplier executorProvider,
                           ScopedProvider2 clientProvider,
                           ScopedProvider2 storageProvider) {
        kind = 0;
        this.serviceProvider = serviceProvider;
        this.contextProvider = contextProvider;
        this.versionInfo = versionInfo;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
        this.clientProvider = clientProvider;
        this.storageProvider = storageProvider;
    }


    @Override
    public Object get() {
        int kind = this.kind;
        javax.inject.Provider storageProvider = this.storageProvider;
        javax.inject.Provider clientProvider = this.clientProvider;
        ScopedProvider2 sessionProvider = this.sessionProvider;

        InstanceProvider serviceProvider = this.serviceProvider;

        javax.inject.Provider executorProvider = this.executorProvider;
        ConfigModule configProvider = this.configProvider;
        javax.inject.Provider versionInfo = this.versionInfo;
        ScopedProvider2 contextProvider = this.contextProvider;

        switch (kind) {
            case 0:
                // The service is read directly from the instance field, not through a provider
                // call.
                AdSourceService sourceService = ((AdSourceService) serviceProvider.instance);

                Context context = (Context)
                        contextProvider.get();

                // In this branch the field named versionInfo supplies the Executor, as arranged by
                // the second constructor.
                Executor executor = (Executor)
                        versionInfo.get();
                AdSession session = (AdSession)
                        sessionProvider.get();

                AdConfig config = configProvider.getConfig();
                // Likewise executorProvider holds the VersionInfoSupplier here, so it is cast and
                // queried rather than asked for a value.
                VersionInfoParcel versionParcel = ((VersionInfoSupplier)
                        executorProvider).getVersionInfo();

                // A new data store is created on every get() call, so two loaders never receive
                // the same store object.
                AdDataStore sqliteDataStore =
                        new AdDataStore();

                return new AdSourceLoader(sourceService, context, executor,
                        session,
                        config,
                        versionParcel,
                        sqliteDataStore,
                        (AdClient) clientProvider.get(),
                        (AdStorage) storageProvider.get());
            // Any kind other than 0, which is 1 from the first constructor, builds the renderer
            // loader with versionInfo and executorProvider in their named roles.
            default:
                context = (Context)
                        contextProvider.get();

                VersionInfoParcel parcel = ((VersionInfoSupplier)
                        versionInfo).getVersionInfo();

                AdConfig adConfig = configProvider.getConfig();
                Executor taskExecutor = (Executor) executorProvider.get();
                AdRendererService rendererService = (AdRendererService) serviceProvider.instance;

                session = (AdSession) sessionProvider.get();
                sqliteDataStore = new AdDataStore();

                return new AdRendererLoader(context,
                        parcel,
                        adConfig, taskExecutor, rendererService, session, sqliteDataStore,
                        (AdClient) clientProvider.get(), (AdStorage) storageProvider.get());
        }
    }
}
