/*
 * Timed executor task built on the given handler and executor with a 24-hour duration; its default
 * config is the shared DefaultExecutorConfig instance.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.ExecutorService;

public final class DefaultSchedulerExecutor extends TimedExecutorTask {
	public DefaultSchedulerExecutor(Handler handler, ExecutorService executorService) {
		super(handler, executorService, Duration2.ofHours(24L));
	}

	@Override
	public final ExecutorConfig getDefaultConfig() {
		return DefaultExecutorConfig.INSTANCE;
	}
}
