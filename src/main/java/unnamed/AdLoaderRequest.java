/*
 * Builds and submits an ad-loading request task, choosing one of three request component graphs by
 * the mode each constructor fixes (0, 1 or 2). Every path first writes the incoming params, bundle
 * and a callback holder into the shared RequestState. It attaches the event handler when its
 * config flag is on, then wraps that state in ScreenArgs for the component. The component yields a
 * RequestTask whose built request is submitted and returned. adUnit holds a differently typed
 * object per mode and createRequest casts it by mode, so each constructor and its mode must stay
 * paired.
 */
package unnamed;

import com.google.firebase.events.EventHandler;

import android.os.Bundle;


public final class AdLoaderRequest extends SignalProcessorBase {
    /**
     * 0 comes from the MultiRoleHolder2 constructor, 1 from the FilterListener constructor and 2
     * from the SignalOverride constructor; createRequest switches on it.
     */
    public final int mode;
    public final AdsInitializer requestParams;
    public final RequestState callbacks;
    /**
     * Typed as Object because it carries a MultiRoleHolder2 in mode 0, a FilterListener in mode 1
     * and a SignalOverride in mode 2; the matching branch casts it back.
     */
    public final Object adUnit;
    public final PolicySets context;
    public final AdLoadTracker listener;
    public final EventHandler options;

    /**
     * Mode 2 constructor. The SignalOverride may be null; the default branch only copies it into
     * the state when it is non-null and the override flag is on.
     */
    public AdLoaderRequest(AdsInitializer requestParams, RequestState callbacks, PolicySets policySets, SignalOverride signalOverride,
                           AdLoadTracker listener, EventHandler options) {
        super();
        this.mode = 2;
        this.requestParams = requestParams;
        this.callbacks = callbacks;
        this.context = policySets;
        this.adUnit = signalOverride;
        this.listener = listener;
        this.options = options;
    }

