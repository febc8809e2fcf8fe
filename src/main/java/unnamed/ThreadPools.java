/*
 * Creates the shared executors once, when the class loads: a default pool whose shape can come
 * from AdConfigKeys settings, a five-thread loader pool, a one-thread pool for active-view work, a
 * scheduled pool of three, a direct executor and a main-thread executor. Callers pick one by
 * field, and the final fields are never rebuilt.
 */
package unnamed;


import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Shared executors. */
public abstract class ThreadPools {

  public static final ListeningExecutorAdapter inlineExecutor;
  public static final ListeningExecutorAdapter activeViewExecutor;
  public static final ListeningExecutorAdapter loaderExecutor;
  public static final ListeningExecutorAdapter mainExecutor;
  public static final ListeningExecutorAdapter defaultExecutor;
  public static final ShutdownOnCloseExecutor scheduledExecutor;

  static {
    // A configured fixed-size default pool is used only when all three flags are present.
    if (AdConfigKeys.get(AdConfigKeys.DEFAULT_POOL_ENABLED) != null
            && (Boolean) AdConfigKeys.get(AdConfigKeys.DEFAULT_POOL_ENABLED)
            && AdConfigKeys.get(AdConfigKeys.DEFAULT_POOL_SIZE) != null
            && AdConfigKeys.get(AdConfigKeys.DEFAULT_POOL_CORE_TIMEOUT) != null) {

      // Core and maximum come from the same key, so the pool is fixed-size; with an unbounded
      // queue, tasks past that size wait instead of adding threads.
      int corePoolSize = (Integer) AdConfigKeys.get(AdConfigKeys.DEFAULT_POOL_SIZE);
      int maxPoolSize = (Integer) AdConfigKeys.get(AdConfigKeys.DEFAULT_POOL_SIZE);

      final ThreadPoolExecutor executor = new ThreadPoolExecutor(
          corePoolSize,
              maxPoolSize,
          10L,
          TimeUnit.SECONDS,
          new LinkedBlockingQueue<Runnable>(),
          new NamedThreadFactory("Default"));

      executor.allowCoreThreadTimeOut((Boolean) AdConfigKeys.get(AdConfigKeys.DEFAULT_POOL_CORE_TIMEOUT));


      defaultExecutor = new ListeningExecutorAdapter(executor);

    } else {
      // Fallback: a SynchronousQueue holds no tasks, so each task without an idle thread starts a
      // new one with no upper limit; threads beyond the two core ones exit after 10 idle seconds.
      defaultExecutor = new ListeningExecutorAdapter(new ThreadPoolExecutor(2,
              Integer.MAX_VALUE,
              10L,
              TimeUnit.SECONDS,
              new SynchronousQueue<Runnable>(),
              new NamedThreadFactory("Default")));
    }
    ThreadPoolExecutor wrappedLoaderExecutor = new ThreadPoolExecutor(5,
            5,
            10L,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(),
            new NamedThreadFactory("Loader"));

    // Lets even the five core threads exit after 10 idle seconds.
    wrappedLoaderExecutor.allowCoreThreadTimeOut(true);
    loaderExecutor = new ListeningExecutorAdapter(wrappedLoaderExecutor);


    // One thread over an unbounded queue runs active-view tasks one at a time in submission order.
    ThreadPoolExecutor wrappedActiveViewExecutor = new ThreadPoolExecutor(1,
            1,
            10L,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(),
            new NamedThreadFactory("Activeview"));

    wrappedActiveViewExecutor.allowCoreThreadTimeOut(true);
    activeViewExecutor = new ListeningExecutorAdapter(wrappedActiveViewExecutor);



    scheduledExecutor = new ShutdownOnCloseExecutor(3, new NamedThreadFactory("Schedule"));


    // Runs each task on the calling thread at submit time.
    inlineExecutor = new ListeningExecutorAdapter(com.google.common.util.concurrent.MoreExecutors.directExecutor());



    mainExecutor = new ListeningExecutorAdapter(MainThreadExecutor.INSTANCE);

  }
}
