/*
 * Builds a new ForegroundRefreshScheduler on each get(), from an executor and a clock drawn from
 * the two scoped providers. Both are fetched at call time, not at construction.
 */
package unnamed;

import com.google.android.gms.common.util.Clock;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerProvider implements Provider2 {

    public final ScopedProvider2 executorProvider;
    public final ScopedProvider2 clockProvider;

    public SchedulerProvider(ScopedProvider2 executorProvider, ScopedProvider2 clockProvider) {
        this.executorProvider = executorProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final ForegroundRefreshScheduler get() {
        // These casts throw ClassCastException if a provider yields another type.
        ScheduledExecutorService executor = (ScheduledExecutorService) executorProvider.get();
        Clock clock = (Clock) clockProvider.get();
        return  new ForegroundRefreshScheduler(executor, clock);
    }

}
