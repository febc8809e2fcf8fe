package in.til.subscription.imageloader;

import android.content.Context;

/**
 * The player UI's image loader: ImageLoader.Companion.with(context).load(url) starts a request
 * that is then sized, given a scale type and either delivered to a BitmapCallback or put into an
 * ImageView. Images are fetched over HTTP and decoded with BitmapFactory (see ImageRequest).
 */
public final class ImageLoader {

    /** Entry point, shaped like a Kotlin companion so callers write ImageLoader.Companion.with(ctx). */
    public static final Companion Companion = new Companion();

    /** The application context of the caller, or null when none was given. */
    private final Context context;

    private ImageLoader(Context context) {
        this.context = context;
    }

    /** A request for url; nothing is fetched until setBitmapCallbacks or into is called. */
    public ImageRequest load(String url) {
        return new ImageRequest(context, url);
    }

    public static final class Companion {

        private Companion() {
        }

        /** A loader bound to the application context of context (null is allowed). */
        public ImageLoader with(Context context) {
            return new ImageLoader(context != null ? context.getApplicationContext() : null);
        }

        /** A request for url without a context. */
        public ImageRequest load(String url) {
            return new ImageRequest(null, url);
        }
    }
}
