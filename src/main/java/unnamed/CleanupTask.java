/*
 * Runs one of several maintenance jobs chosen by taskType and returns a delay in nanoseconds, or
 * -1. Type 0 trims a journal-backed cache and rebuilds its journal when needed. Type 1 evicts idle
 * pooled connections. Any other type invokes its target as a Function0 and returns -1. The
 * two-argument constructor fixes the type at 2, which takes the default branch.
 */
package unnamed;

import androidx.room.PooledConnection;

import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.jvm.functions.Function0;

public final class CleanupTask extends ScheduledTask {
  public final Object taskTarget;
  
  public final int taskType;
  
  public CleanupTask(String paramString, PendingAction paramPendingAction) {
    super(paramString, true);
    this.taskType = 2;
    this.taskTarget = paramPendingAction;
  }
  
  public CleanupTask(String paramString, int paramInt, Object paramObject) {
    super(paramString, true);
    this.taskType = paramInt;
    this.taskTarget = paramObject;
  }
  
  @Override
  public final long getElapsedTime() {
    int type = this.taskType;
    int idleCount = 0;
    long delay = -1L;
    switch (type) {
      case 0: {
        JournalCache cache = (JournalCache)this.taskTarget;
        // Closed or uninitialized caches are left alone; failures only set flags, and a failed
        // rebuild swaps in a new journalWriter.
        synchronized (cache) {
          if (cache.initialized && !cache.closed) {
            try {
              cache.trimToSize();
            } catch (IOException iOException) {
              cache.trimFailed = true;
            } 
            try {
              if (cache.needsRebuild()) {
                cache.rebuildJournal();
                cache.redundantOpCount = 0;
              } 
            } catch (IOException iOException) {
              cache.rebuildFailed = true;
              Logger logger = new Logger();
              cache.journalWriter = new BufferSink2(logger);
            } 
          } 
        } 
        return -1L;
      }
      case 1: {
        ConnectionPoolState pool = (ConnectionPoolState)this.taskTarget;
        long now = System.nanoTime();
        long longestIdle = Long.MIN_VALUE;
        PooledConnection longestIdleConnection = null;
        int inUseCount = 0;
        // Each connection is inspected under its own lock; those with live allocations count as in
        // use, the rest as idle, and the one idle longest is remembered.
        for (PooledConnection connection : (ConcurrentLinkedQueue<PooledConnection>)pool.connections) {
          synchronized (connection) {
            if (pool.pruneAndCountAllocations(connection, now) > 0) {
              inUseCount++;
            } else {
              idleCount++;
              long idleDuration = now - connection.idleAtNanos;
              if (idleDuration > longestIdle) {
                longestIdleConnection = connection;
                longestIdle = idleDuration;
              } 
            } 
          } 
        } 
        long keepAlive = pool.keepAliveNanos;
        // Example: with a keep-alive of 300 s, a longest idle time of 120 s and 3 idle
        // connections, the delay is 180 s. An empty pool leaves the delay at -1.
        if (longestIdle < keepAlive && idleCount <= 5) {
          if (idleCount > 0) {
            delay = keepAlive - longestIdle;
          } else if (inUseCount > 0) {
            delay = keepAlive;
          } 
        } else {
          // evict the connection that has been idle the longest
          synchronized (longestIdleConnection) {
            delay = 0L;
            // Rechecked under the lock: if the connection gained calls, or idleAtNanos changed
            // since the scan, the method returns 0 so cleanup reruns at once instead of evicting.
            if (!longestIdleConnection.calls.isEmpty())
              return delay; 
            if (longestIdleConnection.idleAtNanos + longestIdle != now)
              return delay; 
            longestIdleConnection.noNewExchanges = true;
            ((ConcurrentLinkedQueue)pool.connections).remove(longestIdleConnection);
          } 
          Socket socket = longestIdleConnection.socket;
          SocketUtils.closeQuietly(socket);
          // Once the last connection is gone, pending cleanup work for the pool is cancelled.
          if (((ConcurrentLinkedQueue)pool.connections).isEmpty())
            ((CleanupQueue)pool.cleanupQueue).cancelAll(); 
        } 
        return delay;
      }
      default: {
        ((Function0)this.taskTarget).invoke();
        return -1L;
      }
    } 
  }
}
