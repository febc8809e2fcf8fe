/*
 * Tracks work wrappers by work-spec id in two maps, one for enqueued work and one for running
 * work, plus a map of tags. removeWork looks in the running map first and then in the enqueued
 * map. When the last running entry is removed, it starts the service built by
 * ResultDispatcher.createIntent and releases any wake lock it holds. startWork only schedules: it
 * posts a MultiTaskRunnable holding this processor and the generational id to the task executor's
 * retryTask executor. Listener registration and the idle check both synchronize on the lock
 * object.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class WorkProcessor {
  public final Context context;
  public final WorkConfiguration configuration;
  public final ExecutorScheduler taskExecutor;
  public final WorkDatabase workDatabase;
  public final HashMap enqueuedWorks;
  public final HashMap runningWorks;
  public final HashSet cancelledIds;
  public final ArrayList executionListeners;
  /**
   * Held while work runs. Released and set to null once the running map becomes empty.
   */
  @Nullable public PowerManager.WakeLock wakeLock;
  public final Object lock = new Object();
  public final HashMap tags;

  static {
    androidx.work.Logger.tagWithPrefix("Processor");
  }

  public WorkProcessor(@NonNull Context context, @NonNull WorkConfiguration configuration, @NonNull ExecutorScheduler taskExecutor, @NonNull WorkDatabase workDatabase) {
    this.context = context;
    this.configuration = configuration;
    this.taskExecutor = taskExecutor;
    this.workDatabase = workDatabase;
    this.enqueuedWorks = new HashMap<>();
    this.runningWorks = new HashMap<>();
    this.cancelledIds = new HashSet<>();
    this.executionListeners = new ArrayList<>();
    this.wakeLock = null;
    this.tags = new HashMap<>();
  }

  /**
   * @return {@code true} if a {@link CacheEntry5} could be stopped.
   */
  public static boolean notifyStopped(@Nullable CacheEntry5 workerWrapper, int reason) {
    if (workerWrapper != null) {
      // The wrapper's future is cancelled with an exception carrying the reason code. A null
      // wrapper cancels nothing and returns false.
      workerWrapper.future.cancel(new ErrorCodeCancellationException(reason));
      androidx.work.Logger.get();
      return true;
    }
    androidx.work.Logger.get();
    return false;
  }

  /**
   * Adds a {@link JobScheduler2} to the processor.
   *
   * @param jobScheduler A {@link JobScheduler2}.
   */
  public void addExecutionListener(@NonNull JobScheduler2 jobScheduler) {
    synchronized (lock) {
      executionListeners.add(jobScheduler);
    }
  }

  /**
   * Removes the work with the given id from the processor.
   *
   * @param workSpecId The work identifier
   */
  @Nullable
  public CacheEntry5 removeWork(@NonNull String workSpecId) {
    CacheEntry5 wrapper = (CacheEntry5) runningWorks.remove(workSpecId);
    boolean removedFromRunning = wrapper != null;
    // An id found in the running map is never also removed from the enqueued map. Tags for the id
    // are removed whichever map held it, and null is returned if neither did.
    if (!removedFromRunning) {
      wrapper = (CacheEntry5) enqueuedWorks.remove(workSpecId);
    }

    tags.remove(workSpecId);
    // Only a removal from the running map can empty it, so the idle check runs only in that case.
    if (removedFromRunning) {
      synchronized (lock) {
        if (!runningWorks.isEmpty()) {
            /* no-op */
        } else {
          Intent intent = ResultDispatcher.createIntent(context);
          try {
            // If starting the service fails, the failure is only logged, and the wake lock is
            // still released below.
            context.startService(intent);
          } catch (Throwable throwable) {
            androidx.work.Logger.get();
          }
          if (wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
          }
        }
      }
    }

    return wrapper;
  }

  /**
   * Gets the {@link CacheEntry5} for the given work identifier.
   *
   * @param workSpecId The work identifier
   * @return The {@link CacheEntry5} reference; {@code null} otherwise.
   */
  @Nullable
  public CacheEntry5 getWork(@NonNull String workSpecId) {
    // The running map takes precedence when both maps hold the same id.
    CacheEntry5 wrapper = (CacheEntry5) runningWorks.get(workSpecId);
    if (wrapper == null) {
      wrapper = (CacheEntry5) enqueuedWorks.get(workSpecId);
    }

    return wrapper;
  }

  public void startWork(@NonNull gde workGenerationalId) {
    // No map is touched here. A MultiTaskRunnable tagged 7, carrying this processor and the id, is
    // handed to the executor's retryTask.
    taskExecutor
        .retryTask
        .execute(
            new MultiTaskRunnable(7, this, workGenerationalId));
  }
}
