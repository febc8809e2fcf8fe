/*
 * Factory that builds an AdRequestHandler from the shared default executor plus a context, version
 * info and id taken from three injected suppliers. The suppliers are queried again on every create
 * call, so each call yields a new handler built from freshly fetched values.
 */
package unnamed;

import android.content.Context;


public final class AdRequestProvider implements ProviderFactory {
    public final ValueProvider idProvider;
    public final ValueProvider contextProvider;
    public final ValueProvider versionProvider;

    @Override
    public final AdRequestHandler create() {
        AdExecutor executor = ExecutorPools.defaultExecutor;
        // Checked before use because the executor comes from a shared static field rather than
        // from this provider.
        ProviderChecks.checkNotNull(executor);
        // These casts hold because the constructor accepts only these supplier types for the three
        // fields.
        Context appContext = ((SourceSupplier) this.contextProvider).getContext();

        VersionInfoParcel version = ((VersionInfoSupplier) this.versionProvider).getVersionInfo();
        String id = ((StringSupplier) this.idProvider).create();

        return new AdRequestHandler(executor, appContext, version, id, 7);
    }

    public AdRequestProvider(SourceSupplier contextProvider, VersionInfoSupplier versionProvider, StringSupplier idProvider) {
        this.contextProvider = contextProvider;
        this.versionProvider = versionProvider;
        this.idProvider = idProvider;
    }
}
