/*
 * Tracks submitted requests, gives each an increasing sequence number and puts it on a priority
 * cache queue. The stop method signals any running cache dispatcher and its four network
 * dispatchers to quit, then starts new ones. All new dispatchers share the same queues, cache and
 * main-thread delivery. Requests can be added before the dispatchers start, because they wait in
 * the cache queue.
 */
package unnamed;


import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class RequestQueue {
    /**
     * Holds every added request; all access shown here synchronizes on the set itself.
     */
    public final HashSet currentRequests;
    public final ArrayList finishedListeners;
    public final AtomicInteger sequenceNumber;
    public final Cache cache;
    public final PriorityBlockingQueue cacheQueue;
    public CacheDispatcher cacheDispatcher;
    public final ArrayList waitingListeners;
    public final Network2 network;
    public final PriorityBlockingQueue networkQueue;
    public final NetworkDispatcher[] networkDispatchers;
    public final MainThreadDelivery delivery;

    public RequestQueue(Cache cache, Network2 network) {
        // Responses are delivered through a Handler on the main Looper, so they run on the Android
        // main thread.
        MainThreadDelivery delivery = new MainThreadDelivery(new Handler(Looper.getMainLooper()));
        this.sequenceNumber = new AtomicInteger();
        this.currentRequests = new HashSet();
        this.cacheQueue = new PriorityBlockingQueue();
        this.networkQueue = new PriorityBlockingQueue();
        this.finishedListeners = new ArrayList();
        this.waitingListeners = new ArrayList();
        this.cache = cache;
        this.network = network;
        // Four slots, matching the fixed bounds of both loops in stop.
        this.networkDispatchers = new NetworkDispatcher[4];
        this.delivery = delivery;
    }

    public final void add(Request request) {
        request.setRequestQueue(this);
        synchronized (this.currentRequests) {
            this.currentRequests.add(request);
        }
        // incrementAndGet starts at 1, so the first request gets sequence 1 and the second gets 2,
        // even when added from different threads.
        request.setSequence(this.sequenceNumber.incrementAndGet());
        request.addMarker("add-to-queue");
        notifyWaitingRequests();
        // The request is queued last, so a dispatcher never takes one that is not yet registered
        // or numbered.
        this.cacheQueue.add(request);
    }

    public final void notifyWaitingRequests() {
        // Returns without effect only while waitingListeners is empty; if it has any element, the
        // method throws instead.
        synchronized (this.waitingListeners) {
            Iterator it = this.waitingListeners.iterator();
            if (it.hasNext()) {
                Object obj = it.next();
                if (obj == null) {
                    throw null;
                }
                throw new ClassCastException();
            }
        }
    }

    // Quits any running dispatchers, then starts a fresh cache dispatcher and network dispatchers.
    public final void stop() {
        CacheDispatcher cacheDispatcher2 = this.cacheDispatcher;
        // On the first call no dispatcher exists yet, so each one is null-checked before being
        // signalled.
        if (cacheDispatcher2 != null) {
            cacheDispatcher2.quit = true;
            cacheDispatcher2.interrupt();
        }
        NetworkDispatcher[] networkDispatcherArr = this.networkDispatchers;
        // Old threads are only flagged and interrupted, not joined, so they may still be running
        // when their replacements start.
        for (int i = 0; i < 4; i++) {
            NetworkDispatcher networkDispatcher = networkDispatcherArr[i];
            if (networkDispatcher != null) {
                networkDispatcher.quit = true;
                networkDispatcher.interrupt();
            }
        }
        PriorityBlockingQueue priorityBlockingQueue = this.cacheQueue;
        PriorityBlockingQueue priorityBlockingQueue2 = this.networkQueue;
        Cache cache = this.cache;
        MainThreadDelivery deliveryVar = this.delivery;
        // The cache dispatcher receives both queues, while each network dispatcher below receives
        // only the network queue.
        CacheDispatcher cacheDispatcher3 = new CacheDispatcher(priorityBlockingQueue, priorityBlockingQueue2, cache, deliveryVar);
        this.cacheDispatcher = cacheDispatcher3;
        cacheDispatcher3.start();
        for (int i3 = 0; i3 < 4; i3++) {
            PriorityBlockingQueue priorityBlockingQueue3 = this.networkQueue;
            Network2 network2 = this.network;
            Cache cache2 = this.cache;
            MainThreadDelivery deliveryVar2 = this.delivery;
            NetworkDispatcher networkDispatcher2 = new NetworkDispatcher(priorityBlockingQueue3, network2, cache2, deliveryVar2);
            // Each new dispatcher overwrites the old reference in its slot, so a later call
            // signals only the newest set.
            this.networkDispatchers[i3] = networkDispatcher2;
            networkDispatcher2.start();
        }
    }
}
