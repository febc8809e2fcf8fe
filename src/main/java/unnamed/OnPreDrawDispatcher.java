/*
 * Runs two actions once, just before a view is first drawn. attach registers a listener on the
 * view's tree observer. On the first pre-draw the listener removes itself and posts both actions
 * to a main-looper handler. The second action is posted at the front of the queue, so it runs
 * before the first.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class OnPreDrawDispatcher implements ViewTreeObserver.OnPreDrawListener {
    public final DrawAction firstAction;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final AtomicReference viewRef;
    public final DrawAction secondAction;

    public OnPreDrawDispatcher(View view, DrawAction firstAction, DrawAction secondAction) {
        this.viewRef = new AtomicReference(view);
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    public static void attach(View view, DrawAction firstAction, DrawAction secondAction) {
        view.getViewTreeObserver().addOnPreDrawListener(new OnPreDrawDispatcher(view, firstAction, secondAction));
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        // getAndSet(null) lets only the first call go on. Any later call sees null and simply lets
        // drawing proceed.
        View view = (View) this.viewRef.getAndSet(null);
        if (view == null) {
            return true;
        }
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        this.mainHandler.post(this.firstAction);
        this.mainHandler.postAtFrontOfQueue(this.secondAction);
        // Returning true lets the current frame draw.
        return true;
    }
}
