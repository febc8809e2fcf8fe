/*
 * Glide target that ignores the load-start and clear placeholders. When a resource arrives for a
 * request that has completed, it posts message 1, carrying itself, to a handler on the main
 * looper.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

public final class DrawableTarget2 extends SizedTarget {
    /**
     * One handler serves every instance. Its messages run on the main thread through a
     * SnackbarMessageHandler built with argument 1.
     */
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper(), new SnackbarMessageHandler(1));
    public final com.bumptech.glide.RequestManager listener;

    public DrawableTarget2(com.bumptech.glide.RequestManager requestListener) {
        super(0);
        this.listener = requestListener;
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object resource) {
        com.bumptech.glide.request.Request request = this.request;
        // A null or still-running request posts nothing.
        if (request != null && request.isComplete()) {
            MAIN_HANDLER.obtainMessage(1, this).sendToTarget();
        }
    }
}