    @Override
    public final SignalResult createRequest(AdLoaderParams adLoaderParams, Bundle bundle, SignalCallback2 signalCallback2, SignalListener signalListener) {
        int n = this.mode;
        AdsInitializer initializer = this.requestParams;
        EventHandler eventHandler = this.options;
        Object adUnit = this.adUnit;
        AdLoadTracker adLoadTracker = this.listener;
        RequestState requestState = this.callbacks;
        switch (n) {
            case 0: {
                requestState.navigator = adLoaderParams;
                requestState.arguments = bundle;
                // The listener, callback and tracker are bundled and stored as analytics before
                // ScreenArgs captures the state, so the component sees them.
                requestState.analytics = new AsyncHolder(signalListener, signalCallback2, adLoadTracker, 29);
                TypedFlag eventHandlerFlag = AdConfigKeys.EVENT_HANDLER_FLAG;
                // When the flag is off, payload is left unchanged, keeping whatever an earlier
                // call or owner stored there.
                if ((Boolean) AdConfigKeys.get(eventHandlerFlag)) {
                    requestState.payload = eventHandler;
                }
                // The initializer must actually be a SignalGraphComponent; any other
                // AdsInitializer fails this cast with ClassCastException.
                SignalGraphComponent parent = ((SignalGraphComponent) initializer).parent;
                ScreenArgs screenArgs = new ScreenArgs(requestState);
                MultiRoleHolder2 multiRoleHolder = (MultiRoleHolder2) adUnit;
                ParamModule paramModule = new ParamModule(null, 9);
                Class<PolicySets> policyClass = PolicySets.class;
                PolicySets policySets = this.context;
                // Both dependencies go through requireSet before the component that consumes them
                // is constructed.
                BuilderChecks.requireSet(policyClass, policySets);
                BuilderChecks.requireSet(MultiRoleHolder2.class, multiRoleHolder);
                // The task comes from the component's requestProvider and is cast to RequestTask.
                RequestTask requestTask = (RequestTask) new MultiRoleRequestComponent(parent, paramModule, multiRoleHolder, new SettingKey(20), policySets, screenArgs, new DefaultModule(), null, null).requestProvider.zzb();
                // The request is built from the task and then handed back to the same task for
                // submission.
                return requestTask.submit(requestTask.build());
            }
            case 1: {
                requestState.navigator = adLoaderParams;
                requestState.arguments = bundle;
                requestState.analytics = new AsyncHolder(signalListener, signalCallback2, adLoadTracker, 29);
                TypedFlag eventHandlerFlag = AdConfigKeys.EVENT_HANDLER_FLAG;
                if ((Boolean) AdConfigKeys.get(eventHandlerFlag)) {
                    requestState.payload = eventHandler;
                }
                SignalGraphComponent parent = ((SignalGraphComponent) initializer).parent;
                ScreenArgs screenArgs = new ScreenArgs(requestState);
                FilterListener filterListener = (FilterListener) adUnit;
                Class<PolicySets> policyClass = PolicySets.class;
                PolicySets policySets = this.context;
                BuilderChecks.requireSet(policyClass, policySets);
                BuilderChecks.requireSet(FilterListener.class, filterListener);
                RequestTask requestTask = (RequestTask) new FilterRequestComponent(parent, new SettingKey(20), policySets, screenArgs, new DefaultModule(), filterListener, null, null).requestProvider.zzb();
                return requestTask.submit(requestTask.build());
            }
            default: {
                requestState.navigator = adLoaderParams;
                requestState.arguments = bundle;
                requestState.analytics = new AsyncHolder(signalListener, signalCallback2, adLoadTracker, 29);
                TypedFlag overrideFlag = AdConfigKeys.OVERRIDE_FLAG;
                // The override is applied only when the flag is on and the stored object is
                // non-null; otherwise requestState.override keeps its prior value.
                if ((Boolean) AdConfigKeys.get(overrideFlag)) {
                    SignalOverride signalOverride = (SignalOverride) adUnit;
                    if (signalOverride != null) {
                        requestState.override = signalOverride;
                    }
                }
                TypedFlag eventHandlerFlag = AdConfigKeys.EVENT_HANDLER_FLAG;
                if ((Boolean) AdConfigKeys.get(eventHandlerFlag)) {
                    requestState.payload = eventHandler;
                }
                SignalGraphComponent parent = ((SignalGraphComponent) initializer).parent;
                ScreenArgs screenArgs = new ScreenArgs(requestState);
                Class<PolicySets> policyClass = PolicySets.class;
                PolicySets policySets = this.context;
                BuilderChecks.requireSet(policyClass, policySets);
                // Mode 2 needs no per-mode dependency beyond policySets, and zzb is called on the
                // component itself rather than through a provider field.
                RequestTask requestTask = new BasicRequestComponent(parent, new SettingKey(20), policySets, screenArgs, new DefaultModule(), null, null).zzb();
                return requestTask.submit(requestTask.build());
            }
        }
    }

    /**
     * Mode 1 constructor; the FilterListener becomes adUnit.
     */
    public AdLoaderRequest(AdsInitializer requestParams, RequestState callbacks, FilterListener filterListener, PolicySets policySets, AdLoadTracker listener,
                           EventHandler options) {
        super();
        this.mode = 1;
        this.requestParams = requestParams;
        this.callbacks = callbacks;
        this.adUnit = filterListener;
        this.context = policySets;
        this.listener = listener;
        this.options = options;
    }

    /**
     * Mode 0 constructor; note the holder comes before the RequestState here, unlike the other two
     * constructors.
     */
    public AdLoaderRequest(AdsInitializer requestParams, MultiRoleHolder2 multiRoleHolder2, RequestState callbacks, PolicySets policySets, AdLoadTracker listener, EventHandler options) {
        super();
        this.mode = 0;
        this.requestParams = requestParams;
        this.adUnit = multiRoleHolder2;
        this.callbacks = callbacks;
        this.context = policySets;
        this.listener = listener;
        this.options = options;
    }
}
