/*
 * Builds a new AdComponent on each get() call by pulling every dependency from its injected
 * provider and passing them to the AdComponent constructor in a fixed order. The context comes
 * from ContextProvider2.getContext() rather than from a get() call. The listening executor is the
 * static ThreadPools.defaultExecutor rather than a provider. Settings come from
 * ProviderFactory.createSettings(). Whether two calls share dependencies depends on each
 * provider's own scoping, not on this class.
 */
package unnamed;

import com.google.firebase.events.EventHandler;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ComponentFactory implements Provider2 {
    public final ScopedProvider2 adErrorForwarderProvider;
    public final javax.inject.Provider adLoadTrackerProvider;
    public final javax.inject.Provider contextSupplier;
    public final javax.inject.Provider eventHandlerProvider;
    public final javax.inject.Provider executorServiceProvider;
    public final ScopedProvider2 overlayProvider;
    public final javax.inject.Provider playbackProvider;
    public final ProviderFactory providerFactory;
    public final ScopedProvider2 resultFactoryProvider;
    public final javax.inject.Provider signalProvider;
    public final javax.inject.Provider taskBuilderFactoryProvider;
    public final javax.inject.Provider taskProvider;

    /**
     * Most arguments arrive as ScopedProvider2 but are stored as plain javax.inject.Provider;
     * contextSupplier must stay a ContextProvider2 because get() casts it back.
     */
    public ComponentFactory(ContextProvider2 contextSupplier, ScopedProvider2 taskBuilderFactoryProvider, ScopedProvider2 adLoadTrackerProvider, ScopedProvider2 adErrorForwarderProvider, ScopedProvider2 overlayProvider, ScopedProvider2 playbackProvider, ScopedProvider2 resultFactoryProvider, ScopedProvider2 executorServiceProvider, ScopedProvider2 eventHandlerProvider, ScopedProvider2 taskProvider, ProviderFactory providerFactory, ScopedProvider2 signalProvider) {
        this.contextSupplier = contextSupplier;
        this.taskBuilderFactoryProvider = taskBuilderFactoryProvider;
        this.adLoadTrackerProvider = adLoadTrackerProvider;
        this.adErrorForwarderProvider = adErrorForwarderProvider;
        this.overlayProvider = overlayProvider;
        this.playbackProvider = playbackProvider;
        this.resultFactoryProvider = resultFactoryProvider;
        this.executorServiceProvider = executorServiceProvider;
        this.eventHandlerProvider = eventHandlerProvider;
        this.taskProvider = taskProvider;
        this.providerFactory = providerFactory;
        this.signalProvider = signalProvider;
    }

    @Override
    public final AdComponent get() {
        // Each cast below must match what the matching provider yields, or a ClassCastException is
        // thrown when get() runs.
        Context context = ((ContextProvider2) this.contextSupplier).getContext();
        TaskBuilderFactory taskBuilderFactory = (TaskBuilderFactory) this.taskBuilderFactoryProvider.get();
        AdLoadTracker adLoadTracker = (AdLoadTracker) this.adLoadTrackerProvider.get();
        AdErrorForwarder adErrorForwarder = (AdErrorForwarder) this.adErrorForwarderProvider.get();
        OverlayHost overlayHost = (OverlayHost) this.overlayProvider.get();
        PlaybackHost playbackHost = (PlaybackHost) this.playbackProvider.get();
        ResultFactory3 resultFactory3 = (ResultFactory3) this.resultFactoryProvider.get();
        // The executor is read from a shared static rather than injected, and it goes through
        // Checks.checkNotNull before use.
        ListeningExecutorAdapter adSizeInfo = ThreadPools.defaultExecutor;
        Checks.checkNotNull(adSizeInfo);
        // Argument order must match the AdComponent constructor; the executor service, event
        // handler, task runner and signal providers are resolved here, and createSettings() is
        // called on every get().
        return new AdComponent(context, taskBuilderFactory, adLoadTracker, adErrorForwarder, overlayHost, playbackHost, resultFactory3, adSizeInfo, (ScheduledExecutorService) this.executorServiceProvider.get(), (EventHandler) this.eventHandlerProvider.get(), (TaskRunner) this.taskProvider.get(), this.providerFactory.createSettings(), (SignalProvider) this.signalProvider.get());
    }
}
