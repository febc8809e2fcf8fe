/*
 * Turns an ad-load request into a SignalResult. process writes the parameters, extras and a
 * wrapped listener and callback into the shared RequestState, then builds an AdSignalGenerator
 * graph around that state and runs its task. The same RequestState instance is reused across
 * calls, so each call overwrites the previous request's fields.
 */
package unnamed;

import com.google.firebase.events.EventHandler;

import android.os.Bundle;


public final class RequestFactory3 extends SignalProcessorBase {
    public final AdsInitializer adFactory;
    public final RequestState requestState;
    public final PolicySets signalClient;
    public final AdLoadTracker executorFactory;
    public final EventHandler eventHandler;

    public RequestFactory3(AdsInitializer adFactory,
                           RequestState requestState,
                           PolicySets signalClient,
                           AdLoadTracker executorFactory,
                           EventHandler eventHandler) {
        this.adFactory = adFactory;
        this.requestState = requestState;
        this.signalClient = signalClient;
        this.executorFactory = executorFactory;
        this.eventHandler = eventHandler;
    }

    @Override
    public final SignalResult process(AdLoaderParams params,
                                      Bundle extras,
                                      SignalCallback2 payload,
                                      SignalListener sourceObject) {
        RequestState requestState = this.requestState;
        requestState.navigator = params;
        requestState.arguments = extras;
        requestState.analytics = new AsyncHolder(sourceObject, payload, executorFactory, 29);
        // The event handler is stored only while the config flag is on; when the flag is off,
        // payload keeps whatever an earlier call left there.
        if (((Boolean) AdConfigKeys.get(AdConfigKeys.EVENT_HANDLER_FLAG)).booleanValue()) {
            requestState.payload = eventHandler;
        }

        SignalGraphComponent parentComponent = ((SignalGraphComponent) adFactory).parent;
        ScreenArgs screenArgs = new ScreenArgs(requestState);
        Class<PolicySets> policyClass = PolicySets.class;
        PolicySets policySets = this.signalClient;
        // Confirms the PolicySets instance is present before it is passed into the generator
        // graph.
        DaggerChecks.requireInstance(policyClass, policySets);
        RequestTask2 task = new AdSignalGenerator(parentComponent, new ModuleConfig(20), policySets, screenArgs,
                new ScopeModule(), null, null).task();
        // prepare builds the task input, run consumes it, and run's result is returned directly.
        return task.run(task.prepare());
    }
}
