/*
 * Runs a callback once, after a view is first drawn. attach registers the listener, and the first
 * onDraw adds a GlobalLayoutDispatcher to the view and hands the callback to the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class DrawOnceListener implements ViewTreeObserver.OnDrawListener {

    public final AtomicReference<View> viewRef;
    public final Handler mainHandler;
    public final DrawCallback callback;

    public DrawOnceListener(View view, DrawCallback callback) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.viewRef = new AtomicReference<>(view);
        this.callback = callback;
    }

    public static void attach(View view, DrawCallback callback) {
        DrawOnceListener listener = new DrawOnceListener(view, callback);
        view.getViewTreeObserver().addOnDrawListener(listener);
    }

    @Override
    public final void onDraw() {
        // getAndSet clears the reference atomically, so later or concurrent onDraw calls get null
        // and do nothing.
        View v = (View) this.viewRef.getAndSet(null);
        if (v != null) {
            ViewTreeObserver observer = v.getViewTreeObserver();
            GlobalLayoutDispatcher layoutListener =
                    new GlobalLayoutDispatcher(0, this, v);
            observer.addOnGlobalLayoutListener(layoutListener);
            // Posted at the front of the main queue, so it runs before messages that are already
            // waiting.
            this.mainHandler.postAtFrontOfQueue(this.callback);
        }
    }
}
