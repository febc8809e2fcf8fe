/*
 * Acts as a provider whose get builds a new object on each call, chosen by the switch id fixed at
 * construction. Both constructors fill the same two fields, provider and secondary, and every case
 * casts them to the types it needs, so a mismatch between id and arguments shows up as a
 * ClassCastException only when get runs. Most cases build a task from provider, take a scheduled
 * executor service from secondary and wrap the task in a RetryTask with a timeout read from a
 * flag; cases 6 and 14 and the default case return their result without that wrapper.
 */
package unnamed;

import com.facebook.ads.AdSettings;

import android.content.Context;

import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzv;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds one of several signal sources, picked by switchId. Most of them are
 * wrapped in a RetryTask whose timeout is read from a flag.
 */
public final class ProviderSwitch implements Provider2 {
    public final int switchId;
    public final javax.inject.Provider provider;
    public final javax.inject.Provider secondary;

    /**
     * The second argument becomes provider and the first becomes secondary, the reverse of the
     * argument order.
     */
    public ProviderSwitch(SignalSource3 signalSource3, SignalSource3 otherSource, int i) {
        this.switchId = i;
        this.secondary = signalSource3;
        this.provider = otherSource;
    }

    /**
     * Here the order matches: provider2 becomes provider and signalSource3 becomes secondary.
     */
    public ProviderSwitch(Provider2 provider2, SignalSource3 signalSource3, int i) {
        this.switchId = i;
        this.provider = provider2;
        this.secondary = signalSource3;
    }

