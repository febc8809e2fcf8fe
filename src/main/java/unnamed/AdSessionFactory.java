/*
 * Builds an ad session for each request. It fills the shared request-parameter object with the
 * targeting, the extras and a wrapped callback, and attaches the signal source when the config
 * flag allows. It then assembles a session component graph from those parameters and returns the
 * session that graph creates.
 */
package unnamed;

import android.os.Bundle;


public final class AdSessionFactory extends AdSessionFactoryBase {
    public final AdComponent adLoader;
    public final AdRequestParams requestBuilder;
    public final ServiceProvider serviceFactory;
    public final ListenerProxy listenerWrapper;
    public final SignalSource signalFactory;

    public AdSessionFactory(AdComponent adComponent, AdRequestParams params, ServiceProvider serviceProvider, ListenerProxy listenerProxy, SignalSource signalSource) {
        this.adLoader = adComponent;
        this.requestBuilder = params;
        this.serviceFactory = serviceProvider;
        this.listenerWrapper = listenerProxy;
        this.signalFactory = signalSource;
    }

    @Override
    public final AdSession createSession(AdTargeting targeting, Bundle bundle, AdConfig config, AdCallback callback) {
        AdRequestParams params = this.requestBuilder;
        params.targeting = targeting;
        params.extras = bundle;
        // The callback is wrapped with the config and the listener proxy, and the trailing 0 is
        // passed as given.
        params.listener = new ListenerWrapper(callback, config, this.listenerWrapper, 0);
        ConfigFlag flag = ConfigFlags.SIGNAL_SOURCE_ENABLED;
        if ((Boolean) AdConfigKeys.get(flag)) {
            params.signalSource = this.signalFactory;
        }
        AdComponentImpl root = ((AdComponentImpl) this.adLoader).root;
        RequestModule requestModule = new RequestModule(params);
        Class<ServiceProvider> serviceClass = ServiceProvider.class;
        ServiceProvider serviceProvider = this.serviceFactory;
        // Runs the builder check on the service provider before it is handed to the component.
        BuilderChecks.checkSet(serviceClass, serviceProvider);
        // The component gets the application root, a module built with index 19, the provider, the
        // request module and a default module; zzb yields the graph, whose create call is fed the
        // graph's own default config.
        SessionGraph graph = new SessionComponent(root, new IndexedModule(19), serviceProvider, requestModule, new DefaultModule(), null, null).zzb();
        return graph.create(graph.defaultConfig());
    }
}
