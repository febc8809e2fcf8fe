/*
 * Holds process-wide player state in static fields and builds the shared data source factory, the
 * disk cache and subtitle-merged media sources. getDataSourceFactory creates its factory on first
 * use, wiring in a user agent from the app name and the cache from getDataCache, which is also
 * created once. Later calls return the same objects whatever Context they receive.
 * buildSubtitleSources puts the content source first and one sideloaded subtitle source after it
 * per subtitle entry.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.ConcatenatingMediaSource;
import androidx.media3.exoplayer.source.SingleSampleMediaSource;

import in.slike.player.v3core.utils.Pair;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.et.reader.activities.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class PlayerHelper {
    public static DataCache dataCache;
    public static Pair playerStore;
    public static androidx.media3.datasource.DataSource.Factory dataSourceFactory;
    /** The plain HTTP factory MediaSourceLoader builds for HLS streams without a special source. */
    public static androidx.media3.datasource.DataSource.Factory httpDataSourceFactory;
    public static ExoPlayer mediaController;
    public static ResponseListener adController;

    public final static ArrayList playlist = new ArrayList();
    public final static ArrayList subtitleQueue = new ArrayList();
    /**
     * Copy-on-write, so iterating the listeners does not conflict with adding or removing them.
     */
    public final static CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    /**
     * Not final, unlike the other collections, so it can be replaced as well as cleared.
     */
    public static ConcatenatingMediaSource eventLog = new ConcatenatingMediaSource();
    public final static HashMap cacheMap = new HashMap();
    public final static ArrayList pendingItems = new ArrayList();

    /**
     * Created on the first call; that call's Context fixes the user agent and cache, and later
     * calls ignore their argument.
     */
    public static androidx.media3.datasource.DataSource.Factory getDataSourceFactory(Context ctx) {
        if (dataSourceFactory == null)
            dataSourceFactory = new androidx.media3.datasource.DefaultDataSourceFactory(ctx, androidx.media3.common.util.Util.getUserAgent(ctx, TrackingUtils.getAppName(ctx)), getDataCache(ctx));
        return dataSourceFactory;
    }

    /**
     * Empties only eventLog, listeners, cacheMap and pendingItems; playlist, subtitleQueue, the
     * factories and the cache remain.
     */
    public static void clearCaches() {
        eventLog.clear();
        listeners.clear();
        cacheMap.clear();
        pendingItems.clear();
    }

    /**
     * Returns contentSource alone when subtitles are null, empty or disabled. Otherwise the array
     * is one longer than the list: with two subtitles it has length 3, with the content at index 0
     * and subtitle i at i + 1. A null entry leaves its slot null.
     */
    public static androidx.media3.exoplayer.source.MediaSource[] buildSubtitleSources(androidx.media3.exoplayer.source.MediaSource contentSource, MediaConfig playerRequest, androidx.media3.datasource.DataSource.Factory dataSourceFactory) {
        ArrayList subtitles = playerRequest.subtitles;
        if (subtitles != null && subtitles.size() > 0 && !playerRequest.subtitlesDisabled) {
            androidx.media3.exoplayer.source.MediaSource[] mediaSources = new androidx.media3.exoplayer.source.MediaSource[1 + playerRequest.subtitles.size()];
            mediaSources[0] = contentSource;
            for (int i = 0; i < playerRequest.subtitles.size(); i++) {
                TrioStrings subtitle = (TrioStrings) playerRequest.subtitles.get(i);
                SingleSampleMediaSource source = null;
                if (subtitle != null) {
                    androidx.media3.common.MediaItem.SubtitleConfiguration format = null;
                    // A non-empty value becomes the URI with the SubRip MIME type; failing that, a
                    // non-empty label becomes the URI without that type. Both set the language
                    // from key and selection flag 1.
                    if (!TextUtils.isEmpty(subtitle.value)) {
                        androidx.media3.common.MediaItem.SubtitleConfiguration.Builder formatBuilder = new androidx.media3.common.MediaItem.SubtitleConfiguration.Builder(Uri.parse(subtitle.value));
                        formatBuilder.setMimeType(androidx.media3.common.MimeTypes.normalizeMimeType("application/x-subrip"));
                        formatBuilder.setLanguage(subtitle.key);
                        formatBuilder.setSelectionFlags(1);
                        format = formatBuilder.build();
                    } else if (!TextUtils.isEmpty(subtitle.label)) {
                        androidx.media3.common.MediaItem.SubtitleConfiguration.Builder formatBuilder = new androidx.media3.common.MediaItem.SubtitleConfiguration.Builder(Uri.parse(subtitle.label));
                        formatBuilder.setMimeType(androidx.media3.common.MimeTypes.normalizeMimeType(""));
                        formatBuilder.setLanguage(subtitle.key);
                        formatBuilder.setSelectionFlags(1);
                        format = formatBuilder.build();
                    }
                    // Each entry gets its own SingleSampleMediaSource over the shared factory,
                    // with an unset duration.
                    source = new SingleSampleMediaSource.Factory(dataSourceFactory).createMediaSource(format, androidx.media3.common.C.TIME_UNSET);
                }
                mediaSources[i + 1] = source;
            }
            return mediaSources;
        }
        return new androidx.media3.exoplayer.source.MediaSource[]{contentSource};
    }

    /**
     * Created once, after which every call returns the same cache. It uses the application
     * context, or null when ctx is null, and the conditions map from ComposeUpdater.parseMap.
     */
    public static DataCache getDataCache(Context ctx) {
        StreamLoader loader = PlayerRegistry.instance;
        loader.getPlayerSettings();
        loader.getPlayerSettings();
        if (dataCache == null) {
            Context ctx1 = ctx == null ? null : ctx.getApplicationContext();
            ComposeUpdater.parseMap(Util2.getCacheDir(ctx));
            String cacheDir = CheckUtils.nonNullString("");
            HashMap conditions = ComposeUpdater.parseMap(cacheDir);
            dataCache = new DataCache(ctx1, conditions);
        }
        return dataCache;
    }
}
