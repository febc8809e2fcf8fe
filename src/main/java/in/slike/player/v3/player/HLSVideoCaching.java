package in.slike.player.v3.player;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.media3.common.MediaItem;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.hls.offline.HlsDownloader;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import in.slike.player.v3.network.ExoPlayerFactory;
import in.slike.player.v3core.Stream;
import in.slike.player.v3core.StreamUnit;
import in.slike.player.v3core.configs.MediaConfig;
import in.slike.player.v3core.utils.CoreUtilsBase;

/**
 * Preloads the start of an HLS stream into a disk cache so that its playback starts without
 * waiting on the network. The cache-backed source is registered with ExoPlayerFactory under the
 * media id, so the core player reads the cached segments (and fetches the rest) when that media is
 * played.
 */
public class HLSVideoCaching {

    // How much of each stream is fetched ahead of playback.
    private static final long PRELOAD_BYTES = 2L * 1024 * 1024;
    private static final long CACHE_SIZE_BYTES = 100L * 1024 * 1024;

    private static SimpleCache cache;
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private HlsDownloader downloader;

    /**
     * One cache per process: a cache folder can only be opened once.
     */
    private static synchronized SimpleCache getCache(Context context) {
        if (cache == null) {
            File dir = new File(context.getCacheDir(), "slike_hls_cache");
            cache = new SimpleCache(dir, new LeastRecentlyUsedCacheEvictor(CACHE_SIZE_BYTES), new StandaloneDatabaseProvider(context));
        }
        return cache;
    }

    /**
     * Only HLS streams (types 2, 15 and 16) with a URL are preloaded; anything else is ignored.
     */
    public void addMediaSources(MediaConfig mediaConfig, Stream stream) {
        if (mediaConfig == null || stream == null) return;
        Context context = CoreUtilsBase.getLastContextUsingReflection();
        if (context == null) return;
        int type = stream.getVideoType(mediaConfig);
        if (type != 2 && type != 15 && type != 16) return;
        StreamUnit unit = stream.getVideo(mediaConfig);
        if (unit == null || TextUtils.isEmpty(unit.getURL())) return;

        String id = mediaConfig.getId() != null ? mediaConfig.getId() : unit.getURL();
        MediaItem mediaItem = new MediaItem.Builder()
                .setUri(Uri.parse(unit.getURL()))
                .setMediaId(id)
                .setTag(mediaConfig)
                .build();
        CacheDataSource.Factory cacheFactory = new CacheDataSource.Factory()
                .setCache(getCache(context.getApplicationContext()))
                .setUpstreamDataSourceFactory(new DefaultDataSource.Factory(context.getApplicationContext()))
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);

        ExoPlayerFactory.putMediaSource(mediaConfig.getId(), new HlsMediaSource.Factory(cacheFactory).createMediaSource(mediaItem));

        cancel();
        final HlsDownloader task = new HlsDownloader(mediaItem, cacheFactory);
        downloader = task;
        executor.execute(() -> {
            try {
                task.download((contentLength, bytesDownloaded, percentDownloaded) -> {
                    if (bytesDownloaded >= PRELOAD_BYTES) {
                        task.cancel();
                    }
                });
            } catch (Exception e) {
                // Cancelled or failed: playback fetches whatever is not cached.
            }
        });
    }

    /**
     * Stops a preload that is still running; what was cached stays.
     */
    public void cancel() {
        if (downloader != null) {
            downloader.cancel();
            downloader = null;
        }
    }
}
