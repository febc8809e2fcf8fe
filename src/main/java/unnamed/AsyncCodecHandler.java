/*
 * Wraps a MediaCodec, its HandlerThread, a condition flag and a slot for an error raised
 * elsewhere. shutdown runs only when released is true. It clears the handler's queue, resets the
 * condition, posts message 3 and blocks on the condition. rethrowPendingError surfaces a stored
 * RuntimeException exactly once.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public final class AsyncCodecHandler {

  // Instance fields
  public final ConditionFlag condition;
  public final MediaCodec codec;
  public final HandlerThread handlerThread;
  /**
   * Holds at most one RuntimeException until rethrowPendingError takes it.
   */
  public final AtomicReference pendingError;
  public MessageHandler handler;
  public boolean released;
  /**
   * Static pool of MessageHolder objects shared by every instance and guarded by synchronizing on
   * the pool itself.
   */
  public static final ArrayDeque messagePool = new ArrayDeque<>();
  public static final Object poolLock = new Object();

  public AsyncCodecHandler(MediaCodec codec, HandlerThread handlerThread) {
    ConditionFlag flag = new ConditionFlag();
    this.codec = codec;
    this.handlerThread = handlerThread;
    condition = flag;
    pendingError = new AtomicReference<>();
  }

  /**
   * Reuses a pooled holder when one is available and otherwise allocates a new one.
   */
  public static MessageHolder obtainMessageHolder() {
    synchronized (messagePool) {
      if (!messagePool.isEmpty()) {
        return (MessageHolder) messagePool.removeFirst();
      }
      return new MessageHolder();
    }
  }

  public final void shutdown() {
    if (released) {
      try {
        handler.getClass();
        // The getClass call above throws NullPointerException if handler was never set. Passing
        // null removes every queued callback and message.
        handler.removeCallbacksAndMessages(null);
        ConditionFlag cond = condition;
        synchronized (cond) {
          // Resets the flag under its own lock before message 3 is posted, so whatever opens it
          // must come after that message.
          cond.open = false;
        }
        handler.getClass();
        handler.obtainMessage(3).sendToTarget();
        condition.block();
      } catch (InterruptedException e) {
        // Restores the interrupt flag before rethrowing the interruption as an
        // IllegalStateException cause.
        Thread.currentThread().interrupt();
        ThrowHelper.throwIllegalStateCause(e);
      }
    }
  }

  public final void rethrowPendingError() {
    // getAndSet clears the slot, so a second call does not throw the same error again.
    RuntimeException fail = (RuntimeException) pendingError.getAndSet(null);
    if (fail != null) {
      throw fail;
    }
  }

}
