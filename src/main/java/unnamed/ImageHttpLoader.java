package unnamed;

import android.content.Context;

import java.io.File;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * The player's shared image loader: one OkHttpClient with a small disk cache in the app cache
 * directory, used to fetch poster and thumbnail images. Created lazily by the players through
 * ImageLoaderProvider.loader.
 */
public final class ImageHttpLoader {
    /** Size of the image disk cache: 10 MB. */
    public static final long CACHE_SIZE = 10L * 1024 * 1024;

    public final OkHttpClient httpClient;

    public ImageHttpLoader(Context context) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (context != null) {
            builder.cache(new Cache(new File(context.getCacheDir(), "player_images"), CACHE_SIZE));
        }
        this.httpClient = builder.build();
    }
}
