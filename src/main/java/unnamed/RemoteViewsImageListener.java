/*
 * Handles the result of one image load for a RemoteViews notification and never touches views on
 * the calling thread. Failure posts a PostRunnable carrying the request, index and sink to the
 * main looper. Success posts a ViewUpdateRunnable carrying the bitmap and every stored field. Both
 * callbacks return false.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.RemoteViews;

public final class RemoteViewsImageListener implements BitmapListener {
    public final ImageRequest request;
    public final int index;
    public final BitmapSink sink;
    public final RemoteViews remoteViews;
    public final NotificationHelper notificationHelper;
    public final RemoteViews fallbackViews;

    public RemoteViewsImageListener(ImageRequest request,
                                    int index,
                                    BitmapSink sink,
                                    RemoteViews remoteViews,
                                    NotificationHelper notificationHelper,
                                    RemoteViews fallbackViews) {
        this.request = request;
        this.index = index;
        this.sink = sink;
        this.remoteViews = remoteViews;
        this.notificationHelper = notificationHelper;
        this.fallbackViews = fallbackViews;
    }

    @Override
    public final boolean onLoadFailed(final LoadException exception, final RequestInfo requestInfo) {
        // Calling getClass() forces a NullPointerException on a null requestInfo before anything
        // is posted.
        requestInfo.getClass();
        // A new Handler on the main looper makes the runnable run on the main thread, whichever
        // thread delivered the callback.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        final PostRunnable runnable =
                new PostRunnable(this.request, this.index, this.sink, 10);
        mainHandler.post(runnable);
        return false;
    }

    @Override
    public final boolean onResourceReady(final Object resource,
                                         final Object model,
                                         final RequestInfo target,
                                         final int dataSource,
                                         final boolean isFirstResource) {
        // The resource must be a Bitmap, or this cast throws ClassCastException.
        Bitmap bitmap = (Bitmap) resource;
        model.getClass();
        target.getClass();
        // A dataSource of 0 ends the callback with a NullPointerException, and nothing is posted.
        if (dataSource == 0) {
            throw null;
        }
        Handler mainHandler = new Handler(Looper.getMainLooper());
        final ViewUpdateRunnable runnable =
                new ViewUpdateRunnable(this.remoteViews,
                        bitmap,
                        this.request,
                        this.notificationHelper,
                        this.fallbackViews,
                        this.index,
                        this.sink);
        mainHandler.post(runnable);
        return false;
    }
}
