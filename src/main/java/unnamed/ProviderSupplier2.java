/*
 * Supplies a new TtsMediaSessionManager on every get() call. It is built from the clock and the
 * NpaController that SessionDependencies.from exposes for the object returned by the wrapped
 * context provider.
 */
package unnamed;

import com.google.android.gms.common.util.Clock;

public final class ProviderSupplier2 implements Provider2 {
    public final ContextProvider2 provider;

    public ProviderSupplier2(ContextProvider2 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        SessionDependencies dependencies = SessionDependencies.from(this.provider.get());
        return new TtsMediaSessionManager((Clock) dependencies.clock, (NpaController) ((ScopedProvider2) dependencies.scopedProvider).get());
    }
}
