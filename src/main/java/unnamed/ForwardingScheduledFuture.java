/*
 * Joins a ListenableFuture that supplies the result with a ScheduledFuture that supplies the
 * timing. Result, completion, cancellation state and listeners come from the listenable future,
 * while getDelay and compareTo come from the scheduled one.
 */
package unnamed;


import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import com.google.common.util.concurrent.ListenableFuture;

public final class ForwardingScheduledFuture implements ScheduledFuture, ListenableFuture, Future {
	public final ListenableFuture listenableFuture;
	public final ScheduledFuture scheduledFuture;

	public boolean cancel(boolean mayInterrupt) {
		// The listenable future is cancelled first. The scheduled future is cancelled only if that
		// succeeds, so an already finished result leaves the scheduled task untouched.
		boolean cancelled = this.listenableFuture.cancel(mayInterrupt);
		if(cancelled) {
			this.scheduledFuture.cancel(mayInterrupt);
		}

		return cancelled;
	}

	public int compareTo(Object other) {
		// Ordering follows the scheduled delay; an argument that is not a Delayed throws
		// ClassCastException.
		return this.scheduledFuture.compareTo((Delayed)other);
	}

	public Object get() throws InterruptedException, ExecutionException {
		return this.listenableFuture.get();
	}

	public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
		return this.listenableFuture.get(timeout, unit);
	}

	public long getDelay(TimeUnit unit) {
		return this.scheduledFuture.getDelay(unit);
	}

	public boolean isCancelled() {
		return this.listenableFuture.isCancelled();
	}

	public boolean isDone() {
		return this.listenableFuture.isDone();
	}

	public void addListener(Runnable listener, Executor executor) {
		this.listenableFuture.addListener(listener, executor);
	}

	/**
	 * Returns the listenable future, not the scheduled one.
	 */
	public Object getFuture() {
		return this.listenableFuture;
	}

	/**
	 * The first argument is the listenable future that supplies results.
	 */
	public ForwardingScheduledFuture(ListenableFuture executor, ScheduledFuture future) {
		super();
		this.listenableFuture = executor;
		this.scheduledFuture = future;
	}
}
