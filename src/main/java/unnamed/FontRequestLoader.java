/*
 * Synchronous font loading with a typeface cache keyed by a string. loadFontSync first checks the
 * shared 16-entry cache, then resolves font files through FontResolver and folds the resolver
 * status and per-file codes into one result code. A Typeface is built only when that code is 0,
 * and a non-null typeface is cached before it is returned. Every outcome comes back as a
 * FontRequestResult holding either the typeface or the code.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;

import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class FontRequestLoader {
    public static final CacheStore typefaceCache;
    public static final Object lock;
    public static final ClientMap pendingRequests;
    public static final ThreadPoolExecutor executor;

    static {
        typefaceCache = new CacheStore(16);
        // At most one worker thread; with core timeout allowed, the worker exits after 10 seconds
        // idle, so an idle pool holds no thread.
        executor = new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque<>(), new PriorityThreadFactory(3));
        executor.allowCoreThreadTimeOut(true);
        lock = new Object();
        pendingRequests = new ClientMap(0);
    }

    /**
     * Joins each entry's identifier with the style as identifier-style, separated by semicolons;
     * for example entries a and b with style 2 give a-2;b-2.
     */
    public static String buildIdentifier(int style, List<FontRequestEntry> queries) {
        final StringBuilder builder = new StringBuilder();
        for (int i = 0, queriesSize = queries.size(); i < queriesSize; i++) {
            FontRequestEntry query = queries.get(i);
            builder.append(query.identifier);
            builder.append("-");
            builder.append(style);
            if (i < queries.size() - 1) {
                builder.append(";");
            }
        }
        return builder.toString();
    }

    /**
     * Codes: -1 when the package is not found, -2 when the resolver reports status 1, -3 for other
     * resolver failures, negative file codes or a null typeface, 1 when the first entry has no
     * files, and positive file codes passed through.
     */
    public static FontRequestResult loadFontSync(String cacheKey, Context context, List<FontRequestEntry> configs, int style) {
        CacheStore cache = FontRequestLoader.typefaceCache;
        androidx.tracing.Trace.beginSection("getFontSync");
        try {
            Typeface hit = (Typeface) cache.get(cacheKey);
            // A cache hit returns at once; the finally block still closes the trace section.
            if (hit != null) {
                return new FontRequestResult(hit);
            }

            FontResult result;
            try {
                result = FontResolver.getFontFamilyResult(context, configs);
            } catch (PackageManager.NameNotFoundException exception) {
                // The resolver could not find the needed package, reported as -1.
                return new FontRequestResult(-1);
            }

            List<FontFileInfo[]> entries = (List<FontFileInfo[]>) result.results;

            int resultCode = result.statusCode;

            int fontResultStyle;
            // Only the first entry's files are checked; the first file with a nonzero code
            // decides, negative codes becoming -3 and positive ones kept; for example codes 0, 2,
            // -1 give 2.
            if (resultCode == 0) {
                FontFileInfo[] assets = entries.get(0);
                if (assets == null || assets.length == 0) {
                    fontResultStyle = 1;
                } else {
                    fontResultStyle = 0;
                    for(FontFileInfo fileInfo : assets){
                        resultCode = fileInfo.resultCode;
                        if (resultCode != 0){
                            fontResultStyle = resultCode < 0 ? -3 : resultCode;
                            break;
                        }
                    }
                }
            } else if (resultCode == 1) {
                fontResultStyle = -2;
            } else {
                fontResultStyle = -3;
            }

            if (fontResultStyle != 0) {
                return new FontRequestResult(fontResultStyle);
            }

            Typeface typeface;
            // Fallback across several entries is used only on Android Q (API 29) and newer with
            // more than one entry; otherwise just the first entry becomes the typeface.
            if (entries.size() <= 1 || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                FontFileInfo[] font = entries.get(0);
                ResultUtils typefaceCompat = TypefaceCompatImpl.INSTANCE;
                androidx.tracing.Trace.beginSection("TypefaceCompat.createFromFontInfo");
                try {
                    typeface = TypefaceCompatImpl.INSTANCE.createFromFontInfo(context, font, style);
                } finally {
                    Trace.endSection();
                }
            } else {
                ResultUtils typefaceCompat = TypefaceCompatImpl.INSTANCE;
                androidx.tracing.Trace.beginSection("TypefaceCompat.createFromFontInfoWithFallback");
                try {
                    typeface = TypefaceCompatImpl.INSTANCE.createFromFontInfoWithFallback(style, context, entries);
                } finally {
                    Trace.endSection();
                }
            }
            if (typeface != null) {
                // Only non-null typefaces are cached, so a failed build is retried on the next
                // call.
                cache.put(cacheKey, typeface);
                return new FontRequestResult(typeface);
            } else {
                return new FontRequestResult(-3);
            }
        } finally {
            // Closes the outer getFontSync section on every exit path, including the early
            // returns.
            Trace.endSection();
        }
    }
}
