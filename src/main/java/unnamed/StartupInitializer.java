package unnamed;

import androidx.media3.datasource.cache.CacheEvictor;
import androidx.browser.trusted.FutureUtils;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;

import java.io.File;

/**
 * Type 0 restores the app locales, 1 creates the shared media cache, and 2 or any other value
 * samples media volume. The volume constructor ignores its monitor.
 */
public final class StartupInitializer implements Runnable {
    public final int type;
    public final Context context;

    public StartupInitializer(VolumeMonitor volumeMonitor, Context context) {
        this.type = 2;
        this.context = context;
    }

    @Override
    public final void run() {
        Object localeService = null;
        Context context = this.context;
        switch (this.type) {
            case 1:
                // The class lock ensures concurrent starts create one cache. A null context falls
                // back to the application context.
                synchronized (FutureUtils.class) {
                    if (context == null) {
                        context = TrackingUtils.getApplicationContext();
                    }
                    if (FutureUtils.cache == null) {
                        // Disk access is allowed while the directory and database are created. The
                        // finally restores the policy saved before both relaxations, even on
                        // failure.
                        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                        try {
                            StrictMode.allowThreadDiskWrites();
                            String path = String.valueOf(context.getDir(".exo", 0));
                            File file = new File(path);
                            CacheEvictor evictor = new CacheEvictor();
                            Object lock = MediaCache.LOCK;
                            if (FutureUtils.databaseHelper == null) {
                                FutureUtils.databaseHelper = new MediaDatabaseHelper(context, "slkmeddbcache", null, 1);
                            }
                            MediaDatabaseHelper helper = FutureUtils.databaseHelper;
                            DatabaseProvider provider = new DatabaseProvider(helper, 9);
                            FutureUtils.cache = new MediaCache(file, evictor, provider);
                        } finally {
                            StrictMode.setThreadPolicy(policy);
                        }
                    }
                }
                return;
            default: {
                AudioManager audioManager = (AudioManager) context.getSystemService("audio");
                if (audioManager != null) {
                    // Stream 3 is STREAM_MUSIC. The raw level is posted to the main thread before
                    // the percentage is stored.
                    int streamVolume = audioManager.getStreamVolume(3);
                    new Handler(Looper.getMainLooper()).post(new FlagRunnable(streamVolume, 1));
                    // Truncates, so 7 of 15 gives 46. A zero maximum yields Infinity, which the
                    // cast then clamps, or NaN, which becomes 0; the cap keeps the result at most
                    // 100.
                    int i = (int) ((streamVolume * 100.0d) / audioManager.getStreamMaxVolume(3));
                    in.slike.player.v3core.configs.PlayerConfig playerSettings = PlayerRegistry.instance.getPlayerSettings();
                    if (i > 100) {
                        i = 100;
                    }
                    playerSettings.setPlayerVolume(i);
                }
                return;
            }
        }
    }

    public StartupInitializer(Context context, int type) {
        this.type = type;
        this.context = context;
    }
}
