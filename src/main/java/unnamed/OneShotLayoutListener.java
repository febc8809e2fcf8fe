package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.cardview.widget.CardView;

/**
 * Global-layout listener that unregisters itself on its first callback. Mode 0 stores a card
 * height and mode 1 runs a task.
 */
public final class OneShotLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    public final int mode;
    public final ViewTreeObserver observer;
    public final View view;
    public final Object target;
    
    public OneShotLayoutListener(final OverviewScrollListener listener, final ViewTreeObserver observer, final CardView cardView) {
        this.mode = 0;
        this.target = listener;
        this.observer = observer;
        this.view = cardView;
    }
    
    public OneShotLayoutListener(final ViewTreeObserver observer, final View view, final RequestDispatchTask task) {
        this.mode = 1;
        this.observer = observer;
        this.view = view;
        this.target = task;
    }
    
    @Override
    public final void onGlobalLayout() {
        final int mode = this.mode;
        final Object target = this.target;
        final View view = this.view;
        final ViewTreeObserver observer = this.observer;
        switch (mode) {
            case 0: {
                // A dead observer is not used because ViewTreeObserver methods throw
                // IllegalStateException once it is no longer alive; the view's current one is
                // used instead. The height is read after layout has set it.
                (!observer.isAlive() ? view.getViewTreeObserver() : observer).removeOnGlobalLayoutListener(this);
                ((SlideshowWidget)((OverviewScrollListener)target).slideshow).pageNumber = ((CardView)view).getHeight();
                return;
            }
            default: {
                // A dead observer can no longer remove listeners, so use the view's current one.
                (!observer.isAlive() ? view.getViewTreeObserver() : observer).removeOnGlobalLayoutListener(this);
                ((RequestDispatchTask)target).run();
                return;
            }
        }
    }
}
