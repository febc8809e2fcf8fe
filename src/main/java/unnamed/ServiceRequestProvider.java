/*
 * Builds a new ServiceRequest on each get call from the injected context provider's context and
 * the intent provider's current intent. The first argument is always the constant 3.
 */
package unnamed;

import android.content.Intent;

public final class ServiceRequestProvider implements Provider2 {
    public final javax.inject.Provider contextProvider;
    public final javax.inject.Provider intentProvider;

    public ServiceRequestProvider(ContextProvider2 contextProvider, ScopedProvider2 intentProvider) {
        this.contextProvider = contextProvider;
        this.intentProvider = intentProvider;
    }

    @Override // unnamed.Provider2
    public final ServiceRequest get() {
        // The context provider field is cast back to ContextProvider2, the type the constructor
        // received.
        return new ServiceRequest(3, ((ContextProvider2) this.contextProvider).getContext(), (Intent) this.intentProvider.get());
    }
}
