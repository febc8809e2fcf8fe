/*
 * Coroutine dispatcher that collects runnables in a locked queue and drains them from a single
 * callback object. That callback is posted both to a main-thread style Handler and to the
 * Choreographer. dispatch enqueues work and posts the callback only when isScheduled is false.
 * runQueuedTasks runs tasks until the queue is empty and then clears isScheduled, which re-arms
 * posting. All queue and flag access goes through the shared lock object.
 */
package unnamed;
import kotlinx.coroutines.CoroutineDispatcher;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;

import kotlin.coroutines.CoroutineContext;

public final class ChoreographerDispatcher extends CoroutineDispatcher {

	public final Choreographer choreographer;
	public final Handler handler;
	public final Object lock;
	public final EventQueue taskQueue;
	public ArrayList pendingCallbacks;
	public ArrayList pendingFrameCallbacks;
	public final DispatchCallback tickCallback;
	public final ChoreographerFrameClock frameCallbackLoop;

	@Override
	public final void dispatch(CoroutineContext context, Runnable block) {
		// The queue and both flags are only touched inside this lock, so dispatch can be called
		// from any thread while draining is in progress.
		synchronized(this.lock) {
			taskQueue.addLast(block);
			// Only the first dispatch after a drain posts the tick. Later dispatches just enqueue
			// until runQueuedTasks resets isScheduled.
			if(!this.isScheduled) {
				this.isScheduled = true;
				this.handler.post(this.tickCallback);
				// The same tickCallback is also handed to the choreographer, guarded by its own
				// flag so it is not posted again while that flag stays true.
				if(!this.isFrameCallbackPosted) {
					this.isFrameCallbackPosted = true;
					this.choreographer.postFrameCallback(this.tickCallback);
				}
			}
		}
	}

	public ChoreographerDispatcher(Choreographer choreographer, Handler handler) {
		this.choreographer = choreographer;
		this.handler = handler;
		this.lock = new Object();
		this.taskQueue = new EventQueue();
		this.pendingCallbacks = new ArrayList();
		this.pendingFrameCallbacks = new ArrayList();
		this.tickCallback = new DispatchCallback(this);
		this.frameCallbackLoop = new ChoreographerFrameClock(choreographer, this);
	}

	// Runs queued tasks until the queue stays empty, then clears the scheduled flag.
	public static final void runQueuedTasks(ChoreographerDispatcher dispatcher) {
		boolean hasMore;
		do {
			Runnable task;
			synchronized(dispatcher.lock) {
				EventQueue queue = dispatcher.taskQueue;
				task = (Runnable) (queue.isEmpty() ? null : queue.removeFirst());
			}
			// Each task runs outside the lock so other threads can keep enqueuing while it runs.
			// The next task is then taken under the lock again.
			while(task != null) {
				task.run();
				synchronized(dispatcher.lock) {
					EventQueue queue = dispatcher.taskQueue;
					task = (Runnable) (queue.isEmpty() ? null : queue.removeFirst());
				}
			}
			// The final emptiness check and the reset of isScheduled happen in one locked step. A
			// task enqueued after the inner loop is therefore either seen here and drained in
			// another pass, or it finds isScheduled false and posts a fresh tick.
			synchronized(dispatcher.lock) {
				if(dispatcher.taskQueue.isEmpty()) {
					hasMore = false;
					dispatcher.isScheduled = false;
				} else {
					hasMore = true;
				}
			}
		} while(hasMore);
	}

	public boolean isFrameCallbackPosted;

	public boolean isScheduled;

	/**
	 * Shared dispatcher created on first access through a synchronized lazy holder.
	 */
	public static final SynchronizedLazy mainDispatcher = LazyFactory3.synchronizedLazy(DispatcherFactories.MAIN);

	public static final DispatcherToken emptyToken = new DispatcherToken(0);
}
