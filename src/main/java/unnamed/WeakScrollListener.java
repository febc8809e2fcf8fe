/*
 * Forwards scroll-change callbacks to a listener held only through a WeakReference, so registering
 * this wrapper does not keep that listener reachable. attachTo registers the wrapper with an
 * observer. On each callback, the wrapper forwards while the listener is alive. Once the listener
 * has been collected, it removes itself from the target view's observer.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class WeakScrollListener extends ShimmerValueHolder implements ViewTreeObserver.OnScrollChangedListener {
    public final WeakReference listenerRef;
    public WeakScrollListener(final View target, final ViewTreeObserver.OnScrollChangedListener referent) {
        super(target);
        this.listenerRef = new WeakReference((Object)referent);
    }
    public final void attachTo(final ViewTreeObserver viewTreeObserver) {
        // The observer keeps a strong reference to this wrapper, not to the wrapped listener.
        viewTreeObserver.addOnScrollChangedListener((ViewTreeObserver.OnScrollChangedListener)this);
    }

    @Override
    public final void onScrollChanged() {
        final ViewTreeObserver.OnScrollChangedListener onScrollChangedListener = (ViewTreeObserver.OnScrollChangedListener) this.listenerRef.get();
        if (onScrollChangedListener != null) {
            onScrollChangedListener.onScrollChanged();
        }
        else {
            // The listener was collected: detach from the view's observer if it is still alive
            final View view = (View)((WeakReference) this.data).get();
            ViewTreeObserver viewTreeObserver = null;
            if (view != null) {
                final ViewTreeObserver viewTreeObserver2 = view.getViewTreeObserver();
                if (viewTreeObserver2 != null) {
                    // isAlive is checked first, because calling a dead ViewTreeObserver throws
                    // IllegalStateException.
                    if (viewTreeObserver2.isAlive()) {
                        viewTreeObserver = viewTreeObserver2;
                    }
                }
            }
            if (viewTreeObserver != null) {
                viewTreeObserver.removeOnScrollChangedListener((ViewTreeObserver.OnScrollChangedListener)this);
            }
        }
    }
}
