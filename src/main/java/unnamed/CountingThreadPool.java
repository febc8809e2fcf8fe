/*
 * Scheduler built from a thread factory, with a completedCount field starting at zero.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class CountingThreadPool extends ScheduledExecutorScheduler {
	public long completedCount = 0;

	public CountingThreadPool(ThreadFactory threadFactory) {
		super(threadFactory);
	}

}
