package com.login.nativesso.network;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.android.volley.Request;

import android.content.Context;


public class NetworkManager {
    private RequestQueue requestQueue;

    private static NetworkManager ourInstance = new NetworkManager();
    private Context mContext;

    public static NetworkManager getInstance() {
        return ourInstance;
    }

    private NetworkManager() {
    }

    /**
     * Creates the queue on first use from the context that initialize stored; the SDK's own
     * initialize (LoginManager.initialize) calls initialize first, and without it there is no
     * context to build the queue from.
     */
    private void checkQueue(){
        if (requestQueue == null){
           requestQueue = Volley.newRequestQueue(mContext);
        }
    }

    /**
     * A later call only replaces the context; an existing queue is kept.
     */
    public synchronized void initialize(Context context){
        mContext = context;

        if (requestQueue == null){
            requestQueue = Volley.newRequestQueue(mContext);
        }
    }

    public void sendRequest(Request request) {
        checkQueue();
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // register the request and hand it to the cache or network queue; the queue numbers it and
        // sends requests that skip the cache straight to the network queue.
        requestQueue.add(request);
    }


}
