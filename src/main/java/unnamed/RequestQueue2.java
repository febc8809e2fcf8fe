/*
 * Request queue state built around a cache and a network stack. The constructor allocates the
 * sequence counter, the set of current requests, the finished-listener and waiting lists, cache
 * and network priority queues, and four network worker slots. It also creates a main-thread
 * ExecutorDelivery. Nothing is started by the constructor.
 */
package unnamed;

import android.net.NetworkStack;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class RequestQueue2 {

	public final CacheIo cache;
	public final NetworkStack delivery;
	public CacheWorker dispatcherRef;

	public final void drainWaitingRequests() {
		// Iteration holds the waiting list's monitor, so other code using that list has to
		// synchronize on the same object.
		synchronized (this.waitingRequests) {
			Iterator iterator = this.waitingRequests.iterator();
			if(iterator.hasNext()) {
				TypeChecks.checkCast(iterator.next());
				throw null;
			}
		}
	}

	public final NetworkWorker[] networkDispatchers;

	/**
	 * Atomic so sequence numbers can be taken from several threads without a lock.
	 */
	public final AtomicInteger sequenceGenerator;
	public final HashSet currentRequests;
	public final ArrayList finishedListeners;
	public final ArrayList waitingRequests;
	/**
	 * Priority queues order requests by their natural ordering and let worker threads block on
	 * take().
	 */
	public final PriorityBlockingQueue cacheQueue;
	public final PriorityBlockingQueue networkQueue;
	public final com.android.volley.ExecutorDelivery cacheDispatcher;


	public RequestQueue2(CacheIo cache, NetworkStack delivery) {
		// Results delivered through this executor are posted to the main looper, so they arrive on
		// the main thread.
		com.android.volley.ExecutorDelivery mainThreadDelivery = new com.android.volley.ExecutorDelivery(new Handler(Looper.getMainLooper()));
		this.sequenceGenerator = new AtomicInteger();
		this.currentRequests = new HashSet();
		this.cacheQueue = new PriorityBlockingQueue();
		this.networkQueue = new PriorityBlockingQueue();
		this.finishedListeners = new ArrayList();
		this.waitingRequests = new ArrayList();
		this.cache = cache;
		this.delivery = delivery;
		// Allocates four worker slots, which this constructor leaves null.
		this.networkDispatchers = new NetworkWorker[4];
		this.cacheDispatcher = mainThreadDelivery;
	}
}
