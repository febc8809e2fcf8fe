package com.et.reader.volley;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import com.android.volley.Cache;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Volley ImageLoader with direct access to its memory cache and two extra load modes: from the
 * caches only (memory, then the image queue's disk cache; never the network), and from the
 * network only (memory and disk cache skipped, the response is not written to the disk cache).
 */
public class CustomImageLoader extends ImageLoader {

    /** Reads and decodes disk-cached images off the main thread. */
    private static final ExecutorService DISK_EXECUTOR = Executors.newSingleThreadExecutor();

    private final RequestQueue requestQueue;
    private final BitmapLruCache memoryCache;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Set only while get() runs (always on the main thread) for a network-only load. */
    private boolean skipCacheForNextRequest = false;

    public CustomImageLoader(RequestQueue queue, BitmapLruCache memoryCache) {
        super(queue, memoryCache);
        this.requestQueue = queue;
        this.memoryCache = memoryCache;
    }

    /**
     * The memory-cache key, built the same way as ImageLoader builds it, so entries put here are
     * found by get() and the other way round.
     */
    public static String getCacheKey(String url, int maxWidth, int maxHeight, ImageView.ScaleType scaleType) {
        return new StringBuilder(url.length() + 12).append("#W").append(maxWidth)
                .append("#H").append(maxHeight).append("#S").append(scaleType.ordinal()).append(url)
                .toString();
    }

    /** Key of a full-size image, as loaded by get(url, listener) and FeedManager.getBitmap. */
    private static String getDefaultCacheKey(String url) {
        return getCacheKey(url, 0, 0, ImageView.ScaleType.CENTER_INSIDE);
    }

    /** The full-size bitmap of url held in memory, or null. */
    public Bitmap getBitmapFromCache(String url) {
        if (url == null) {
            return null;
        }
        return memoryCache.getBitmap(getDefaultCacheKey(url));
    }

    /** Stores bitmap in memory as the full-size image of url. */
    public void updateMemoryCache(String url, Bitmap bitmap) {
        if (url == null || bitmap == null) {
            return;
        }
        memoryCache.putBitmap(getDefaultCacheKey(url), bitmap);
    }

    /** Drops the memory entry of url loaded with the given size and scale type. */
    public void clearMemoryCache(String url, int maxWidth, int maxHeight, ImageView.ScaleType scaleType) {
        if (url == null) {
            return;
        }
        memoryCache.remove(getCacheKey(url, maxWidth, maxHeight, scaleType));
    }

    /**
     * isCacheOnly: answer from the memory cache, else from the disk cache (decoded off the main
     * thread), else with an error; the network is not used. Otherwise, when
     * shouldConsiderCacheFirst is false the memory entry is dropped and the image is fetched from
     * the network without the disk cache; when true this is a plain ImageLoader.get.
     */
    public ImageContainer get(final String requestUrl, final ImageListener imageListener, int maxWidth,
                              int maxHeight, ImageView.ScaleType scaleType, boolean isCacheOnly,
                              boolean shouldConsiderCacheFirst) {
        final String cacheKey = getCacheKey(requestUrl, maxWidth, maxHeight, scaleType);
        if (isCacheOnly) {
            Bitmap cachedBitmap = memoryCache.getBitmap(cacheKey);
            if (cachedBitmap != null) {
                ImageContainer container = new ImageContainer(cachedBitmap, requestUrl, null, null);
                imageListener.onResponse(container, true);
                return container;
            }
            final ImageContainer container = new ImageContainer(null, requestUrl, cacheKey, imageListener);
            imageListener.onResponse(container, true);
            final Cache diskCache = requestQueue.getCache();
            DISK_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = null;
                    Cache.Entry entry = diskCache.get(requestUrl);
                    if (entry != null && entry.data != null) {
                        bitmap = BitmapFactory.decodeByteArray(entry.data, 0, entry.data.length);
                    }
                    final Bitmap result = bitmap;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (result != null) {
                                memoryCache.putBitmap(cacheKey, result);
                                imageListener.onResponse(new ImageContainer(result, requestUrl, null, null), false);
                            } else {
                                imageListener.onErrorResponse(new VolleyError("Image not in cache: " + requestUrl));
                            }
                        }
                    });
                }
            });
            return container;
        }
        if (shouldConsiderCacheFirst) {
            return get(requestUrl, imageListener, maxWidth, maxHeight, scaleType);
        }
        memoryCache.remove(cacheKey);
        skipCacheForNextRequest = true;
        try {
            return get(requestUrl, imageListener, maxWidth, maxHeight, scaleType);
        } finally {
            skipCacheForNextRequest = false;
        }
    }

    @Override
    protected Request<Bitmap> makeImageRequest(String requestUrl, int maxWidth, int maxHeight,
                                               ImageView.ScaleType scaleType, String cacheKey) {
        Request<Bitmap> request = super.makeImageRequest(requestUrl, maxWidth, maxHeight, scaleType, cacheKey);
        if (skipCacheForNextRequest) {
            request.setShouldCache(false);
        }
        return request;
    }

    /**
     * Memory cache of decoded bitmaps, bounded by their size in bytes.
     */
    public static class BitmapLruCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {

        public BitmapLruCache(int maxSizeInBytes) {
            super(maxSizeInBytes);
        }

        /** A cache of one eighth of the app's maximum heap. */
        public static BitmapLruCache withDefaultSize() {
            return new BitmapLruCache((int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 8));
        }

        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }

        @Override
        public Bitmap getBitmap(String url) {
            return get(url);
        }

        @Override
        public void putBitmap(String url, Bitmap bitmap) {
            put(url, bitmap);
        }
    }
}
