/*
 * Loads a Lottie composition from a URL as a Callable. When type is 0, it lazily creates a shared
 * fetcher and file cache in FlowFactory and tries a cached file first, but only when a cacheKey is
 * given. Otherwise it downloads the file and parses it through that fetcher. A loaded composition
 * is then stored in ItemCache under the cacheKey. Any other type delegates to
 * LottieCompositionLoader.fetch, and every failure comes back inside the returned LottieResult.
 */
package unnamed;

import com.airbnb.lottie.LottieResult;

import android.content.Context;
import android.util.Pair;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.Callable;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

public final class LottieCompositionFetchTask implements Callable {
    /**
     * Selects the branch in call: 0 runs the inline fetch below, and any other value delegates.
     */
    public final int type;
    public final Context context;
    public final String url;
    public final String cacheKey;

    public LottieCompositionFetchTask(Context context, String url, String cacheKey, int type) {
        this.type = type;
        this.context = context;
        this.url = url;
        this.cacheKey = cacheKey;
    }

    @Override
    public Object call() {
        switch (this.type) {
            case 0: {
                Context context = this.context;
                String url = this.url;
                String cacheKey = this.cacheKey;
                // Lazily created shared fetcher and its file cache (double-checked locking)
                CallbackAdapter2 fetchCache = FlowFactory.fetchCache;
                if (fetchCache == null) {
                    synchronized (CallbackAdapter2.class) {
                        // The field is read again under the lock, so two threads that both saw
                        // null do not each build a fetcher.
                        fetchCache = FlowFactory.fetchCache;
                        if (fetchCache == null) {
                            // Only the application context goes into the long-lived cache, so the
                            // caller's context is not kept reachable by it.
                            Context appContext = context.getApplicationContext();
                            ImageCache imageCache = FlowFactory.imageCache;
                            if (imageCache == null) {
                                synchronized (ImageCache.class) {
                                    imageCache = FlowFactory.imageCache;
                                    if (imageCache == null) {
                                        imageCache = new ImageCache(new ContextSupplier(appContext, 25), 0);
                                        FlowFactory.imageCache = imageCache;
                                    }
                                }
                            }
                            fetchCache = new CallbackAdapter2(imageCache, new PriceCache(20));
                            FlowFactory.fetchCache = fetchCache;
                        }
                    }
                }
                LottieComposition cachedComposition = null;

                // With a null cacheKey the file cache is skipped, and the result is neither read
                // from the file cache nor stored in ItemCache.
                if (cacheKey != null) {
                    ImageCache cache = (ImageCache) fetchCache.target;
                    FileInputStream fis = null;
                    FileFormat format;
                    Pair<FileFormat, FileInputStream> result = null;

                    try {
                        File file = cache.getFile(url);
                        if (file != null) {
                            fis = new FileInputStream(file);
                            // The format follows the file suffix: "a.zip" is read as ZIP, "a.gz"
                            // as GZIP, and any other file as JSON.
                            format = file.getAbsolutePath().endsWith(".zip") ? FileFormat.ZIP
                                    : file.getAbsolutePath().endsWith(".gz") ? FileFormat.GZIP : FileFormat.JSON;
                            file.getAbsolutePath();
                            LottieLog.debug();
                            result = new Pair<>(format, fis);
                        }
                    } catch (FileNotFoundException e) {
                        result = null;
                    }

                    if (result != null) {
                        format = result.first;
                        InputStream is = result.second;

                        LottieResult fileResult;
                        // This branches on the enum constant's declaration position, so reordering
                        // the FileFormat constants changes which parser runs.
                        switch (format.ordinal()) {
                            case 1:
                                fileResult = LottieCompositionLoader.fromZip(context, new ZipInputStream(is), cacheKey);
                                break;
                            case 2:
                                // Building the GZIPInputStream reads the header and can throw. In
                                // that case the file stream is closed here and the error becomes a
                                // failed result.
                                try {
                                    fileResult = LottieCompositionLoader.fromJson(new GZIPInputStream(is), cacheKey);
                                } catch (IOException e) {
                                    try {
                                        is.close();
                                    } catch (IOException ignored) {
                                    }
                                    fileResult = new LottieResult(e);
                                }
                                break;
                            default:
                                fileResult = LottieCompositionLoader.fromJson(is, cacheKey);
                        }

                        // A failed parse leaves the value null, so control falls through to the
                        // network fetch.
                        cachedComposition = (LottieComposition) fileResult.getValue();
                        if (cachedComposition == null) {
                            cachedComposition = null;
                        }
                    } else {
                        cachedComposition = null;
                    }
                }

                LottieResult fetchResult;
                if (cachedComposition != null) {
                    fetchResult = new LottieResult(cachedComposition);
                } else {
                    LottieLog.debug();
                    LottieLog.debug();
                    NetworkFetchResult networkResult = null;

                    try {
                        networkResult = PriceCache.openConnection(url);
                        HttpURLConnection httpConn = (HttpURLConnection) networkResult.connection;
                        boolean isSuccessful = false;

                        try {
                            // Integer division keeps only 2xx codes: 204 / 100 is 2 and counts as
                            // success, while 304 / 100 is 3 and counts as failure. If reading the
                            // code throws, the flag stays false.
                            if (httpConn.getResponseCode() / 100 == 2) {
                                isSuccessful = true;
                            }
                        } catch (IOException e) {
                        }

                        if (isSuccessful) {
                            fetchResult = fetchCache.fromStream(context, url, httpConn.getInputStream(), httpConn.getContentType(), cacheKey);
                            LottieComposition composition = (LottieComposition) fetchResult.getValue();
                            LottieLog.debug();
                        } else {
                            // A non-2xx response becomes a failed result that carries the
                            // connection's error message.
                            fetchResult = new LottieResult(new IllegalArgumentException(networkResult.errorMessage()));
                        }
                    } catch (Exception e) {
                        // Every exception from opening, reading or parsing is wrapped, so this
                        // path returns a result instead of throwing.
                        fetchResult = new LottieResult(e);
                    } finally {
                        // The connection is closed whether the fetch succeeded or failed. A
                        // failure to close is only logged and does not replace the result.
                        if (networkResult != null) {
                            try {
                                networkResult.close();
                            } catch (IOException e) {
                                LottieLog.warn("LottieFetchResult close failed ");
                            }
                        }
                    }
                }

                // Compositions from both the file cache and the network are kept in ItemCache,
                // keyed by cacheKey.
                if (cacheKey != null) {
                    LottieComposition value = (LottieComposition) fetchResult.getValue();
                    if (value != null) {
                        ItemCache cache2 = ItemCache.instance;
                        cache2.cache.put(cacheKey, value);
                    }
                }
                return fetchResult;
            }
            default:
                return LottieCompositionLoader.fetch(this.context, this.url, this.cacheKey);
        }
    }
}
