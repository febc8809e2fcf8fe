/*
 * Provider that builds a new SignalProvider3 on each get, using the shared default executor, the
 * Context from the injected provider and the value 1.
 */
package unnamed;

import android.content.Context;

public final class ContextServiceFactory implements Provider2 {
    public final javax.inject.Provider contextProvider;

    public ContextServiceFactory(ContextProvider2 contextProvider2) {
        this.contextProvider = contextProvider2;
    }

    @Override // unnamed.Provider2
    public final SignalProvider3 get() {
        ListeningExecutorAdapter executor = ThreadPools.defaultExecutor;
        Checks.checkNotNull(executor);
        // The field is typed as javax.inject.Provider, but it is cast back to ContextProvider2 to
        // read the context.
        Context context = ((ContextProvider2) this.contextProvider).getContext();
        return new SignalProvider3(executor, context, 1);
    }
}
