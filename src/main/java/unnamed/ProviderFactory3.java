/*
 * Dependency provider whose two constructors choose one of two object graphs, recorded in kind.
 * Kind 0 takes a context component, an executor handle, policy sets, a settings store, service
 * info and an ad load tracker, builds a ComponentFactory and returns the value of its result
 * provider. Kind 1 builds an AdLoaderRequest directly from the same context, settings, executor
 * and policy inputs plus a tracker and an event handler. Nothing is cached here, so get() rebuilds
 * its graph from fresh provider calls each time.
 */
package unnamed;

import com.google.firebase.events.EventHandler;


public final class ProviderFactory3 implements Provider2 {
    public final int kind;
    public final javax.inject.Provider contextProvider;
    public final SettingsSource settingsProvider;
    public final IndexedFieldSupplier clockProvider;
    public final ExecutorHolder executorProvider;
    /**
     * Kind 0 stores a SchedulerProvider here and reads ServiceInfo from it. Kind 1 stores a
     * provider of the AdLoadTracker.
     */
    public final javax.inject.Provider loggerProvider;
    /**
     * Kind 0 reads the AdLoadTracker from this provider, while kind 1 reads an EventHandler from
     * it.
     */
    public final javax.inject.Provider storageProvider;

    public ProviderFactory3(ContextHolder contextHolder, ExecutorHolder executorHolder, IndexedFieldSupplier indexedFieldSupplier, SettingsSource settingsSource, SchedulerProvider schedulerProvider, ScopedProvider2 scopedProvider2) {
        this.kind = 0;
        this.contextProvider = contextHolder;
        this.executorProvider = executorHolder;
        this.clockProvider = indexedFieldSupplier;
        this.settingsProvider = settingsSource;
        this.loggerProvider = schedulerProvider;
        this.storageProvider = scopedProvider2;
    }

    /**
     * Parameter order and types differ from the kind-0 constructor, so overload resolution decides
     * which kind is built.
     */
    public ProviderFactory3(ContextHolder contextHolder, SettingsSource settingsSource, ExecutorHolder executorHolder, IndexedFieldSupplier indexedFieldSupplier, ScopedProvider2 scopedProvider2, ScopedProvider2 scopedProvider22) {
        this.kind = 1;
        this.contextProvider = contextHolder;
        this.settingsProvider = settingsSource;
        this.executorProvider = executorHolder;
        this.clockProvider = indexedFieldSupplier;
        this.loggerProvider = scopedProvider2;
        this.storageProvider = scopedProvider22;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        javax.inject.Provider contextSupplier = this.contextProvider;
        switch (i) {
            case 0:
                AdsInitializer adsInitializer = (AdsInitializer) contextSupplier.get();
                ExecutorHandle executorHandle = this.executorProvider.executorSource.getHandle();
                PolicySets policySets = this.clockProvider.policySets;
                ProviderFactory7 store = (ProviderFactory7) this.settingsProvider.settings;
                ServiceInfo serviceInfo = ((SchedulerProvider) this.loggerProvider).get();
                AdLoadTracker adLoadTracker = (AdLoadTracker) this.storageProvider.get();
                // The context value must also be a SignalGraphComponent, otherwise this cast
                // throws ClassCastException.
                SignalGraphComponent component = ((SignalGraphComponent) adsInitializer).component;
                ExecutorWrapper executorWrapper = new ExecutorWrapper(executorHandle);
                Attributes attributes = null;
                FilterListener filterListener = new FilterListener(null, 0);
                ListenerTask listenerTask = new ListenerTask(serviceInfo, null);
                ConfigSet adRequestParamsView = new ConfigSet(null, 9);
                TypedFlag configKey = AdConfigKeys.adLoadTracking;
                // The load tracker is attached only when the adLoadTracking config flag is on.
                if (((Boolean) AdConfigKeys.get(configKey)).booleanValue()) {
                    attributes = new Attributes();
                    attributes.loadTracker = adLoadTracker;
                }
                Checks.requireSet(PolicySets.class, policySets);
                // Without the flag, a fresh empty Attributes is passed, so the factory never
                // receives null attributes.
                Attributes attributes2 = attributes == null ? new Attributes() : attributes;
                Checks.requireSet(ProviderFactory7.class, store);
                // A new ComponentFactory is built on every call, and the returned object is
                // whatever its resultProvider yields, checked to be non-null.
                ResultFactory3 resultFactory = (ResultFactory3) new ComponentFactory(component, adRequestParamsView, store, new SettingKey(20), policySets, executorWrapper, attributes2, filterListener, listenerTask, null, null).resultProvider.get();
                Checks.requireNonNull(resultFactory);
                return resultFactory;
            default:
                AdsInitializer adsInitializer2 = (AdsInitializer) contextSupplier.get();
                ProviderFactory7 store2 = (ProviderFactory7) this.settingsProvider.settings;
                ExecutorHandle executorHandle2 = this.executorProvider.executorSource.getHandle();
                PolicySets policySets2 = this.clockProvider.policySets;
                AdLoadTracker adLoadTracker2 = (AdLoadTracker) this.loggerProvider.get();
                EventHandler eventHandler = (EventHandler) this.storageProvider.get();
                // Kind 1 skips the component graph and returns a new request built from the six
                // inputs.
                return new AdLoaderRequest(adsInitializer2, store2, executorHandle2, policySets2, adLoadTracker2, eventHandler);
        }
    }
}