    @Override
    public final Object get() {
        int switchId = this.switchId;
        javax.inject.Provider provider = this.provider;
        javax.inject.Provider secondary = this.secondary;
        // Ids 0 to 14 have their own case; any other value, negative ones included, falls to the
        // default.
        switch (switchId) {
            case 0:
                {
                    ClientAdInstance instance = ((SignalFactory) provider).createSource();
                    // secondary.get() is called again on every get, not cached.
                    ScheduledExecutorService service = (ScheduledExecutorService) secondary.get();
                    FlagKey flag = FlagRegistry.SIGNAL_FACTORY_TIMEOUT;
                    // The flag value is cast to Integer and widened to long, so a flag holding
                    // another type fails with ClassCastException and a null one with
                    // NullPointerException; the other wrapped cases read their own flags the same
                    // way.
                    long timeout = ((Integer) AdConfigKeys.get(flag)).intValue();
                    // RetryTask takes the built object, the timeout and the service; every wrapped
                    // case uses this same three-argument form.
                    return new RetryTask(instance, timeout, service);
                }
            case 1:
                {
                    ClientAdInstance instance = ((ServiceFactory2) provider).createPlatformManager();
                    ScheduledExecutorService service = (ScheduledExecutorService) secondary.get();
                    FlagKey flag = FlagRegistry.PLATFORM_MANAGER_TIMEOUT;
                    long timeout = ((Integer) AdConfigKeys.get(flag)).intValue();
                    return new RetryTask(instance, timeout, service);
                }
            case 2:
                {
                    ContextHolder holder = (ContextHolder) provider;
                    ListeningExecutorAdapter executor = ThreadPools.defaultExecutor;
                    Checks.checkNotNull(executor);
                    Context context = ((ContextProvider2) holder.source).getContext();
                    // The trailing number passed to SignalProvider3 differs per case (0 here, then
                    // 3, 4 and 5), and case 5 passes context before executor.
                    SignalProvider3 signalProvider = new SignalProvider3(executor, context, 0);
                    ScheduledExecutorService service = (ScheduledExecutorService) secondary.get();
                    FlagKey flag = FlagRegistry.EXECUTOR_SIGNAL_TIMEOUT;
                    long timeout = ((Integer) AdConfigKeys.get(flag)).intValue();
                    return new RetryTask(signalProvider, timeout, service);
                }
            case 3:
                {
                    // The source is read from the inner value of the wrapper holder rather than
                    // from a provider call.
                    NestedSource source = (NestedSource) ((WrapperHolder) provider).inner.value;
                    // PayloadWrapper gets 3 here and 4 in case 9, each time with a different
                    // source type.
                    PayloadWrapper wrapper = new PayloadWrapper(source, 3);
                    ScheduledExecutorService service = (ScheduledExecutorService) secondary.get();
                    FlagKey flag = FlagRegistry.NESTED_SOURCE_TIMEOUT;
                    long timeout = ((Integer) AdConfigKeys.get(flag)).intValue();
                    return new RetryTask(wrapper, timeout, service);
                }
            case 4:
                {
                    ClientAdInstance instance = ((AdHolder) provider).createInstance();
                    ScheduledExecutorService service = (ScheduledExecutorService) secondary.get();
                    FlagKey flag = FlagRegistry.AD_HOLDER_TIMEOUT;
                    long timeout = ((Integer) AdConfigKeys.get(flag)).intValue();
                    return new RetryTask(instance, timeout, service);
                }
            case 5:
                {
                    Context context = ((ContextProvider2) ((ContextHolder) provider).source).getContext();
                    ListeningExecutorAdapter executor = ThreadPools.defaultExecutor;
                    Checks.checkNotNull(executor);
                    SignalProvider3 signalProvider = new SignalProvider3(context, executor, 3);
                    ScheduledExecutorService service = (ScheduledExecutorService) secondary.get();
                    FlagKey flag = FlagRegistry.CONTEXT_FIRST_SIGNAL_TIMEOUT;
                    long timeout = ((Integer) AdConfigKeys.get(flag)).intValue();
                    return new RetryTask(signalProvider, timeout, service);
                }
            case 6:
                {
                    ContextHolder holder = (ContextHolder) provider;
                    ListeningExecutorAdapter executor = ThreadPools.defaultExecutor;
                    Checks.checkNotNull(executor);
                    Context context = ((ContextProvider2) holder.source).getContext();
                    SignalProvider3 signalProvider = new SignalProvider3(executor, context, 4);
                    // Unlike the other cases, secondary is used as a context provider here, not as
                    // the source of an executor service, and no timeout applies.
                    Context appContext = ((ContextProvider2) secondary).getContext();
                    FlagKey flag = FlagRegistry.OPTIONAL_SIGNAL_ENABLED;
                    ResultHolder result;
                    // Only wraps the signal when the flag is on and the check on the context passes.
                    if ((Boolean) AdConfigKeys.get(flag)) {
                        // The context check runs only when the flag is on; in both other outcomes
                        // the shared EmptyResultHolder.INSTANCE is returned and signalProvider
                        // goes unused.
                        zzv.zzq();
                        if (zzs.zzB(appContext)) {
                            int marker = ResultHolder.marker;
                            result = new ResultHolderImpl(signalProvider);
                        } else {
                            int marker = ResultHolder.marker;
                            result = EmptyResultHolder.INSTANCE;
                        }
                    } else {
                        int marker = ResultHolder.marker;
                        result = EmptyResultHolder.INSTANCE;
                    }
                    Checks.checkNotNull(result);
                    return result;
                }
            case 7:
                {
                    ContextHolder holder = (ContextHolder) provider;
                    ListeningExecutorAdapter executor = ThreadPools.defaultExecutor;
                    Checks.checkNotNull(executor);
                    // The settings come from the holder's source and feed an EngineTask instead of
                    // a signal provider.
                    AdSettings settings = ((AdSettingsProvider) holder.source).getSettings();
                    EngineTask engineTask = new EngineTask(executor, settings, 1);
                    ScheduledExecutorService service = (ScheduledExecutorService) secondary.get();
                    FlagKey flag = FlagRegistry.AD_SETTINGS_TIMEOUT;
                    long timeout = ((Integer) AdConfigKeys.get(flag)).intValue();
                    return new RetryTask(engineTask, timeout, service);
                }
            case 8:
                {
                    ContextHolder holder = (ContextHolder) provider;
                    ListeningExecutorAdapter executor = ThreadPools.defaultExecutor;
                    Checks.checkNotNull(executor);
                    // holder.source is called through get here, while cases 2, 5 and 6 cast it to
                    // a context provider; the same field serves different roles per id.
                    ParamsSource paramsSource = (ParamsSource) holder.source.get();
                    DelegateTask delegateTask = new DelegateTask(4, executor, paramsSource);
                    ScheduledExecutorService service = (ScheduledExecutorService) secondary.get();
                    FlagKey flag = FlagRegistry.PARAMS_SOURCE_TIMEOUT;
                    long timeout = ((Integer) AdConfigKeys.get(flag)).intValue();
                    return new RetryTask(delegateTask, timeout, service);
                }
            case 9:
                {
                    TimedStateHolder timedStateHolder = (TimedStateHolder) ((ContextHolder) provider).source.get();
                    PayloadWrapper wrapper = new PayloadWrapper(timedStateHolder, 4);
                    ScheduledExecutorService service = (ScheduledExecutorService) secondary.get();
                    FlagKey flag = FlagRegistry.TIMED_STATE_TIMEOUT;
                    long timeout = ((Integer) AdConfigKeys.get(flag)).intValue();
                    return new RetryTask(wrapper, timeout, service);
                }
            case 10:
                {
                    // Provider is itself a ProviderSwitch; its secondary and provider fields are
                    // read the way case 14 reads its own, so this builds the same DelegateTask
                    // that case 14 would, then wraps it with a timeout.
                    ProviderSwitch inner = (ProviderSwitch) provider;
                    ListeningExecutorAdapter executor = ThreadPools.defaultExecutor;
                    Checks.checkNotNull(executor);
                    Context context = ((ContextProvider2) inner.secondary).getContext();
                    Set set = (Set) inner.provider.get();
                    DelegateTask delegateTask = new DelegateTask(executor, context, set);
                    ScheduledExecutorService service = (ScheduledExecutorService) secondary.get();
                    FlagKey flag = FlagRegistry.CONTEXT_SET_TIMEOUT;
                    long timeout = ((Integer) AdConfigKeys.get(flag)).intValue();
                    return new RetryTask(delegateTask, timeout, service);
                }
            case 11:
                {
                    // Same factory type as case 1, but a different create method and its own
                    // timeout flag.
                    ClientAdInstance instance = ((ServiceFactory2) provider).createManagerWithContext();
                    ScheduledExecutorService service = (ScheduledExecutorService) secondary.get();
                    FlagKey flag = FlagRegistry.MANAGER_WITH_CONTEXT_TIMEOUT;
                    long timeout = ((Integer) AdConfigKeys.get(flag)).intValue();
                    return new RetryTask(instance, timeout, service);
                }
            case 12:
                {
                    RequestHolder requestHolder = (RequestHolder) provider;
                    RequestSource requestSource = (RequestSource) requestHolder.source.get();
                    ListeningExecutorAdapter executor = ThreadPools.defaultExecutor;
                    Checks.checkNotNull(executor);
                    // The request source and the context come from two different members of the
                    // request holder.
                    Context context = ((ContextProvider2) requestHolder.contextSupplier).getContext();
                    RequestTask requestTask = new RequestTask(requestSource, executor, context, 2);
                    ScheduledExecutorService service = (ScheduledExecutorService) secondary.get();
                    FlagKey flag = FlagRegistry.REQUEST_TASK_TIMEOUT;
                    long timeout = ((Integer) AdConfigKeys.get(flag)).intValue();
                    return new RetryTask(requestTask, timeout, service);
                }
            case 13:
                {
                    ServiceFactory6 serviceFactory6 = (ServiceFactory6) provider;
                    ListeningExecutorAdapter executor = ThreadPools.defaultExecutor;
                    Checks.checkNotNull(executor);
                    // ServiceFactory6 appears again in the default case, where its provider field
                    // yields a set instead of a context.
                    Context context = ((ContextProvider2) serviceFactory6.provider).getContext();
                    SignalProvider3 signalProvider = new SignalProvider3(executor, context, 5);
                    ScheduledExecutorService service = (ScheduledExecutorService) secondary.get();
                    FlagKey flag = FlagRegistry.FACTORY_SIGNAL_TIMEOUT;
                    long timeout = ((Integer) AdConfigKeys.get(flag)).intValue();
                    return new RetryTask(signalProvider, timeout, service);
                }
            case 14:
                {
                    // The same DelegateTask that case 10 builds, returned without a RetryTask or
                    // timeout.
                    ListeningExecutorAdapter executor = ThreadPools.defaultExecutor;
                    Checks.checkNotNull(executor);
                    Context context = ((ContextProvider2) secondary).getContext();
                    Set set = (Set) provider.get();
                    return new DelegateTask(executor, context, set);
                }
            default:
                {
                    // Fallback for every unmatched id: the executor, the service from secondary
                    // and a set reached through two nested providers are combined into a
                    // TaskBuilderFactory, with no timeout flag read.
                    ListeningExecutorAdapter executor = ThreadPools.defaultExecutor;
                    Checks.checkNotNull(executor);
                    ScheduledExecutorService service = (ScheduledExecutorService) secondary.get();
                    Set set = (Set) ((SetProvider) ((ServiceFactory6) provider).provider).get();
                    SetWrapper setWrapper = new SetWrapper(set);
                    return new TaskBuilderFactory(executor, service, setWrapper);
                }
        }
    }
}
