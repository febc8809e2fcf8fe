/*
 * Factory that builds one of several config, event and notification objects on each get call,
 * selected by a switch id fixed at construction. Every case combines the value held by the Module
 * with the object returned by the Provider. Each is cast to the type that case expects, and a
 * mismatch throws ClassCastException.
 */
package unnamed;

import android.security.net.config.ConfigSource;
import com.google.firebase.inject.Provider;

import android.content.Context;

public final class SwitchingProvider2 implements ProviderFactory {
    public final int switchId;
    public final Module module;
    public final Provider provider;

    /**
     * The two-argument constructor fixes the id at 0, the NotificationListener case.
     */
    public SwitchingProvider2(Provider provider, Module module) {
        this.switchId = 0;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int i = this.switchId;
        Module module = this.module;
        Provider provider = this.provider;
        switch (i) {
            case 0: {
                // Unlike the other cases, module.value supplies the ContextHolder here and the
                // provider supplies the SettingsState.
                ContextHolder contextHolder = (ContextHolder) module.value;
                Object settingsState = provider.get();
                return new NotificationListener(contextHolder, (SettingsState) settingsState, false, 29);
            }
            case 1: {
                Context context = (Context) provider.get();
                ConfigSource configSource = (ConfigSource) module.value;
                ExecutorHandle executorHandle = ExecutorPools.defaultExecutor;
                // The shared default executor must be set before this case runs. A null pool fails
                // the check.
                Preconditions.checkNotNull(executorHandle);
                return new ConfigStore(context, configSource, executorHandle, 0);
            }
            case 2: {
                Context context = (Context) provider.get();
                ConfigSource configSource = (ConfigSource) module.value;
                // Cases 2 and 4 and the default all build a ConfigReader, differing only in the
                // source type and the trailing int 0, 1 or 2. Any id above 4 falls to the default.
                return new ConfigReader(context, configSource, 0);
            }
            case 3: {
                Context context = (Context) provider.get();
                EventSource eventSource = (EventSource) module.value;
                return new EventTracker(context, eventSource);
            }
            case 4: {
                Context context = (Context) provider.get();
                ReportSource reportSource = (ReportSource) module.value;
                return new ConfigReader(context, reportSource, 1);
            }
            default: {
                Context context = (Context) provider.get();
                SessionSource sessionSource = (SessionSource) module.value;
                return new ConfigReader(context, sessionSource, 2);
            }
        }
    }

    public SwitchingProvider2(Provider provider, Module module, int i) {
        this.switchId = i;
        this.provider = provider;
        this.module = module;
    }
}
