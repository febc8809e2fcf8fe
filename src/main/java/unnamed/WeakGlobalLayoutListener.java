/*
 * Relays global layout callbacks to a listener held only weakly, so registering this relay does
 * not keep that listener alive. While the listener exists, each callback is forwarded to it. Once
 * it has been collected, the next callback removes this relay from the target view's observer, as
 * long as the view is still reachable and its observer is alive.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class WeakGlobalLayoutListener extends ShimmerValueHolder implements ViewTreeObserver.OnGlobalLayoutListener {
    public final WeakReference listenerRef;

    public WeakGlobalLayoutListener(View target, ViewTreeObserver.OnGlobalLayoutListener listener) {
        super(target);
        listenerRef = new WeakReference((Object)listener);
    }

    @Override
    public final void onGlobalLayout() {
        ViewTreeObserver.OnGlobalLayoutListener listener = (ViewTreeObserver.OnGlobalLayoutListener)listenerRef.get();
        if(listener != null) {
            listener.onGlobalLayout();
            return;
        }
        // The wrapped listener is gone, so detach from the view's observer.
        View view = (View)((WeakReference)(this.data)).get();
        boolean flag = true;
        ViewTreeObserver treeObserver = view != null ? view.getViewTreeObserver() : null;
        // Removing from an observer that is no longer alive would throw IllegalStateException, and
        // a collected view leaves nothing to detach from.
        if(treeObserver == null || !treeObserver.isAlive()) {
            flag = false;
        }
        if(flag) {
            treeObserver.removeOnGlobalLayoutListener(this);
        }
    }

    public final void registerOn(ViewTreeObserver observer) {
        observer.addOnGlobalLayoutListener(this);
    }
}
