package unnamed;

import android.view.View;

import java.util.Collection;

/**
 * Tracks whether the SDK should be considered in the foreground based on
 * view focus state.
 */
public final class ActiveViewTracker extends ForegroundTracker {

    public static final ActiveViewTracker INSTANCE = new ActiveViewTracker();

    /**
     * sets foreground state on all live views.
     *
     * @param isForeground the current foreground state to propagate
     */
    @Override
    public final void onForegroundChanged(boolean isForeground) {
        ViewRegistry registry = ViewRegistry.getInstance();
        Collection allViews = registry.getAllViews();
        for (Object o : allViews) {
            // Every element from getAllViews is cast to ManagedView, so any other type throws
            // ClassCastException.
            SdkViewController controller = ((ManagedView) o).getController();
            controller.setForeground(isForeground);
        }
    }

    /**
     * determines if the app should remain in the foreground state.
     *
     * @return true if at least one active view has a window focus
     */
    @Override
    public final boolean isKeepForeground() {
        ViewRegistry registry = ViewRegistry.getInstance();
        // Only the active views are checked here, while onForegroundChanged updates all views.
        Collection activeViews = registry.getActiveViews();
        for (Object o : activeViews) {
            // A null view is skipped and never counts as focused.
            View view = ((ManagedView) o).getView();
            if (view != null && view.hasWindowFocus()) {
                return true;
            }
        }
        return false;
    }
}
