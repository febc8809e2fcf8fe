package com.login.nativesso.network;

import android.content.Context;

import unnamed.AdSizeSpec;
import unnamed.Request;
import unnamed.RequestQueue2;
import unnamed.UiHelpers;

public class NetworkManager {
    private RequestQueue2 requestQueue;

    private static NetworkManager ourInstance = new NetworkManager();
    private Context mContext;

    public static NetworkManager getInstance() {
        return ourInstance;
    }

    private NetworkManager() {
    }

    /**
     * Creates the queue on first use from whatever context initialize last stored, so sending
     * works even without an earlier initialize call.
     */
    private void checkQueue(){
        if (requestQueue == null){
           requestQueue = UiHelpers.restartThreads(mContext);
        }
    }

    /**
     * A later call only replaces the context; an existing queue is kept.
     */
    public synchronized void initialize(Context context){
        mContext = context;

        if (requestQueue == null){
            requestQueue = UiHelpers.restartThreads(mContext);
        }
    }

    public void sendRequest(Request request) {
        checkQueue();
        request.setRetryPolicy(new AdSizeSpec(10000, 0));
        // register the request and hand it to the cache or network queue
        RequestQueue2 queue = this.requestQueue;
        request.setRequestQueue(queue);
        // currentRequests is guarded by its own monitor, so the add locks on that list.
        synchronized (queue.currentRequests) {
            queue.currentRequests.add(request);
        }
        // Each request gets the next number from the queue's shared counter.
        request.setSequence(queue.sequenceGenerator.incrementAndGet());
        request.addMarker("add-to-queue");
        queue.notifyRequestQueued();
        // Requests that skip the cache go straight to the network queue; all others enter through
        // the cache queue.
        if (!request.shouldCache()) {
            queue.networkQueue.add(request);
            return;
        }
        queue.cacheQueue.add(request);
    }


}
