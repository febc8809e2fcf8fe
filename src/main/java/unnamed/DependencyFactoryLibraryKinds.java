/*
 * DependencyFactoryLibraryKinds: the kinds 1, 2, 3, 4, 6, 7, 8 of DependencyFactory, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from DependencyFactory; not built (build/library-kinds.txt, README).
 */
package unnamed;


import java.security.GeneralSecurityException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Each kind picks what get() supplies; kinds 0 and 5 are answered only by getMoved(), and get()
 * treats them like any unlisted kind.
 */
public final class DependencyFactoryLibraryKinds implements Provider2 {
    public final int kind;

    public DependencyFactoryLibraryKinds(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Kinds 1 and 4 build a new object on every call, while kind 2 hands back the same shared
        // DefaultInstances.INSTANCE each time.
        switch (this.kind) {
            case 1:
                return new SharedState();
            case 2:
                return DefaultInstances.INSTANCE;
            case 3:
                {
                    // Each call yields a new holder whose value is set to null before it is
                    // returned.
                    ValueHolder holder = new ValueHolder();
                    holder.value = null;
                    return holder;
                }
            case 4:
                return new StateCache();
            case 6:
                {
                    ThreadFactory factory = Executors.defaultThreadFactory();
                    LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
                    TimeUnit unit = TimeUnit.SECONDS;
                    // One core and one maximum thread with an unbounded queue: tasks wait in line
                    // and run one at a time in submission order.
                    ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 60L, unit, queue, factory);
                    // Because core threads may time out, the single thread exits after 60 idle
                    // seconds and a new one is started when the next task arrives.
                    executor.allowCoreThreadTimeOut(true);
                    // The unconfigurable wrapper hides the pool's setters, so callers cannot
                    // resize it, and the wrapper is neither listening nor scheduled, so the last
                    // branch below decorates it.
                    ExecutorService service = Executors.unconfigurableExecutorService(executor);
                    com.google.common.util.concurrent.ListeningExecutorService listeningExecutor;
                    if (service instanceof com.google.common.util.concurrent.ListeningExecutorService) {
                        listeningExecutor = (com.google.common.util.concurrent.ListeningExecutorService) service;
                    } else if (service instanceof ScheduledExecutorService) {
                        ScheduledExecutorService scheduledService = (ScheduledExecutorService) service;
                        listeningExecutor = com.google.common.util.concurrent.MoreExecutors.listeningDecorator(scheduledService);
                    } else {
                        listeningExecutor = com.google.common.util.concurrent.MoreExecutors.listeningDecorator(service);
                    }
                    return listeningExecutor;
                }
            case 7:
                {
                    // Kinds 7 and 8 return shared static executors rather than new ones, so every
                    // caller of the same kind receives the same instance.
                    ListeningExecutorWrapper executor = AdExecutors.defaultExecutor;
                    ProviderChecks.checkNotNull(executor);
                    return executor;
                }
            case 8:
                {
                    ListeningExecutorWrapper executor = AdExecutors.backgroundExecutor;
                    ProviderChecks.checkNotNull(executor);
                    return executor;
                }
            default:
                // Kinds 0, 5 and any value not listed above, including negative ones, end up here
                // and get a new TypedFactory(2).
                return new TypedFactory(2);
        }
    }

    // Moved from DependencyFactory: kinds 0 (the ad SDK's AEAD crypto helper) and 5 (its background
    // executor); their only creators are unused static fields (ExceptionUnwrapper.NOOP_FACTORY,
    // AppUtils3 pool5) that nothing reads.
    public final Object getMoved() {
        // Only kinds 0 and 5 produce a value here; every other kind falls through to the null
        // return.
        switch (this.kind) {
            case 0:
                {
                    AeadCryptoHelper helper = new AeadCryptoHelper();
                    try {
                        if (false) {
                            throw (GeneralSecurityException) null;
                        }
                        // If registration throws, the failure is logged at verbose and error level
                        // and the helper is still returned.
                        AeadRegistration.register();
                    } catch (GeneralSecurityException e) {
                        android.util.Log.v("Ads", "Failed to Configure Aead. "
                                .concat(e.toString()));
                        android.util.Log.e("Ads", "CryptoUtils.registerAead", e);
                    }
                    return helper;
                }
            case 5:
                {
                    // Kind 5 returns the same shared background executor that get() returns for
                    // kind 8.
                    ListeningExecutorWrapper executor = AdExecutors.backgroundExecutor;
                    ProviderChecks.checkNotNull(executor);
                    return executor;
                }
        }
        return null;
    }
}
