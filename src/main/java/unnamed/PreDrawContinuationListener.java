/*
 * Waits for a view's size on behalf of a suspended caller. Each pre-draw pass asks the owner for a
 * size. Once one is available, the listener unregisters itself and resumes the continuation
 * exactly once, and it keeps returning true so drawing goes ahead.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class PreDrawContinuationListener implements ViewTreeObserver.OnPreDrawListener {
    public boolean resumed;
    public final ViewOwner owner;
    public final ViewTreeObserver observer;
    public final CancellableContinuation2 continuation;

    public PreDrawContinuationListener(ViewOwner owner, ViewTreeObserver observer, CancellableContinuation2 continuation) {
        this.owner = owner;
        this.observer = observer;
        this.continuation = continuation;
    }

    @Override
    public final boolean onPreDraw() {
        ImageSize result = this.owner.getSize();
        if (result != null) {
            ViewTreeObserver observer = this.observer;
            // A ViewTreeObserver that is no longer alive can't be used, so removal goes through
            // the view's current observer instead.
            if (observer.isAlive()) {
                observer.removeOnPreDrawListener(this);
            } else {
                this.owner.view.getViewTreeObserver().removeOnPreDrawListener(this);
            }
            // This guard prevents a second resume if another pre-draw arrives before removal takes
            // effect.
            if (!resumed) {
                resumed = true;
                kotlin.Result.Companion colorResult = kotlin.Result.Companion;
                continuation.resumeWith(result);
            }
        }
        // Returning true never cancels the pending draw, whether or not a size was found.
        return true;
    }
}
