/*
 * Runs background jobs on an executor whose queue hands out the newest job first, then reports
 * completion through a Handler. Each listener is wrapped in a TaskExecutor that runs
 * doBackGroundTask on a pool thread and posts a message, so onBackGroundTaskCompleted runs on the
 * Looper thread that queued it. TaskExecutor equality defines when two jobs count as the same.
 */
package com.et.reader.library.feed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Handler;
import android.os.Message;

import com.et.reader.library.feed.cache.ExclusiveThreadPoolExecutor;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

public class TaskManagerLIFO {
	private ExclusiveThreadPoolExecutor mThreadPoolExecuter;
	/**
	 * Ten seconds; past this a queued task no longer equals a newer one with the same key.
	 */
	private final int REQUEUE_TIME_DIF_MILIS = 10*1000;
	private Boolean isMultipleCallAllowed = false;
	private static TaskManagerLIFO  mInstanse;

	public class TaskExecutor implements Runnable {

		TaskListner taskListner;
		String uniqueKey;
		TaskHandler taskHandler = null;
		long currentTime;
		boolean multipleCallAllowed = false;


		/**
		 * The Handler is built here, so it binds to the queuing thread's Looper; queueJob needs a
		 * thread that has one.
		 */
		private TaskExecutor(TaskListner taskListner, String uniqueKey) {
			this.taskListner = taskListner;
			this.uniqueKey = uniqueKey;
			currentTime = System.currentTimeMillis();
			taskHandler = new TaskHandler(taskListner);
		}

		/**
		 * Tasks match only with equal keys, the other created within ten seconds and neither
		 * allowing multiple calls. A same-URL task queued 12 s ago does not match.
		 */
		public boolean equals(Object o) {
			long currentTime = System.currentTimeMillis();
			Boolean isStallDataExists = ((currentTime - ((TaskExecutor) o).currentTime) > REQUEUE_TIME_DIF_MILIS);
			return o instanceof TaskExecutor
					&& ((TaskExecutor) o).uniqueKey.equals(uniqueKey)
					&& !isStallDataExists && !getMultipleCallAllowed()
					&& !multipleCallAllowed && !((TaskExecutor) o).multipleCallAllowed;
		}

		/**
		 * Hashing on the key alone keeps equal tasks consistent with equals.
		 */
		public int hashCode() {
			return uniqueKey.hashCode();
		}

		@Override
		public void run() {
			taskListner.doBackGroundTask();
			Message msg = Message.obtain();
			msg.obj = "Task Performed";
			taskHandler.sendMessage(msg);
		}

	}

	public interface TaskListner {
		void doBackGroundTask();
		void onBackGroundTaskCompleted();
	}

	@TargetApi(9)
	public class LIFOLinkedBlockingDeque extends LinkedBlockingDeque<Runnable> {

		private static final long serialVersionUID = 1L;

		public boolean add(Runnable e) {
			return super.offerFirst(e);
		}

		public void put(Runnable e) throws InterruptedException {
			super.putFirst(e);
		}

		public boolean offer(Runnable e) {
			return super.offerFirst(e);
		}

		public boolean offer(Runnable e, long timeout, TimeUnit unit) throws InterruptedException {
			return super.offerFirst(e, timeout, unit);
		}

	}

	public void queueJob(final TaskListner taskListner, String uniqueKey) {
		mThreadPoolExecuter.execute(new TaskExecutor(taskListner, uniqueKey));
	}

	public void queueJob(final TaskListner taskListner, String uniqueKey, Boolean isMultipleCallAllowed) {
		// The flag applies only to the task queued by this call.
		TaskExecutor taskExecutor = new TaskExecutor(taskListner, uniqueKey);
		// A null flag counts as false.
		taskExecutor.multipleCallAllowed = Boolean.TRUE.equals(isMultipleCallAllowed);
		mThreadPoolExecuter.execute(taskExecutor);
	}

	public static class TaskHandler extends Handler {
		private final TaskListner taskListner;

		public TaskHandler(TaskListner taskListner) {
			this.taskListner = taskListner;
		}

		@Override
		public void handleMessage(Message msg) {
			if (taskListner != null) {
				taskListner.onBackGroundTaskCompleted();
			}
		}
	}

	@SuppressLint("NewApi")
	public TaskManagerLIFO() {
		mThreadPoolExecuter = new ExclusiveThreadPoolExecutor(new LIFOLinkedBlockingDeque());
	}

	private Boolean getMultipleCallAllowed() {
		return isMultipleCallAllowed;
	}

}
