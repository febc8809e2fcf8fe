/*
 * Runnable whose type picks a startup job; only type 1 does work here, building the process-wide
 * SimpleCache and storing it, with its database helper, in static fields. Any other type returns
 * at once.
 */
package unnamed;

import androidx.media3.database.DefaultDatabaseProvider;
import androidx.media3.datasource.cache.CacheEvictor;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;

import java.io.File;

/**
 * Type 1 creates the shared media cache. (Type 0, restoring the app locales, and type 2, sampling
 * media volume, are the library's own and live in StartupInitializerLibraryKinds.)
 */
public final class StartupInitializer implements Runnable {
    public final int type;
    public final Context context;

    /** The shared media cache kind 1 creates once per process, and the helper holding its index. */
    public static SimpleCache cache;
    public static MediaDatabaseHelper databaseHelper;

    @Override
    public final void run() {
        Object localeService = null;
        Context context = this.context;
        switch (this.type) {
            case 1:
                // Locking on the class means concurrent runs build at most one cache; later runs
                // find it set and do nothing. A null context falls back to the application
                // context.
                synchronized (StartupInitializer.class) {
                    if (context == null) {
                        context = TrackingUtils.getApplicationContext();
                    }
                    if (StartupInitializer.cache == null) {
                        // Disk access is allowed for this thread only while the cache is set up.
                        // The saved policy is the one from before both relaxations, so restoring
                        // it in finally undoes both, even if construction throws.
                        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                        try {
                            StrictMode.allowThreadDiskWrites();
                            // The cache uses the app-private directory ".exo", and
                            // NoOpCacheEvictor evicts nothing, so no size limit is applied here.
                            String path = String.valueOf(context.getDir(".exo", 0));
                            File file = new File(path);
                            CacheEvictor evictor = new NoOpCacheEvictor();
                            // Reused if an earlier run already created it.
                            if (StartupInitializer.databaseHelper == null) {
                                StartupInitializer.databaseHelper = new MediaDatabaseHelper(context, "slkmeddbcache", null, 1);
                            }
                            MediaDatabaseHelper helper = StartupInitializer.databaseHelper;
                            DefaultDatabaseProvider provider = new DefaultDatabaseProvider(helper);
                            StartupInitializer.cache = new SimpleCache(file, evictor, provider);
                        } finally {
                            StrictMode.setThreadPolicy(policy);
                        }
                    }
                }
                return;
        }
    }

    public StartupInitializer(Context context, int type) {
        this.type = type;
        this.context = context;
    }
}
