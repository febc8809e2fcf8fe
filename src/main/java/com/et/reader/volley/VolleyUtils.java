package com.et.reader.volley;

import android.content.Context;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HttpStackProvider;
import com.et.reader.application.ETApplication;
import com.et.reader.manager.FeedRequest;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holder of the app's Volley queues and image loaders, created on first use: one queue for feeds,
 * one for images (each with its own disk cache in the app's cache directory), and two image
 * loaders over the image queue with separate memory caches.
 */
public class VolleyUtils {

    private static final String FEED_CACHE_DIR = "volley";
    private static final String IMAGE_CACHE_DIR = "volley_images";
    private static final int FEED_CACHE_SIZE = 10 * 1024 * 1024;
    private static final int IMAGE_CACHE_SIZE = 50 * 1024 * 1024;

    private static volatile VolleyUtils mInstance;

    /** Applies the refresh rules of feed requests (disk reads) before queueing them. */
    private final ExecutorService cacheCheckExecutor = Executors.newSingleThreadExecutor();

    private KeyedDiskBasedCache mRequestCache;
    private RequestQueue mRequestQueue;
    private RequestQueue mImageRequestQueue;
    private CustomImageLoader mImageLoader;
    private CustomImageLoader mImageLoader2;

    private VolleyUtils() {
    }

    public static VolleyUtils getInstance() {
        if (mInstance == null) {
            synchronized (VolleyUtils.class) {
                if (mInstance == null) {
                    mInstance = new VolleyUtils();
                }
            }
        }
        return mInstance;
    }

    private static Context getContext() {
        return ETApplication.getInstance().getApplicationContext();
    }

    private static RequestQueue newRequestQueue(Cache cache) {
        HttpStack stack = HttpStackProvider.getHttpStack();
        Network network = stack instanceof BaseHttpStack
                ? new BasicNetwork((BaseHttpStack) stack) : new BasicNetwork(stack);
        RequestQueue queue = new RequestQueue(cache, network);
        queue.start();
        return queue;
    }

    /** The disk cache of the feed queue; unlike Cache it can list its keys. */
    public synchronized KeyedDiskBasedCache getRequestCache() {
        if (mRequestCache == null) {
            mRequestCache = new KeyedDiskBasedCache(new File(getContext().getCacheDir(), FEED_CACHE_DIR), FEED_CACHE_SIZE);
        }
        return mRequestCache;
    }

    public synchronized RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = newRequestQueue(getRequestCache());
        }
        return mRequestQueue;
    }

    public synchronized RequestQueue getImageRequestQueue() {
        if (mImageRequestQueue == null) {
            mImageRequestQueue = newRequestQueue(
                    new KeyedDiskBasedCache(new File(getContext().getCacheDir(), IMAGE_CACHE_DIR), IMAGE_CACHE_SIZE));
        }
        return mImageRequestQueue;
    }

    public synchronized CustomImageLoader getImageLoader() {
        if (mImageLoader == null) {
            mImageLoader = new CustomImageLoader(getImageRequestQueue(), CustomImageLoader.BitmapLruCache.withDefaultSize());
        }
        return mImageLoader;
    }

    /** A second loader over the image queue, with its own memory cache. */
    public synchronized CustomImageLoader getImageLoader2() {
        if (mImageLoader2 == null) {
            mImageLoader2 = new CustomImageLoader(getImageRequestQueue(), CustomImageLoader.BitmapLruCache.withDefaultSize());
        }
        return mImageLoader2;
    }

    /**
     * Feed requests that must bypass a stale cache entry (see FeedRequest.needsCacheCheck) get it
     * expired on a worker thread first, then are queued from there; all others are queued at once.
     */
    public <T> void addToRequestQueue(final Request<T> request) {
        final RequestQueue queue = getRequestQueue();
        if (request instanceof FeedRequest && ((FeedRequest) request).needsCacheCheck()) {
            cacheCheckExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    ((FeedRequest) request).expireCacheIfStale(queue.getCache());
                    queue.add(request);
                }
            });
        } else {
            queue.add(request);
        }
    }
}
