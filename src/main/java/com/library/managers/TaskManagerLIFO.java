package com.library.managers;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;

import com.library.tasks.TaskExecutor;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The Class TaskManager - Uses FIFO till android 2.2 and LIFO 2.3 and above.
 */
public class TaskManagerLIFO {
    
    private TaskExecutor executor;
    private final int capacity = 10000;
    private Boolean started = false;
    
    /**
     * Instantiates a new task manager.
     */
    @SuppressLint("NewApi")
	public TaskManagerLIFO( ) {
        // LinkedBlockingDeque needs API 9, so above FROYO tasks go through the LIFO deque and
        // older devices keep a plain FIFO queue.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO) {
            executor = new TaskExecutor(new LIFOLinkedBlockingDeque());
        } else {
            executor = new TaskExecutor(new LinkedBlockingQueue< Runnable >());
        }        
    }
    
        /**
     * The Class LIFOLinkedBlockingDeque.
     */
    @TargetApi(9)
	private class LIFOLinkedBlockingDeque extends LinkedBlockingDeque< Runnable > {

        /**
         * Needed because LinkedBlockingDeque is Serializable.
         */
        private static final long serialVersionUID = 1L;

        /* (non-Javadoc)
         * @see java.util.concurrent.LinkedBlockingDeque#add(java.lang.Object)
         */
        @Override
        public boolean add(Runnable e) {
            // Unlike the usual add, this returns false instead of throwing when the deque is full.
            return addTask(e);
        }

        /* (non-Javadoc)
         * @see java.util.concurrent.LinkedBlockingDeque#offer(java.lang.Object)
         */
        @Override
        public boolean offer(Runnable e) {
            return offerTask(e);
        }

        /* (non-Javadoc)
         * @see java.util.concurrent.LinkedBlockingDeque#offer(java.lang.Object, long, java.util.concurrent.TimeUnit)
         */
        @Override
        public boolean offer(Runnable e, long timeout, TimeUnit unit) throws InterruptedException {
            // offerFirst waits only while the deque is full, so on an unbounded deque it returns
            // at once.
            return offerTaskWithTimeout(e, timeout, unit);
        }

        /* (non-Javadoc)
         * @see java.util.concurrent.LinkedBlockingDeque#put(java.lang.Object)
         */
        @Override
        public void put(Runnable e) throws InterruptedException {
            // putFirst blocks only while the deque is full.
            putTask(e);
        }

        /**
         * Offer task.
         *
         * @param e the e
         * @return true, if successful
         */
        public boolean offerTask(Runnable e) {
            return super.offerFirst(e);
        }

        /**
         * Offer task with timeout.
         *
         * @param e the e
         * @param timeout the timeout
         * @param unit the unit
         * @return true, if successful
         * @throws InterruptedException the interrupted exception
         */
        public boolean offerTaskWithTimeout(Runnable e, long timeout, TimeUnit unit) throws InterruptedException {
            return super.offerFirst(e, timeout, unit);
        }

        /**
         * Adds the task.
         *
         * @param e the e
         * @return true, if successful
         */
        public boolean addTask(Runnable e) {
            return super.offerFirst(e);
        }

        /**
         * Put task.
         *
         * @param e the e
         * @throws InterruptedException the interrupted exception
         */
        public void putTask(Runnable e) throws InterruptedException {
            super.putFirst(e);
        }
    }

    
}
