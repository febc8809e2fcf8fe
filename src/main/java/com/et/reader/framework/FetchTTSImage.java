/*
 * Loads small bitmaps on one background thread and hands each result back on the main thread,
 * tagged with the caller's id, to a single weakly held listener. One process-wide instance owns a
 * memory cache keyed by image URL, and the cache is checked before any download. The listener is
 * replaced through getInstance, so results go to whichever listener is current when they arrive.
 */
package com.et.reader.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.et.reader.library.feed.ImageDownloader;

import android.util.LruCache;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FetchTTSImage {
    private ExecutorService executorService;
    private LruCache<String, Bitmap> bitmapLruCache;
    /**
     * The cache does not override sizeOf, so this counts entries, not bytes. The eleventh distinct
     * URL evicts the least recently used bitmap.
     */
    private final int CACHE_SIZE = 10 ;
    private volatile WeakReference<OnImageLoaderListener> imageLoaderListener;
    private static volatile FetchTTSImage fetchTTSImage;

    private FetchTTSImage(OnImageLoaderListener listener) {

        imageLoaderListener = new WeakReference<>(listener);
        bitmapLruCache = new LruCache<>(CACHE_SIZE);
        // With a single worker thread, downloads run one after another in the order requested, and
        // cache access stays on that thread.
        executorService = Executors.newSingleThreadExecutor();
    }


    private Bitmap getBitmapFromCache(String imgUrl) {
        return bitmapLruCache.get(imgUrl);
    }

    /**
     * Later calls return the existing instance, and a non-null listener they pass replaces the
     * previous one.
     */
    public static FetchTTSImage getInstance(OnImageLoaderListener listener) {
        if (fetchTTSImage == null){
            synchronized (FetchTTSImage.class) {
                if (fetchTTSImage == null){
                    fetchTTSImage = new FetchTTSImage(listener);
                }
            }
        }
        FetchTTSImage instance = fetchTTSImage;
        if (listener != null) {
            instance.imageLoaderListener = new WeakReference<>(listener);
        }
        return instance;
    }


    private void updateImageCache(String imgUrl, Bitmap bitmap) {
        // Failed downloads are not cached, so a later request for the same URL downloads again.
        if (bitmap == null){
            return;
        }
        // An existing entry is kept rather than overwritten.
        if (bitmapLruCache.get(imgUrl) ==  null){
            bitmapLruCache.put(imgUrl, bitmap);
        }
    }

    public void downloadBitmap(final String imgUrl, final String id)
    {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap imgBitmap = getBitmapFromCache(imgUrl);
                if (imgBitmap == null){
                    // The 70 and 50 are passed through unchanged to ImageDownloader.
                    imgBitmap = ImageDownloader.getInstance().downloadBitmap(imgUrl,70,50);
                    updateImageCache(imgUrl,imgBitmap);
                }
                final  Bitmap bitmap1 = imgBitmap;
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                    // The listener is read when this post runs, so it may be newer than the one
                    // set at request time. It can also receive a null bitmap after a failed
                    // download.
                    if (imageLoaderListener != null && imageLoaderListener.get()!= null ){
                        imageLoaderListener.get().updateImage(bitmap1, id);
                    }
                    }
                });
            }
        });
    }
}
