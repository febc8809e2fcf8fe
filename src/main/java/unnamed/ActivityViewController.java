/*
 * Tracks one Tooltip shown over an ETActivity and answers two questions about that activity:
 * whether its bottom navigation view is on screen and whether the activity is still alive. It also
 * owns a coroutine scope that runs on the IO dispatcher. release dismisses the current tooltip, if
 * there is one, and forgets it.
 */
package unnamed;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import android.view.View;

import com.et.reader.activities.ETActivity;

public final class ActivityViewController {
    public int state;
    public final ETActivity activity;
    public Tooltip subscription;
    public final kotlinx.coroutines.CoroutineScope stateFlow;

    public ActivityViewController(ETActivity activity) {
        this.activity = activity;
        com.et.reader.tooltip.TooltipManager.ToolTipType[] states = com.et.reader.tooltip.TooltipManager.ToolTipType.values();
        this.state = -1;
        CoroutineDispatcher defaultScale = Dispatchers.getDefault();
        CoroutineDispatcher context = Dispatchers.getIO();
        // The scope gets a new Job with no parent, so cancelling it stops only work started in
        // this scope.
        stateFlow = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context.plus(kotlinx.coroutines.JobKt.Job(null)));
    }

    public final boolean isBannerVisible() {
        ETActivity etActivity = this.activity;
        View view = etActivity.getBottomNavigationView();
        if (view != null && view.getVisibility() == View.VISIBLE) {
            View view1 = etActivity.getBottomNavigationView();
            view1.getClass();

            // A visible view that has not been laid out yet still has height 0, so it counts as
            // not shown.
            if (view1.getHeight() > 0) {
                return true;
            }
        }

        return false;
    }

    public final void release() {
        Tooltip tooltip = subscription;
        if (tooltip != null) {
            tooltip.dismiss();
        }
        // Clearing the reference makes a second release call do nothing.
        this.subscription = null;
        com.et.reader.tooltip.TooltipManager.ToolTipType[] states = com.et.reader.tooltip.TooltipManager.ToolTipType.values();
    }

    public final boolean isActivityActive() {
        ETActivity activity = this.activity;
        return !activity.isFinishing() && !activity.isDestroyed();
    }
}
