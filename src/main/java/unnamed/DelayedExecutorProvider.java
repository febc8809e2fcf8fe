/*
 * Supplies a fresh value on each provide call: a new store from the data store's factory, wrapped
 * in a StorageAdapter and paired with whatever executor the supplier returns at that moment.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DelayedExecutorProvider implements InstanceProvider {
    public final StorageComponent dataStore;
    public final ValueSource executorSupplier;

    public DelayedExecutorProvider(StorageComponent dataStore, AppContextProviderModule_ProvideContextFactory executorSupplier) {
        this.dataStore = dataStore;
        this.executorSupplier = executorSupplier;
    }

    @Override
    public final Object provide() {
        // The supplier's result is cast to Executor, so a supplier that returns anything else
        // fails here with ClassCastException.
        return new ValueWithExecutor(new StorageAdapter(this.dataStore.storeFactory.create()), (Executor) this.executorSupplier.provide());
    }
}
